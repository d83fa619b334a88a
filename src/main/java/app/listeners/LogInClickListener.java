/*
 * Handles clicks on the log-in screen according to an action code. Codes 0 and 2 both hide the
 * keyboard for the email and password fields, show the progress bar and start background work
 * through AsyncTaskRunner; code 2 also clears the field errors first. Code 1 opens password
 * recovery, and any other code opens sign-up and closes this screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.RecoverPasswordActivity;
import com.bratelor.draridex.SignUpActivity;

import app.tasks.AsyncTaskRunner;
import app.dispatch2.MultiListener;
import refresh.RefreshListener;

public final class LogInClickListener implements View.OnClickListener {
    public final int action;
    public final LogInActivity activity;

    public LogInClickListener(LogInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                InputMethodManager imm = (InputMethodManager)
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Both fields' windows are passed because either field may hold the keyboard;
                // flags 0 requests no special hiding behaviour.
                imm.hideSoftInputFromWindow(activity.emailInput.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(activity.passwordInput.getWindowToken(), 0);
                activity.progressBar.setVisibility(View.VISIBLE);
                AsyncTaskRunner.execute(activity, new RefreshListener(activity, 9));
            break;
            case 1:
                activity.startActivity(new Intent(activity, RecoverPasswordActivity.class));
            break;
            case 2:
                InputMethodManager imeManager = (InputMethodManager)
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imeManager.hideSoftInputFromWindow(activity.emailInput.getWindowToken(), 0);
                imeManager.hideSoftInputFromWindow(activity.passwordInput.getWindowToken(), 0);

                // Errors from an earlier attempt are cleared before the new background work
                // starts, so only that work's outcome is shown.
                activity.emailLayout.setErrorEnabled(false);
                activity.passwordLayout.setErrorEnabled(false);

                activity.progressBar.setVisibility(View.VISIBLE);
                AsyncTaskRunner.execute(activity, new MultiListener(activity, 8));
            break;
            default:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                // Finishing removes the log-in screen from the back stack, so pressing Back from
                // sign-up does not return here.
                activity.finish();
        }
    }
}
