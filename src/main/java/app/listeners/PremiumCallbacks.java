/*
 * Serves the premium screen as a billing setup listener and a pull-to-refresh listener, with kind
 * choosing what a finished setup does: kind 0 launches the purchase the user selected, any other
 * kind checks existing purchases on a background thread. A refresh restarts the screen.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import com.bratelor.draridex.PremiumActivity;

import java.util.concurrent.Executors;

public final class PremiumCallbacks implements BillingClientStateListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final PremiumActivity activity;

    public PremiumCallbacks(PremiumActivity premiumActivity, int kind) {
        this.kind = kind;
        this.activity = premiumActivity;
    }

    private final void releaseResources() {
    }

    private final void clearState() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int kind = this.kind;
        PremiumActivity premiumActivity = this.activity;
        switch (kind) {
            case 0:
                premiumActivity.loadingBar.setVisibility(8);
                // Response code 0 is BillingResponseCode.OK; on any other code a toast shows a
                // string resource followed by the billing debug message.
                if (billingResult.getResponseCode() != 0) {
                    Toast.makeText(premiumActivity.getApplicationContext(), premiumActivity.getString(2131951912) + billingResult.getDebugMessage(), 0).show();
                    break;
                } else {
                    premiumActivity.launchSelectedPurchase();
                    break;
                }
            default:
                if (billingResult.getResponseCode() == 0) {
                    // The purchase check runs on a new single-thread executor so the queries start
                    // off the main thread; its second step is posted back to the UI thread.
                    Executors.newSingleThreadExecutor().execute(new PremiumPurchaseCheckRunnable(this, 0));
                    break;
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        PremiumActivity premiumActivity = this.activity;
        // The spinner is stopped, a fresh PremiumActivity started and this one finished, so the
        // screen's state is rebuilt from scratch.
        premiumActivity.swipeRefresh.setRefreshing(false);
        premiumActivity.startActivity(new Intent(premiumActivity, PremiumActivity.class));
        premiumActivity.finish();
    }

    @Override
    public void onBillingServiceDisconnected() {
        int kind = this.kind;
    }
}
