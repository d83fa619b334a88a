package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.bratelor.draridex.PremiumActivity;

import java.util.concurrent.Executors;

public final class PremiumCallbacks implements z1.c_2, d1.j {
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
    public void b(z1.f_2 billingResult) {
        int kind = this.kind;
        PremiumActivity premiumActivity = this.activity;
        switch (kind) {
            case 0:
                premiumActivity.progressBar.setVisibility(8);
                if (billingResult.a != 0) {
                    Toast.makeText(premiumActivity.getApplicationContext(), premiumActivity.getString(2131951912) + billingResult.c, 0).show();
                    break;
                } else {
                    premiumActivity.launchSelectedPurchase();
                    break;
                }
            default:
                if (billingResult.a == 0) {
                    Executors.newSingleThreadExecutor().execute(new PremiumPurchaseCheckRunnable(this, 0));
                    break;
                }
                break;
        }
    }

    @Override
    public void l() {
        PremiumActivity premiumActivity = this.activity;
        premiumActivity.swipeRefresh.setRefreshing(false);
        premiumActivity.startActivity(new Intent(premiumActivity, PremiumActivity.class));
        premiumActivity.finish();
    }

    @Override
    public void q() {
        int kind = this.kind;
    }
}
