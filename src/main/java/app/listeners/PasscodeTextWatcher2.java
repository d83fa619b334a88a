/*
 * Confirms a four-character passcode typed into a PinView against an earlier entry and, on a
 * match, stores its hash and tells the note and shopping widget providers to update. Which
 * constructor is used fixes the mode. Only onTextChanged acts: once the text reaches four
 * characters it compares the trimmed text with the expected value, then writes the hashed passcode
 * to the activity's preferences, updates activity state and views, and broadcasts to both widget
 * providers. A mismatch shows a message and leaves the dialog open. The other callbacks and
 * helpers do nothing in either mode.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chaos.view.PinView;
import com.bratelor.draridex.ConfigurePasscodeActivity;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;
import com.bratelor.draridex.Widget.NoteWidgetProvider;
import com.bratelor.draridex.Widget.ShoppingWidgetProvider;

public final class PasscodeTextWatcher2 implements TextWatcher {

    // 0: confirm a new passcode, otherwise: confirm a changed passcode
    public final int mode;
    public final ConfigurePasscodeActivity activity;
    public final PinView pinView;
    /**
     * The first entry in plain text; it is compared with the new entry as plain text, and only the
     * result is hashed.
     */
    public final String expected;
    public final Dialog dialog;
    public final InputMethodManager inputManager;

    /**
     * Parameter order selects the mode: Dialog before InputMethodManager gives mode 1, the
     * change-passcode confirmation.
     */
    public PasscodeTextWatcher2(ConfigurePasscodeActivity activity, PinView pinView, String expected, Dialog dialog, InputMethodManager inputManager) {
        this.mode = 1;
        this.activity = activity;
        this.pinView = pinView;
        this.expected = expected;
        this.dialog = dialog;
        this.inputManager = inputManager;
    }

    /**
     * Same fields as the other constructor, but InputMethodManager before Dialog gives mode 0.
     */
    public PasscodeTextWatcher2(ConfigurePasscodeActivity activity, PinView pinView, String expected, InputMethodManager inputManager, Dialog dialog) {
        this.mode = 0;
        this.activity = activity;
        this.pinView = pinView;
        this.expected = expected;
        this.inputManager = inputManager;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (mode) {
            default:
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                if (pinView.getText() != null) {
                    // The check runs only when exactly four characters are present, so shorter
                    // partial input is ignored.
                    if (s.toString().length() == 4) {
                        String enteredPassword = pinView.getText().toString().trim();
                        // Both sides are trimmed, so an expected value of " 1234" matches an entry
                        // of "1234".
                        if (enteredPassword.trim().equals(expected.trim())) {
                            inputManager.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                            // Only the hash is kept in settings and preferences; apply() writes to
                            // disk asynchronously.
                            activity.userSettings.password = UserSettings.hashPasscode(enteredPassword.trim());
                            SharedPreferences.Editor editor = activity.preferences.edit();
                            editor.putString("password", activity.userSettings.password);
                            editor.apply();
                            // The fingerprint flag is written to the preferences file named
                            // "preferences", and the switch is checked to match it.
                            activity.userSettings.fingerPrintDisabled = "noFingerPrintNotDisabled";
                            SharedPreferences.Editor editor2 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                            editor2.putString("isFingerPrintDisabled", activity.userSettings.fingerPrintDisabled);
                            editor2.apply();
                            // Marks that a passcode now exists, which the change-passcode layout
                            // shown below depends on in the UI.
                            activity.passcodeSet = true;
                            activity.fingerprintSwitch.setChecked(true);
                            dialog.dismiss();
                            activity.changePasscodeLayout.setVisibility(View.VISIBLE);
                            // Each widget provider gets an explicit broadcast carrying its own
                            // update action.
                            Intent widgetIntent = new Intent(activity, NoteWidgetProvider.class);
                            widgetIntent.setAction("com.example.draridex.UPDATE_NOTE_WIDGET");
                            activity.sendBroadcast(widgetIntent);
                            Intent shoppingIntent = new Intent(activity, ShoppingWidgetProvider.class);
                            shoppingIntent.setAction("com.example.draridex.UPDATE_LIST");
                            activity.sendBroadcast(shoppingIntent);
                        } else {
                            // On a mismatch nothing is saved and the dialog is not dismissed.
                            H6.b_2.a(activity, activity.getString(R.string.passcodes_dont_match), 2132018406).b();
                        }
                    }
                } else {
                    // A null text means there is nothing to compare, so the change is only logged.
                    Log.e("TAG", "pinView.getText is null, cannot proceed");
                }
                break;
            default:
                // Same flow as mode 0, except only the hash is updated; the fingerprint setting
                // and passcodeSet stay as they are, and the dialog is dismissed before the
                // keyboard is hidden.
                if (pinView.getText() != null) {
                    if (s.toString().length() == 4) {
                        String enteredPassword = pinView.getText().toString().trim();
                        if (enteredPassword.trim().equals(expected.trim())) {
                            dialog.dismiss();
                            inputManager.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                            activity.userSettings.password = UserSettings.hashPasscode(enteredPassword.trim());
                            SharedPreferences.Editor editor = activity.preferences.edit();
                            editor.putString("password", activity.userSettings.password);
                            editor.apply();
                            activity.changePasscodeLayout.setVisibility(View.VISIBLE);
                            Intent widgetIntent = new Intent(activity, NoteWidgetProvider.class);
                            widgetIntent.setAction("com.example.draridex.UPDATE_NOTE_WIDGET");
                            activity.sendBroadcast(widgetIntent);
                            Intent shoppingIntent = new Intent(activity, ShoppingWidgetProvider.class);
                            shoppingIntent.setAction("com.example.draridex.UPDATE_LIST");
                            activity.sendBroadcast(shoppingIntent);
                        } else {
                            H6.b_2.a(activity, activity.getString(R.string.passcodes_dont_match), 2132018406).b();
                        }
                    }
                } else {
                    Log.e("TAG", "pinView.getText is null, cannot proceed");
                }
        }
    }


    private void afterEdit(Editable editable) {
        switch (mode) {
            default:
        }
    }

    private void beforeEdit(Editable editable) {
        switch (mode) {
            default:
        }
    }

    private void notifyTextChanged(int i, int i1, int i2, CharSequence charSequence) {
        switch (mode) {
            default:
        }
    }

    private void notifyTextCompared(int i, int i1, int i2, CharSequence charSequence) {
        switch (mode) {
            default:
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Nothing happens after a change in either mode; all checking is done in onTextChanged.
        switch (mode) {
            default:
        }
    }
}
