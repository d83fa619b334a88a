// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Play Billing, not served by the registry).
// The first commit's billing/PurchasesResponseListener.java, moved here; its BillingResult argument (dropped by R8) restored.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
