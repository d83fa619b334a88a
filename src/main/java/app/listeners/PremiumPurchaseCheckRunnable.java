/*
 * Checks whether the user already owns premium, in two steps chosen by kind. Kind 0, run on a
 * background executor by PremiumCallbacks, starts an in-app and a subscription purchase query
 * whose PremiumPurchasesListener callbacks can set the activity's isBillingReady flag, then posts
 * kind 1 to the UI thread. Kind 1 waits a second, then either records the lifetime purchase and
 * opens the success screen or requests the subscription's product details.
 */
package app.listeners;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import java.util.Collections;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.callbacks.CallbackAdapter;

import com.bratelor.draridex.PaymentSuccessfulActivity;
import com.bratelor.draridex.PremiumActivity;

public final class PremiumPurchaseCheckRunnable implements Runnable {
    public final int kind;
    public final PremiumCallbacks owner;

    public PremiumPurchaseCheckRunnable(PremiumCallbacks callbacks, int index) {
        this.kind = index;
        this.owner = callbacks;
    }

    @Override
    public final void run() {
        int mode = this.kind;
        PremiumCallbacks callbacks = this.owner;
        switch (mode) {
            case 0:
                PremiumActivity activity = callbacks.activity;

                try {
                    BillingClient client = activity.billingClient;

                    // Handle INAPP
                    QueryPurchasesParams.Builder inAppParams = QueryPurchasesParams.newBuilder();
                    inAppParams.setProductType("inapp");
                    PurchasesResponseListener inAppListener = new PremiumPurchasesListener(callbacks, 0);
                    // Both queries are asynchronous, so this step returns before either listener
                    // has run.
                    client.queryPurchasesAsync(inAppParams.build(), inAppListener);

                    // Handle SUBS
                    BillingClient client2 = activity.billingClient;
                    QueryPurchasesParams.Builder subsParams = QueryPurchasesParams.newBuilder();
                    subsParams.setProductType("subs");
                    PurchasesResponseListener subsListener = new PremiumPurchasesListener(callbacks, 1);
                    client2.queryPurchasesAsync(subsParams.build(), subsListener);
                } catch (Exception e) {
                    // A failure while starting the queries clears the flag, so kind 1 goes on to
                    // the product details request.
                    activity.isBillingReady = Boolean.FALSE;
                }

                // The new instance shares the same PremiumCallbacks, and so the same activity.
                activity.runOnUiThread(new PremiumPurchaseCheckRunnable(callbacks, 1));
                break;

            default:
                activity = callbacks.activity;

                try {
                    // The pause gives the queries started by kind 0 time to set isBillingReady
                    // before it is read; a listener that answers later is not seen by this check.
                    Thread.sleep(1000L);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }

                if (activity.isBillingReady) {
                    // The purchase is saved both on the activity's settings and under
                    // isLifetimePurchased in the preferences file, the key ImageResultHandler
                    // reads with noLifetimeNotPurchased as its default.
                    activity.userSettings.isLifetimePurchased = "yesLifetimePurchased";
                    SharedPreferences prefs = activity.getSharedPreferences("preferences", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("isLifetimePurchased", activity.userSettings.isLifetimePurchased);
                    editor.apply();
                    Toast.makeText(activity.getApplicationContext(), activity.getString(2131951715), Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent(activity, PaymentSuccessfulActivity.class));
                    activity.finish();
                } else {
                    QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();

                    QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                    builder.setProductId(activity.productId);
                    builder.setProductType("subs");
                    QueryProductDetailsParams.Product productParams = builder.build();

                    queryBuilder.setProductList(Collections.singletonList(productParams));

                    QueryProductDetailsParams queryResult = queryBuilder.build();

                    BillingClient client = activity.billingClient;

                    // Without an owned purchase, details of the activity's productId are requested
                    // as a subscription; CallbackAdapter kind 12 receives the answer.
                    client.queryProductDetailsAsync(queryResult, new CallbackAdapter(callbacks, 12));
                }

                break;
        }
    }
}
