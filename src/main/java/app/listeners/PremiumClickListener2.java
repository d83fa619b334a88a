/*
 * Routes clicks on the premium screen by a fixed mode. Mode 0 leaves the first-start flow through
 * a static PremiumActivity helper, and modes 1 to 3 check the monthly, yearly or lifetime radio
 * button. Mode 4 starts a billing connection, and any other mode runs a delayed task. These last
 * two paths first show the activity's loading bar.
 */
package app.listeners;

import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.BillingClient;
import android.os.Handler;
import android.view.View;

import app.dispatch3.CallbackDispatcher;
import app.dispatch.DispatchTask;

import com.bratelor.draridex.PremiumActivity;

public final class PremiumClickListener2 implements View.OnClickListener {
    public final int mode;
    public final PremiumActivity activity;
    public PremiumClickListener2(PremiumActivity premiumActivity, int i) {
        this.mode = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PremiumActivity.navigateAwayFromFirstStart(this.activity);
                return;
            case 1:
                this.activity.monthlyRadio.setChecked(true);
                return;
            case 2:
                this.activity.yearlyRadio.setChecked(true);
                return;
            case 3:
                this.activity.lifetimeRadio.setChecked(true);
                return;
            case 4:
                PremiumActivity premiumActivity = this.activity;
                premiumActivity.loadingBar.setVisibility(View.VISIBLE);
                // Pending purchases are enabled for one-time products before build(). The activity
                // is registered as the purchases listener, and the new client is stored on the
                // activity before startConnection.
                BillingClient.Builder builder = BillingClient.newBuilder(premiumActivity);
                builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
                builder.setListener(premiumActivity);
                premiumActivity.billingClient = builder.build();
                premiumActivity.billingClient.startConnection(new CallbackDispatcher(premiumActivity, 12));
                return;
            default:
                this.activity.loadingBar.setVisibility(View.VISIBLE);
                // Handler() with no argument uses the calling thread's looper, here the thread
                // running onClick, and runs the task with this listener 2000 ms later.
                new Handler().postDelayed(new DispatchTask(this, 15), 2000L);
                return;
        }
    }
}
