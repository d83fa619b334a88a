/*
 * Handles clicks on the backup screen, with the constructor's mode choosing the action. Mode 0
 * closes the activity. Mode 1 plays the click animation, shows the progress bar and hands a
 * CallbackDispatcher built with code 2 to AsyncTaskRunner. Every other mode does the same, but
 * with a MultiListener built with code 3.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import app.tasks.AsyncTaskRunner;

import com.bratelor.draridex.BackupActivity;

public final class BackupButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final BackupActivity activity;

    public BackupButtonClickListener(BackupActivity backupActivity, int i) {
        this.mode = i;
        this.activity = backupActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                view.startAnimation(AnimationUtils.loadAnimation(activity, com.bratelor.draridex.R.anim.click_animation));
                activity.progressBar.setVisibility(0);
                activity.progressBar.setVisibility(0);
                AsyncTaskRunner.execute(activity, new CallbackDispatcher(activity, 2));
                return;
            }
            default: {
                view.startAnimation(AnimationUtils.loadAnimation(activity, com.bratelor.draridex.R.anim.click_animation));
                activity.progressBar.setVisibility(0);
                // Unlike mode 1, this background work starts only while the activity is neither
                // finishing nor destroyed; otherwise the progress bar stays visible and nothing
                // runs.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.progressBar.setVisibility(0);
                    AsyncTaskRunner.execute(activity, new MultiListener(activity, 3));
                }
                return;
            }
        }
    }
}
