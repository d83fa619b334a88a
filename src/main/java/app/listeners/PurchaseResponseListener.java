/*
 * Receives purchase query results for the premium activity held as the dispatcher's payload. It
 * sets the activity's isBillingReady flag when any listed purchase is non-null and acknowledged.
 * Kind 0 (in-app) and other kinds (subscriptions) run the same loop, and this code only ever sets
 * the flag to true.
 */
package app.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bratelor.draridex.PremiumActivity;

import java.util.List;

import app.dispatch3.CallbackDispatcher;
import com.android.billingclient.api.PurchasesResponseListener;

public final class PurchaseResponseListener implements PurchasesResponseListener {
    public final CallbackDispatcher owner;
    public final int kind;

    public PurchaseResponseListener(CallbackDispatcher owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (kind){
            case 0:{
                // Example: with one unacknowledged purchase and one acknowledged purchase, the
                // first is skipped and the second sets the flag; an empty list leaves it
                // unchanged.
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase == null || !purchase.isAcknowledged()) { continue; }
                    ((PremiumActivity)owner.payload).isBillingReady = true;
            }return;
            }default:{
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase == null || !purchase.isAcknowledged()) { continue; }
                    ((PremiumActivity)owner.payload).isBillingReady = true;
                }
            }
        }
    }
}
