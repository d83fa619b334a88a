/*
 * Receives biometric prompt results and applies them to the screen that opened the prompt; kind
 * fixes both the target's type and the reaction. For kinds 0 and 1 the target is a
 * SettingToggleListener whose own target is a ConfigurePasscodeActivity: kind 0 answers a prompt
 * to turn fingerprint unlock on, kind 1 a prompt to turn it off. On success, the new state is
 * written to the activity and to the "preferences" store. Any other kind expects an
 * InsertPasscodeActivity and reacts only to success.
 */
package app.listeners;

import io.github.muddz.styleabletoast.StyleableToast;
import android.content.Context;
import android.content.SharedPreferences;

import com.bratelor.draridex.ConfigurePasscodeActivity;
import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.R;

public final class PasscodeCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {

    public final int kind;
    /**
     * This is a SettingToggleListener for kinds 0 and 1 and an InsertPasscodeActivity for other
     * kinds; a mismatch throws ClassCastException on the first callback.
     */
    public final Object target;

    public PasscodeCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    // Unused.
    private final void emptyHook() {}

    // Unused.
    private final void emptyCallback() {}

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // Kinds other than 0 and 1 ignore errors.
        switch (kind) {
            case 0:
                ConfigurePasscodeActivity activity = (ConfigurePasscodeActivity) ((SettingToggleListener) target).target;
                // The flag is cleared before unchecking. On an unchecked switch, the switch's
                // checked-change listener starts a new prompt only while isFingerprintEnabled is
                // true, so this keeps it from reopening the prompt.
                activity.isFingerprintEnabled = false;
                activity.fingerprintSwitch.setChecked(false);
                break;
            case 1:
                activity = (ConfigurePasscodeActivity) ((SettingToggleListener) target).target;
                // The switch is put back on while isFingerprintEnabled is false, and the flag is
                // raised only afterwards, so fingerprint unlock ends up enabled as it was before
                // the cancelled turn-off.
                activity.isFingerprintEnabled = false;
                activity.fingerprintSwitch.setChecked(true);
                activity.isFingerprintEnabled = true;
                break;
        }
    }

    @Override
    public final void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        switch (this.kind) {
            case 0:
                ConfigurePasscodeActivity activity = (ConfigurePasscodeActivity) ((SettingToggleListener) target).target;
                // The same string is kept in memory and under "isFingerPrintDisabled", so the
                // setting survives a restart.
                activity.userSettings.fingerPrintDisabled = "noFingerPrintNotDisabled";
                SharedPreferences prefs = activity.getSharedPreferences("preferences",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("isFingerPrintDisabled", activity.userSettings.fingerPrintDisabled);
                editor.apply();
                activity.isFingerprintEnabled = true;
                activity.isFingerprintDisabled = false;
                break;
            case 1:
                activity = (ConfigurePasscodeActivity) ((SettingToggleListener) target).target;
                activity.userSettings.fingerPrintDisabled = "yesFingerPrintDisabled";
                prefs = activity.getSharedPreferences("preferences",
                        Context.MODE_PRIVATE);
                editor = prefs.edit();
                editor.putString("isFingerPrintDisabled", activity.userSettings.fingerPrintDisabled);
                editor.apply();
                // Marking fingerprint as disabled before unchecking means a later re-check of the
                // switch goes through the listener's enable path instead of returning early.
                activity.isFingerprintDisabled = true;
                activity.fingerprintSwitch.setChecked(false);
                break;
            default:
                InsertPasscodeActivity insertActivity = (InsertPasscodeActivity) target;
                StyleableToast.makeText(insertActivity, insertActivity.getString(2131952312), R.style.RoundedSnackbar).show();
                InsertPasscodeActivity.routeFromIntent(insertActivity);
                break;
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // As in onAuthenticationError, kinds other than 0 and 1 do nothing on a failed attempt.
        switch (this.kind) {
            case 0:
                ConfigurePasscodeActivity activity = (ConfigurePasscodeActivity) ((SettingToggleListener) target).target;
                activity.isFingerprintEnabled = false;
                activity.fingerprintSwitch.setChecked(false);
                break;
            case 1:
                SettingToggleListener listener = (SettingToggleListener) target;
                activity = (ConfigurePasscodeActivity) listener.target;
                activity.isFingerprintEnabled = false;
                activity.fingerprintSwitch.setChecked(true);
                ((ConfigurePasscodeActivity) listener.target).isFingerprintEnabled = true;
                break;
        }
    }

}
