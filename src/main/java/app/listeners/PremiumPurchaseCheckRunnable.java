package app.listeners;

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
                    z1.b_2 client = activity.billingClient;

                    // Handle INAPP
                    D2.g inAppParams = new D2.g();
                    inAppParams.a = "inapp";
                    z1.m_2 inAppListener = new PremiumPurchasesListener(callbacks, 0);
                    client.e(inAppParams.a(), inAppListener);

                    // Handle SUBS
                    z1.b_2 client2 = activity.billingClient;
                    D2.g subsParams = new D2.g();
                    subsParams.a = "subs";
                    z1.m_2 subsListener = new PremiumPurchasesListener(callbacks, 1);
                    client2.e(subsParams.a(), subsListener);
                } catch (Exception e) {
                    activity.isBillingReady = Boolean.FALSE;
                }

                activity.runOnUiThread(new PremiumPurchaseCheckRunnable(callbacks, 1));
                break;

            default:
                activity = callbacks.activity;

                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }

                if (activity.isBillingReady) {
                    activity.userSettings.lifetimePurchased = "yesLifetimePurchased";
                    SharedPreferences prefs = activity.getSharedPreferences("preferences", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("isLifetimePurchased", activity.userSettings.lifetimePurchased);
                    editor.apply();
                    Toast.makeText(activity.getApplicationContext(), activity.getString(2131951715), Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent(activity, PaymentSuccessfulActivity.class));
                    activity.finish();
                } else {
                    M4.j queryBuilder = new M4.j(25, (byte) 0);

                    C2.S_2 builder = new C2.S_2(0);
                    builder.a = activity.productId;
                    builder.b = "subs";
                    z1.o_2 productParams = builder.b();

                    int ignored = G4.g.b;
                    queryBuilder.r(new G4.k_2(productParams));

                    S3.c_2 queryResult = queryBuilder.o();

                    z1.b_2 client = activity.billingClient;

                    client.d(queryResult, new CallbackAdapter(callbacks, 12));
                }

                break;
        }
    }
}
