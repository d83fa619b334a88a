package listeners;

import android.view.View;

import com.bratelor.draridex.InsertPasscodeActivity;

// The lock screen's toolbar back (0) and close button (1): both leave the app without unlocking it.
public final class PasscodeClickListener implements View.OnClickListener {

    public final int action;
    public final InsertPasscodeActivity activity;

    public PasscodeClickListener(InsertPasscodeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finishAffinity();
                break;
            default:
                this.activity.finishAffinity();
                break;
        }
    }
}
