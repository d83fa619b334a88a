/*
 * Handles the keyboard action key on the first PIN entry of passcode setup. If the trimmed entry
 * has at least four characters, it closes the dialog, hides the keyboard and passes the entry to
 * the activity's next dialog. Shorter entries only show a toast. Action 0 continues to
 * showEnterPasscodeDialog, and any other value to showEnterPasscodeDialogWithFingerprint.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.bratelor.draridex.ConfigurePasscodeActivity;

import io.github.muddz.styleabletoast.StyleableToast;

public final class PinEditorActionListener implements TextView.OnEditorActionListener {
    public final Dialog dialog;
    public final PinView pinView;
    public final ConfigurePasscodeActivity activity;
    public final InputMethodManager inputManager;
    public final int action;

    public PinEditorActionListener(ConfigurePasscodeActivity activity, PinView pinView, Dialog dialog,
                                          InputMethodManager inputManager, int action) {
        this.action = action;
        this.activity = activity;
        this.pinView = pinView;
        this.dialog = dialog;
        this.inputManager = inputManager;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        String passcode;
        switch (action) {
            case 0:
                if (pinView.getText() != null) {
                    passcode = pinView.getText().toString().trim();
                    int length = passcode.length();
                    ConfigurePasscodeActivity configureActivity = activity;
                    // The minimum is four characters after trimming, so " 12 " counts as two and
                    // is rejected. Longer entries pass through unchanged.
                    if (length >= 4) {
                        dialog.dismiss();

                        inputManager.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                        configureActivity.showEnterPasscodeDialog(passcode);
                    } else {
                        StyleableToast.makeText(configureActivity, configureActivity.getString(2131951977), 2132018406).show();
                    }

                    // Returning true consumes the key whether or not the entry was accepted, so
                    // the editor's default action does not also run. When the text is null, false
                    // is returned instead.
                    handled = true;
                } else {
                    Log.e("TAG", "pinView.getText is null, cannot proceed");
                }
                break;
            default:
                if (pinView.getText() != null) {
                    passcode = pinView.getText().toString().trim();
                    int length = passcode.length();
                    ConfigurePasscodeActivity configureActivity = activity;
                    if (length >= 4) {
                        dialog.dismiss();

                        inputManager.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                        configureActivity.showEnterPasscodeDialogWithFingerprint(passcode);
                    } else {
                        StyleableToast.makeText(configureActivity, configureActivity.getString(2131951977), 2132018406).show();
                    }

                    handled = true;
                } else {
                    Log.e("TAG", "pinView.getText is null, cannot proceed");
                }
        }

        return handled;
    }
}
