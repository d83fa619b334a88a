/*
 * Click handler for a backup confirmation dialog that always dismisses the dialog first. After
 * that, mode 1 shows the progress bar and runs a CallbackDispatcher with code 2 through
 * AsyncTaskRunner. Mode 2 runs a MultiListener with code 3 the same way, but only while the
 * activity is still alive.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import app.tasks.AsyncTaskRunner;

import com.bratelor.draridex.BackupActivity;

public final class BackupDialogClickListener implements View.OnClickListener {
    public final BackupActivity activity;
    public final Dialog dialog;
    public final int mode;

    public BackupDialogClickListener(BackupActivity backupActivity, Dialog dialog, int i) {
        this.activity = backupActivity;
        this.dialog = dialog;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        int zeroValue = BackupActivity.ZERO_VALUE;
        BackupActivity backupActivity = this.activity;
        backupActivity.getClass();
        dialog.dismiss();
        int currentMode = this.mode;
        // A mode other than 1 and 2, or mode 2 on a finishing or destroyed activity, does nothing
        // beyond the dismissal above.
        if (currentMode == 1) {
            backupActivity.progressBar.setVisibility(0);
            AsyncTaskRunner.execute(backupActivity, new CallbackDispatcher(backupActivity, 2));
        } else if (currentMode == 2 && !backupActivity.isFinishing() && !backupActivity.isDestroyed()) {
            backupActivity.progressBar.setVisibility(0);
            AsyncTaskRunner.execute(backupActivity, new MultiListener(backupActivity, 3));
        }
    }
}
