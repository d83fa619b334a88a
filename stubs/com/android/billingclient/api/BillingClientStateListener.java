// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing, not served by the registry).
// The first commit's billing/BillingResponseListener.java, moved here under the library's name.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
