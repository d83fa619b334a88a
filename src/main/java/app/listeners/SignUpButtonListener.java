/*
 * Handles taps on the sign-up screen's buttons by branching on an action code fixed at
 * construction. Actions 0 and 1 hide the soft keyboard for the four input fields, show the
 * progress bar and pass the activity plus a callback object to AsyncTaskRunner. Action 1 also
 * turns off the error display on three input layouts first. Any other action opens LogInActivity
 * and finishes the current screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.SignUpActivity;

import app.tasks.AsyncTaskRunner;
import app.dispatch2.MultiListener;
import refresh.RefreshListener;

/** Click handler for the buttons of <code>SignUpActivity</code>; the action selects which button it serves. */
public final class SignUpButtonListener implements View.OnClickListener {
    /**
     * Action code: 0 and 1 start background work with different callbacks, and every other value
     * navigates to login.
     */
    public final int action;
    public final SignUpActivity activity;

    public SignUpButtonListener(SignUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SignUpActivity activity0 = activity;
                // The hide call is made with each field's window token in turn, so the keyboard is
                // dismissed whichever field holds focus.
                InputMethodManager manager = (InputMethodManager) activity0.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(activity0.nameInput.getWindowToken(), 0);
                manager.hideSoftInputFromWindow(activity0.emailInput.getWindowToken(), 0);
                manager.hideSoftInputFromWindow(activity0.passwordInput.getWindowToken(), 0);
                manager.hideSoftInputFromWindow(activity0.confirmPasswordInput.getWindowToken(), 0);
                activity0.progressBar.setVisibility(View.VISIBLE);
                AsyncTaskRunner.execute(activity0, new MultiListener(activity0, 15));
                break;
            }
            case 1: {
                SignUpActivity activity0 = activity;
                InputMethodManager manager = (InputMethodManager) activity0.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(activity0.nameInput.getWindowToken(), 0);
                manager.hideSoftInputFromWindow(activity0.emailInput.getWindowToken(), 0);
                manager.hideSoftInputFromWindow(activity0.passwordInput.getWindowToken(), 0);
                manager.hideSoftInputFromWindow(activity0.confirmPasswordInput.getWindowToken(), 0);
                // Earlier error messages on the email and password layouts are cleared before the
                // new request runs; the name field's layout is left as is.
                activity0.emailInputLayout.setErrorEnabled(false);
                activity0.passwordInputLayout.setErrorEnabled(false);
                activity0.confirmPasswordInputLayout.setErrorEnabled(false);
                activity0.progressBar.setVisibility(View.VISIBLE);
                AsyncTaskRunner.execute(activity0, new RefreshListener(activity0, 13));
                break;
            }
            default: {
                // Calling finish() after starting login removes this screen, so Back does not
                // return to the sign-up form.
                activity.startActivity(new Intent(activity, LogInActivity.class));
                activity.finish();
                break;
            }
        }

    }

}
