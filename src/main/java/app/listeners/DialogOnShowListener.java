package app.listeners;

import android.content.DialogInterface;

import com.bratelor.draridex.SettingsActivity;

// The settings screen's theme dialog is showing (SettingsRowClickListener 17): from now on the dim-theme switch
// records a pending change (SettingsCheckListener2), which the dialog's confirm button saves.
public final class DialogOnShowListener implements DialogInterface.OnShowListener {
    public final SettingsActivity activity;
    public final int kind;

    public DialogOnShowListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        activity.hasPendingChange = true;
    }
}
