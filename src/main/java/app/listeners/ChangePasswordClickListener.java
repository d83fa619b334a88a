/*
 * Handles the three buttons of the change-password screen, with kind choosing the action: 0 closes
 * the screen, 1 starts the password change in the background, and any other value opens the
 * password-recovery screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bratelor.draridex.ChangePasswordActivity;
import com.bratelor.draridex.RecoverPasswordActivity;

import app.dispatch3.CallbackDispatcher;
import app.tasks.AsyncTaskRunner;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int kind) {
        this.kind = kind;
        this.activity = changePasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChangePasswordActivity changePasswordActivity = this.activity;
        switch (kind) {
            case 0:
                changePasswordActivity.finish();
                return;
            case 1:
                // Errors left from an earlier attempt are cleared first, so only errors from this
                // attempt can show.
                changePasswordActivity.passwordLayout1.setErrorEnabled(false);
                changePasswordActivity.passwordLayout2.setErrorEnabled(false);
                changePasswordActivity.passwordLayout3.setErrorEnabled(false);
                // Visibility 0 is View.VISIBLE; the bar is shown before the background task is
                // started on the next line.
                changePasswordActivity.progressBar.setVisibility(0);
                AsyncTaskRunner.execute(changePasswordActivity, new CallbackDispatcher(changePasswordActivity, 3));
                return;
            default:
                Context context = changePasswordActivity;
                context.startActivity(new Intent(context, RecoverPasswordActivity.class));
                return;
        }
    }
}
