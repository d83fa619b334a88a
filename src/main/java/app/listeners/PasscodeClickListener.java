/*
 * Routes clicks on the passcode settings screen by action: 0 closes the activity, 1 and 2 open
 * passcode dialogs, and any other value flips the fingerprint switch.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.bratelor.draridex.ConfigurePasscodeActivity;

public final class PasscodeClickListener implements View.OnClickListener {

    public final int action;
    public final ConfigurePasscodeActivity activity;

    public PasscodeClickListener(ConfigurePasscodeActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                Boolean isNewPasscode = true;
                this.activity.showConfirmPasscodeDialog(isNewPasscode);
                break;
            case 2:
                Boolean isOldPasscode = false;
                ConfigurePasscodeActivity activity = this.activity;
                // With no passcode stored ("notSetPassword"), the user is sent to set one;
                // otherwise the current passcode is confirmed first.
                if (activity.userSettings.password.equals("notSetPassword")) {
                    this.activity.showSetPasscodeDialog();
                } else {
                    this.activity.showConfirmPasscodeDialog(isOldPasscode);
                }
                break;
            default:
                SwitchCompat switchCompat = this.activity.fingerprintSwitch;
                // Flipping the switch in code fires its checked-change listener, so this click
                // goes through the same path as touching the switch.
                switchCompat.setChecked(!switchCompat.isChecked());
                break;
        }
    }

}
