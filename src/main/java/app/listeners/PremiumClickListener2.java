package app.listeners;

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
                z1.a_2 builder = new z1.a_2(premiumActivity);
                builder.a = new w3.A_2(26);
                builder.c = premiumActivity;
                premiumActivity.billingClient = builder.a();
                premiumActivity.billingClient.f(new CallbackDispatcher(premiumActivity, 12));
                return;
            default:
                this.activity.loadingBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DispatchTask(this, 15), 2000L);
                return;
        }
    }
}
