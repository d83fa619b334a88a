/*
 * Works out whether the user owns a paid entitlement by chaining two billing queries. Mode 0
 * receives the in-app purchase results, marks the first activity premium on any acknowledged
 * purchase in state 1, and then queries subscriptions with a new listener in mode 1. Mode 1
 * applies the same test to subscriptions and only then stores the combined result as
 * isLifetimePurchased, both in userSettings and in preferences.
 */
package app.listeners;

import com.android.billingclient.api.BillingResult;
import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch3.CallbackDispatcher;
import com.android.billingclient.api.Purchase;
import com.bratelor.draridex.FirstActivity;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;

public final class PurchaseResponseListener2
        implements PurchasesResponseListener {

    /**
     * 0 handles the in-app query and starts the subscription query; any other value handles the
     * subscription result and saves the outcome.
     */
    public final int mode;
    public final CallbackDispatcher holder;

    public PurchaseResponseListener2(final CallbackDispatcher holder, final int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, final List list) {
        switch (mode) {
            case 0:
                final CallbackDispatcher instanceHolder = holder;
                final FirstActivity activity = (FirstActivity) instanceHolder.payload;

                // check for purchased items
                if (list != null) {
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        final Purchase purchase0 = (Purchase) iterator.next();
                        // A purchase counts only when its state equals 1 and it is acknowledged.
                        // For example, a purchase in state 1 that is not yet acknowledged leaves
                        // isPremium untouched. A null list is treated like an empty one.
                        if (purchase0.getPurchaseState() == 1) {
                            if (purchase0.isAcknowledged()) {
                                activity.isPremium = true;
                            }
                        }
                    }
                }

                // check for subscription
                final QueryPurchasesParams.Builder subParams = QueryPurchasesParams.newBuilder();
                subParams.setProductType("subs");
                // The new listener shares the same holder, so mode 1 reads the same FirstActivity
                // from its payload.
                activity.appClient.queryPurchasesAsync(subParams.build(), new PurchaseResponseListener2(instanceHolder, 1));
                break;
            default:
                final FirstActivity activityCallback = (FirstActivity) holder.payload;

                // check for subscribed items
                if (list != null) {
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        final Purchase purchase0 = (Purchase) iterator.next();
                        if (purchase0.getPurchaseState() == 1) {
                            if (purchase0.isAcknowledged()) {
                                activityCallback.isPremium = true;
                            }
                        }
                    }
                }

                // set the premium item
                final String purchasedLifeTime;
                // These listeners only ever set isPremium to true and never clear it, so the
                // result reflects both queries plus whatever value the field held before. Example:
                // no in-app purchases and one acknowledged subscription in state 1 gives
                // "yesLifetimePurchased".
                if (activityCallback.isPremium) {

                    purchasedLifeTime = "yesLifetimePurchased";
                } else {
                    purchasedLifeTime = "noLifetimeNotPurchased";
                }

                // set the premium user
                activityCallback.userSettings.isLifetimePurchased = purchasedLifeTime;

                final SharedPreferences myPrefs = activityCallback.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor ed = myPrefs.edit();
                ed.putString("isLifetimePurchased", purchasedLifeTime);
                ed.apply();
                break;
        }
    }
}
