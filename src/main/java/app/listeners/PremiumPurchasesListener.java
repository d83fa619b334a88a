/*
 * Marks the premium activity of its owning PremiumCallbacks as purchased when a purchase query
 * returns any acknowledged purchase. Kind 0 answers the in-app query and kind 1 the subscription
 * query from PremiumPurchaseCheckRunnable; both run the same loop.
 */
package app.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.bratelor.draridex.PremiumActivity;

import java.util.List;

public final class PremiumPurchasesListener implements PurchasesResponseListener {
    public final int kind;
    public final PremiumCallbacks owner;

    public PremiumPurchasesListener(PremiumCallbacks owner, int index) {
        this.kind = index;
        this.owner = owner;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (kind) {
            case 0:
                for (Purchase purchase : (List<Purchase>) purchases) {
                    // Null entries and unacknowledged purchases are skipped, and the flag is never
                    // cleared here, so it stays TRUE once any query has found an acknowledged
                    // purchase.
                    if (purchase != null && purchase.isAcknowledged()) {
                        PremiumActivity activity = owner.activity;
                        activity.isBillingReady = Boolean.TRUE;
                    }
                }
                break;
            default:
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase != null && purchase.isAcknowledged()) {
                        PremiumActivity activity = owner.activity;
                        activity.isBillingReady = Boolean.TRUE;
                    }
                }
                break;
        }
    }
}
