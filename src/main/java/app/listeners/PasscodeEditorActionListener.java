/*
 * Handles the done action of a PIN entry field inside a passcode dialog, in one of three ways
 * chosen by mode. It can confirm a freshly entered passcode, confirm a changed one, or verify the
 * stored passcode before disabling it or moving on to set a new one. Each path reads and trims the
 * PinView text and requires at least four characters. It then writes the outcome into the
 * activity's userSettings and SharedPreferences, updates the activity's views, and sends update
 * broadcasts to the note and shopping widget providers. The activity, dialog and keyboard manager
 * passed in are shared with the caller and are changed directly.
 */
package app.listeners;

import io.github.muddz.styleabletoast.StyleableToast;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.bratelor.draridex.ConfigurePasscodeActivity;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;
import com.bratelor.draridex.Widget.NoteWidgetProvider;
import com.bratelor.draridex.Widget.ShoppingWidgetProvider;

/**
 * Callers pick the behaviour by constructor: the second constructor always uses mode 0, while the
 * first takes any mode along with an untyped expected value.
 */
public final class PasscodeEditorActionListener implements TextView.OnEditorActionListener {

    // 0: confirm a new passcode, 1: confirm a changed passcode, otherwise: check the current passcode
    public final int mode;
    public final ConfigurePasscodeActivity activity;
    public final PinView pinView;
    /**
     * Must be a String (the passcode to confirm against) in modes 0 and 1, and a Boolean in any
     * other mode; otherwise the casts in onEditorAction throw ClassCastException.
     */
    public final Object expected;
    public final Dialog dialog;
    public final InputMethodManager inputManager;

    public PasscodeEditorActionListener(ConfigurePasscodeActivity activity, PinView pinView, Object expected, Dialog dialog, InputMethodManager inputManager, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.pinView = pinView;
        this.expected = expected;
        this.dialog = dialog;
        this.inputManager = inputManager;
    }

    /**
     * Sets mode to 0, so this listener always confirms a new passcode against the given string.
     */
    public PasscodeEditorActionListener(ConfigurePasscodeActivity activity, PinView pinView, String expected, InputMethodManager inputManager, Dialog dialog) {
        this.mode = 0;
        this.activity = activity;
        this.pinView = pinView;
        this.expected = expected;
        this.inputManager = inputManager;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (mode) {
            case 0:
                if (pinView.getText() != null) {
                    String enteredPassword = pinView.getText().toString().trim();
                    // Length is counted after trimming, so an entry of "  123 " becomes "123", is
                    // three characters long and gets the minimum-length toast.
                    if (enteredPassword.length() >= 4) {
                        // Both sides are trimmed before comparing, so an expected value of " 1234"
                        // and an entry of "1234" count as a match.
                        if (enteredPassword.trim().equals(((String) expected).trim())) {
                            inputManager.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                            // Only the value returned by hashPasscode is kept in userSettings and
                            // written to preferences, not the typed digits.
                            activity.userSettings.password = UserSettings.hashPasscode(enteredPassword.trim());
                            SharedPreferences.Editor editor = activity.preferences.edit();
                            editor.putString("password", activity.userSettings.password);
                            editor.apply();
                            // Setting a new passcode also clears the disabled flag for fingerprint
                            // unlock and turns the activity's fingerprint switch on, so the two
                            // settings are enabled together.
                            activity.userSettings.fingerPrintDisabled = "noFingerPrintNotDisabled";
                            // This flag is written through a newly fetched "preferences" file,
                            // while the password goes through activity.preferences; both writes
                            // use apply, so they are saved asynchronously.
                            SharedPreferences.Editor editor2 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                            editor2.putString("isFingerPrintDisabled", activity.userSettings.fingerPrintDisabled);
                            editor2.apply();
                            StyleableToast.makeText(activity, activity.getString(R.string.password_succuessfully_set), 2132018405).show();
                            activity.isPasscodeSet = true;
                            activity.fingerprintSwitch.setChecked(true);
                            dialog.dismiss();
                            activity.changePasscodeLayout.setVisibility(View.VISIBLE);
                            // Explicit intents to the two widget providers carry the update
                            // actions, so both widgets refresh after the passcode changes.
                            Intent widgetIntent = new Intent(activity, NoteWidgetProvider.class);
                            widgetIntent.setAction("com.example.draridex.UPDATE_NOTE_WIDGET");
                            activity.sendBroadcast(widgetIntent);
                            Intent shoppingIntent = new Intent(activity, ShoppingWidgetProvider.class);
                            shoppingIntent.setAction("com.example.draridex.UPDATE_LIST");
                            activity.sendBroadcast(shoppingIntent);
                        } else {
                            StyleableToast.makeText(activity, activity.getString(R.string.passcodes_dont_match), 2132018406).show();
                        }
                    } else {
                        StyleableToast.makeText(activity, activity.getString(R.string.enter_min_characters), 2132018406).show();
                    }
                    return true;
                } else {
                    Log.e("TAG", "pinView.getText is null, cannot proceed");
                    return false;
                }
            case 1:
                if (pinView.getText() != null) {
                    String enteredPassword = pinView.getText().toString().trim();
                    if (enteredPassword.length() >= 4) {
                        if (enteredPassword.trim().equals(((String) expected).trim())) {
                            dialog.dismiss();
                            inputManager.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                            // A changed passcode replaces the stored hash but leaves the
                            // fingerprint flag and isPasscodeSet as they are.
                            activity.userSettings.password = UserSettings.hashPasscode(enteredPassword.trim());
                            SharedPreferences.Editor editor = activity.preferences.edit();
                            editor.putString("password", activity.userSettings.password);
                            editor.apply();
                            StyleableToast.makeText(activity, activity.getString(R.string.passcode_change_succesful), 2132018405).show();
                            activity.changePasscodeLayout.setVisibility(View.VISIBLE);

                            Intent widgetIntent = new Intent(activity, NoteWidgetProvider.class);
                            widgetIntent.setAction("com.example.draridex.UPDATE_NOTE_WIDGET");
                            activity.sendBroadcast(widgetIntent);
                            Intent shoppingIntent = new Intent(activity, ShoppingWidgetProvider.class);
                            shoppingIntent.setAction("com.example.draridex.UPDATE_LIST");
                            activity.sendBroadcast(shoppingIntent);
                        } else {
                            StyleableToast.makeText(activity, activity.getString(R.string.passcodes_dont_match), 2132018406).show();
                        }
                    } else {
                        StyleableToast.makeText(activity, activity.getString(R.string.enter_min_characters), 2132018406).show();
                    }
                    return true;
                } else {
                    Log.e("TAG", "pinView.getText is null, cannot proceed");
                    return false;
                }
            default:
                if (pinView.getText() != null) {
                    String input = pinView.getText().toString().trim();
                    if (input.length() >= 4) {
                        // Here the input is checked against the stored password through
                        // passcodeMatches instead of against the expected field, which in this
                        // mode only selects the next step.
                        if (UserSettings.passcodeMatches(activity.userSettings.password, input.trim())) {
                            // expected tells whether the passcode is being disabled
                            if (((Boolean) expected).equals(true)) {
                                // Disabling writes the "notSetPassword" marker and the disabled
                                // fingerprint flag in a single apply, then hides the
                                // change-passcode section.
                                activity.userSettings.password = "notSetPassword";
                                activity.userSettings.fingerPrintDisabled = "yesFingerPrintDisabled";
                                SharedPreferences.Editor editor = activity.preferences.edit();
                                editor.putString("password", activity.userSettings.password);
                                editor.putString("isFingerPrintDisabled", activity.userSettings.fingerPrintDisabled);
                                editor.apply();
                                activity.changePasscodeLayout.setVisibility(View.GONE);
                                StyleableToast.makeText(activity, activity.getString(R.string.disabled_passcode), 2132018405).show();
                                // finish only requests that the activity end, so the dialog
                                // dismissal, keyboard hiding and widget broadcasts below still
                                // run.
                                activity.finish();
                                dialog.dismiss();
                                inputManager.hideSoftInputFromWindow(pinView.getWindowToken(), 0);

                                Intent widgetIntent = new Intent(activity, NoteWidgetProvider.class);
                                widgetIntent.setAction("com.example.draridex.UPDATE_NOTE_WIDGET");
                                activity.sendBroadcast(widgetIntent);
                                Intent shoppingIntent = new Intent(activity, ShoppingWidgetProvider.class);
                                shoppingIntent.setAction("com.example.draridex.UPDATE_LIST");
                                activity.sendBroadcast(shoppingIntent);
                            } else {
                                // When the current passcode is verified but not being disabled,
                                // this dialog closes and showSetPasscodeDialog opens the next step
                                // for entering a new passcode.
                                dialog.dismiss();
                                inputManager.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                                activity.showSetPasscodeDialog();
                            }
                        } else {
                            StyleableToast.makeText(activity, activity.getString(R.string.wrong_old_password), 2132018406).show();
                        }
                    } else {
                        StyleableToast.makeText(activity, activity.getString(R.string.enter_min_characters), 2132018406).show();
                    }
                    // Reached after a match, a mismatch or an entry that is too short, so all
                    // three outcomes consume the editor action.
                    return true;
                } else {
                    Log.e("TAG", "pinView.getText is null, cannot proceed");
                    return false;
                }
        }
    }
}
