/*
 * Watches a PinView's text inside a passcode dialog and, once four characters are present, passes
 * the entered PIN on to the passcode activity. The kind chosen at construction picks the next
 * step: 0 calls showEnterPasscodeDialog, and any other value calls
 * showEnterPasscodeDialogWithFingerprint. afterTextChanged and beforeTextChanged do nothing for
 * either kind.
 */
package app.listeners;

import android.app.Dialog;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.chaos.view.PinView;
import com.bratelor.draridex.ConfigurePasscodeActivity;

public final class PinTextWatcher implements TextWatcher {
    /**
     * 0 selects the plain follow-up dialog; any other value selects the fingerprint one.
     */
    public final int kind;
    public final Dialog dialog;
    public final InputMethodManager inputManager;
    public final PinView pinView;
    public final ConfigurePasscodeActivity activity;

    public PinTextWatcher(ConfigurePasscodeActivity activity, PinView pinView, Dialog dialog, InputMethodManager inputManager, int i) {
        this.kind = i;
        this.activity = activity;
        this.pinView = pinView;
        this.dialog = dialog;
        this.inputManager = inputManager;
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }


    // Once four digits are entered, close the dialog and hand the PIN on
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (this.kind) {
            case 0:
                PinView pinView = this.pinView;
                // The length is taken from charSequence, the new text, while the PIN itself is
                // read from the view and trimmed; a length other than four does nothing.
                if (pinView.getText() != null) {
                    String string = charSequence.toString();
                    if (string.length() == 4) {
                        String pin = pinView.getText().toString().trim();
                        // The dialog is dismissed and the soft keyboard hidden with the PinView's
                        // window token before the next dialog is requested.
                        this.dialog.dismiss();

                        IBinder windowToken = pinView.getWindowToken();
                        this.inputManager.hideSoftInputFromWindow(windowToken, 0);

                        this.activity.showEnterPasscodeDialog(pin);
                    }
                } else {
                    // A null PinView text only logs an error, so no dialog is dismissed and
                    // nothing is passed on.
                    Log.e("TAG", "pinView.getText is null, cannot proceed");
                }
                break;

            default:
                // Same steps as kind 0; only the final activity call differs.
                PinView pinView1 = this.pinView;
                if (pinView1.getText() != null) {
                    String string2 = charSequence.toString();
                    if (string2.length() == 4) {
                        String pin = pinView1.getText().toString().trim();
                        this.dialog.dismiss();

                        IBinder windowToken2 = pinView1.getWindowToken();
                        this.inputManager.hideSoftInputFromWindow(windowToken2, 0);

                        this.activity.showEnterPasscodeDialogWithFingerprint(pin);
                    }
                } else {
                    Log.e("TAG", "pinView.getText is null, cannot proceed");
                }
                break;
        }
    }
}
