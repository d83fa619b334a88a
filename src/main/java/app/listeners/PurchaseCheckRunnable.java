/*
 * Performs the same two-step premium check as PremiumPurchaseCheckRunnable, but for a
 * PremiumActivity reached as the target of a MultiListener. Kind 0 starts in-app and subscription
 * purchase queries answered by HostPurchasesListener, which sets isBillingReady on an acknowledged
 * purchase, then posts kind 1 to the UI thread. Kind 1 waits a second and either saves the
 * lifetime purchase and opens the success screen or asks for the subscription's product details.
 */
package app.listeners;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import java.util.Collections;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;

import com.bratelor.draridex.PaymentSuccessfulActivity;
import com.bratelor.draridex.PremiumActivity;

public final class PurchaseCheckRunnable implements Runnable {
    public final int kind;
    public final MultiListener target;

    public PurchaseCheckRunnable(MultiListener multiListener, int kind) {
        this.kind = kind;
        this.target = multiListener;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MultiListener multiListener = this.target;
        switch (kind) {
            case 0:
                // The cast requires the MultiListener's target to be a PremiumActivity; any other
                // target throws ClassCastException here.
                PremiumActivity premiumActivity = (PremiumActivity) multiListener.target;
                try {
                    BillingClient billingClient = premiumActivity.billingClient;
                    QueryPurchasesParams.Builder queryPurchasesParamsBuilder = QueryPurchasesParams.newBuilder();
                    queryPurchasesParamsBuilder.setProductType("inapp");
                    billingClient.queryPurchasesAsync(queryPurchasesParamsBuilder.build(), new HostPurchasesListener(multiListener, 0));
                    BillingClient billingClient2 = premiumActivity.billingClient;
                    QueryPurchasesParams.Builder queryPurchasesParamsBuilder2 = QueryPurchasesParams.newBuilder();
                    queryPurchasesParamsBuilder2.setProductType("subs");
                    // Both queries return at once and report later on their listeners, so the flag
                    // may still be unset when this step ends.
                    billingClient2.queryPurchasesAsync(queryPurchasesParamsBuilder2.build(), new HostPurchasesListener(multiListener, 1));
                } catch (Exception e) {
                    // If starting either query throws, the flag is cleared so the second step
                    // falls through to the product details request.
                    premiumActivity.isBillingReady = Boolean.FALSE;
                }
                premiumActivity.runOnUiThread(new PurchaseCheckRunnable(multiListener, 1));
                return;
            default:
                PremiumActivity premiumActivity2 = (PremiumActivity) multiListener.target;
                try {
                    // The one-second pause gives the queries time to report before isBillingReady
                    // is read; a later answer is not counted.
                    Thread.sleep(1000L);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
                if (premiumActivity2.isBillingReady) {
                    premiumActivity2.userSettings.isLifetimePurchased = "yesLifetimePurchased";
                    // Saving under isLifetimePurchased in the preferences file keeps the purchase
                    // across restarts, in addition to the activity's userSettings.
                    SharedPreferences.Editor edit = premiumActivity2.getSharedPreferences("preferences", 0).edit();
                    edit.putString("isLifetimePurchased", premiumActivity2.userSettings.isLifetimePurchased);
                    edit.apply();
                    Toast.makeText(premiumActivity2.getApplicationContext(), premiumActivity2.getString(2131951715), 0).show();
                    premiumActivity2.startActivity(new Intent(premiumActivity2, PaymentSuccessfulActivity.class));
                    premiumActivity2.finish();
                    return;
                }
                QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
                QueryProductDetailsParams.Product.Builder productParamsBuilder = QueryProductDetailsParams.Product.newBuilder();
                productParamsBuilder.setProductId(premiumActivity2.productId);
                productParamsBuilder.setProductType("subs");
                QueryProductDetailsParams.Product product = productParamsBuilder.build();
                queryBuilder.setProductList(Collections.singletonList(product));
                QueryProductDetailsParams queryParams = queryBuilder.build();
                // CallbackDispatcher kind 11 receives the product details answer for productId
                // queried as a subscription.
                premiumActivity2.billingClient.queryProductDetailsAsync(queryParams, new CallbackDispatcher(multiListener, 11));
                return;
        }
    }
}
