package app.listeners;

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
                PremiumActivity premiumActivity = (PremiumActivity) multiListener.target;
                try {
                    z1.b_2 billingClient = premiumActivity.billingClient;
                    D2.g queryPurchasesParamsBuilder = new D2.g();
                    queryPurchasesParamsBuilder.a = "inapp";
                    billingClient.e(queryPurchasesParamsBuilder.a(), new HostPurchasesListener(multiListener, 0));
                    z1.b_2 billingClient2 = premiumActivity.billingClient;
                    D2.g queryPurchasesParamsBuilder2 = new D2.g();
                    queryPurchasesParamsBuilder2.a = "subs";
                    billingClient2.e(queryPurchasesParamsBuilder2.a(), new HostPurchasesListener(multiListener, 1));
                } catch (Exception e) {
                    premiumActivity.isBillingReady = Boolean.FALSE;
                }
                premiumActivity.runOnUiThread(new PurchaseCheckRunnable(multiListener, 1));
                return;
            default:
                PremiumActivity premiumActivity2 = (PremiumActivity) multiListener.target;
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
                if (premiumActivity2.isBillingReady) {
                    premiumActivity2.userSettings.lifetimePurchased = "yesLifetimePurchased";
                    SharedPreferences.Editor edit = premiumActivity2.getSharedPreferences("preferences", 0).edit();
                    edit.putString("isLifetimePurchased", premiumActivity2.userSettings.lifetimePurchased);
                    edit.apply();
                    Toast.makeText(premiumActivity2.getApplicationContext(), premiumActivity2.getString(2131951715), 0).show();
                    premiumActivity2.startActivity(new Intent(premiumActivity2, PaymentSuccessfulActivity.class));
                    premiumActivity2.finish();
                    return;
                }
                M4.j queryBuilder = new M4.j(25, (byte) 0);
                C2.S_2 productParamsBuilder = new C2.S_2(0);
                productParamsBuilder.a = premiumActivity2.productId;
                productParamsBuilder.b = "subs";
                z1.o_2 product = productParamsBuilder.b();
                int ignored = G4.g.b;
                queryBuilder.r(new G4.k_2(product));
                S3.c_2 queryParams = queryBuilder.o();
                premiumActivity2.billingClient.d(queryParams, new CallbackDispatcher(multiListener, 11));
                return;
        }
    }
}
