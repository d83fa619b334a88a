/*
 * Receives the result of a purchase query started for a MultiListener and marks the
 * PremiumActivity held as its target as owning premium when any returned purchase is acknowledged.
 * Both kinds run the same loop; kind only records which query produced the call, 0 for in-app and
 * 1 for subscriptions in PurchaseCheckRunnable.
 */
package app.listeners;

import com.android.billingclient.api.Purchase;
import com.bratelor.draridex.PremiumActivity;

import app.dispatch2.MultiListener;

import java.util.List;

public final class HostPurchasesListener implements com.android.billingclient.api.PurchasesResponseListener {
    public final int kind;
    public final MultiListener host;

    public HostPurchasesListener(MultiListener host, int index) {
        this.kind = index;
        this.host = host;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchases) {
        int type = this.kind;
        MultiListener host = this.host;
        switch (type) {
            case 0:
                for (Purchase purchase : (List<Purchase>) purchases) {
                    // Only acknowledged purchases count, and the flag is only ever set to TRUE
                    // here, so an empty list leaves it as it was.
                    if (purchase != null && purchase.isAcknowledged()) {
                        PremiumActivity activity = (PremiumActivity) host.target;
                        activity.isBillingReady = Boolean.TRUE;
                    }
                }
                break;
            default:
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase != null && purchase.isAcknowledged()) {
                        PremiumActivity activity = (PremiumActivity) host.target;
                        activity.isBillingReady = Boolean.TRUE;
                    }
                }
                break;
        }
    }
}
