/*
 * Click handler for a dialog button that dismisses the dialog and shows the progress bar. It
 * constructs a MigrationHelper when the "hasMigratedToNewDB" flag in the "prefs" preferences is
 * still false, then schedules a DispatchTask five seconds later. The mode only decides whether
 * that task gets code 4 (mode 0) or code 5 (any other mode).
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import app.database.MigrationHelper;
import app.dispatch.DispatchTask;

import com.bratelor.draridex.BackupActivity;

public final class PopupHolder implements View.OnClickListener {
    public final int mode;
    public final BackupActivity activity;
    public final Dialog dialog;

    public PopupHolder(BackupActivity backupActivity, Dialog dialog, int i) {
        this.mode = i;
        this.activity = backupActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                activity.progressBar.setVisibility(View.VISIBLE);
                // A missing flag reads as false, so on a first run the helper is constructed.
                if (!activity.getSharedPreferences("prefs", 0).getBoolean("hasMigratedToNewDB", false)) {
                    new MigrationHelper(activity);
                }
                // new Handler() binds to the calling thread's looper, which here is the UI thread
                // that delivers clicks, so the task runs there after 5000 ms.
                new Handler().postDelayed(new DispatchTask(this, 4), 5000);
                return;
            }
            default: {
                dialog.dismiss();
                activity.progressBar.setVisibility(View.VISIBLE);
                if (!activity.getSharedPreferences("prefs", 0).getBoolean("hasMigratedToNewDB", false)) {
                    new MigrationHelper(activity);
                }
                new Handler().postDelayed(new DispatchTask(this, 5), 5000);
            }
        }
    }
}
