package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.bratelor.draridex.SettingsActivity;

// The settings screen's text-size dialog closed (SettingsRowClickListener 4): reopen the screen so the
// chosen text size applies to it.
public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsDismissListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        activity.finish();
    }
}
