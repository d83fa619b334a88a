// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Play Billing 8, not served by the
// registry). The first commit's billing/ProductDetailsListener.java, moved here under the library's name.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult);
}
