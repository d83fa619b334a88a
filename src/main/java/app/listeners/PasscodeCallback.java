package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratelor.draridex.ConfigurePasscodeActivity;
import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.R;

public final class PasscodeCallback extends s7.d_2 {

    public final int kind;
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
    public final void s() {
        switch (kind) {
            case 0:
                ConfigurePasscodeActivity activity = (ConfigurePasscodeActivity) ((SettingToggleListener) target).target;
                activity.isFingerprintEnabled = false;
                activity.fingerprintSwitch.setChecked(false);
                break;
            case 1:
                activity = (ConfigurePasscodeActivity) ((SettingToggleListener) target).target;
                activity.isFingerprintEnabled = false;
                activity.fingerprintSwitch.setChecked(true);
                activity.isFingerprintEnabled = true;
                break;
        }
    }

    @Override
    public final void u() {
        switch (this.kind) {
            case 0:
                ConfigurePasscodeActivity activity = (ConfigurePasscodeActivity) ((SettingToggleListener) target).target;
                activity.settings.isFingerPrintDisabled = "noFingerPrintNotDisabled";
                SharedPreferences prefs = activity.getSharedPreferences("preferences",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("isFingerPrintDisabled", activity.settings.isFingerPrintDisabled);
                editor.apply();
                activity.isFingerprintEnabled = true;
                activity.allowEnablePrompt = false;
                break;
            case 1:
                activity = (ConfigurePasscodeActivity) ((SettingToggleListener) target).target;
                activity.settings.isFingerPrintDisabled = "yesFingerPrintDisabled";
                prefs = activity.getSharedPreferences("preferences",
                        Context.MODE_PRIVATE);
                editor = prefs.edit();
                editor.putString("isFingerPrintDisabled", activity.settings.isFingerPrintDisabled);
                editor.apply();
                activity.fingerprintSwitch.setChecked(false);
                break;
            default:
                InsertPasscodeActivity insertActivity = (InsertPasscodeActivity) target;
                H6.b_2.a(insertActivity, insertActivity.getString(2131952312), R.style.RoundedSnackbar).b();
                InsertPasscodeActivity.onAuthenticated(insertActivity);
                break;
        }
    }

    @Override
    public final void t() {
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
