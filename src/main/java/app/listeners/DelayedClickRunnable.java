package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.ThemeSelectActivity;
import com.bratelor.draridex.UserActivity;
import com.google.firebase.auth.FirebaseAuth;

// The delayed step after a click: run on a Handler some milliseconds after the click that posts it.
public final class DelayedClickRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedClickRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // 0-11: a swipe action was chosen (SwipeActionClickListener): close the choice dialog
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                ((SwipeActionClickListener) owner).dialog.dismiss();
                break;
            // 12: the first-run theme was saved (ThemeSelectClickListener): go on to the premium offer
            case 12: {
                ThemeSelectActivity activity = ((ThemeSelectClickListener) owner).activity;
                activity.progressBar.setVisibility(View.GONE);
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                activity.finish();
                break;
            }
            // 13: the account screen's log-out dialog OK (ClickActionListener 17): sign out, mark the app signed out,
            // close the dialog and the account screen
            case 13: {
                ClickActionListener listener = (ClickActionListener) owner;
                UserActivity activity = (UserActivity) listener.target;
                FirebaseAuth.getInstance().signOut();
                activity.userSettings.isAuthenticated = "notAuthenticated";
                activity.userSettings.userName = activity.getString(2131952340);
                SharedPreferences.Editor edit = activity.getSharedPreferences("preferences", 0).edit();
                edit.putString("isAuthenticated", activity.userSettings.isAuthenticated);
                edit.putString("userName", activity.userSettings.userName);
                edit.apply();
                ((ProgressBar) listener.argument).setVisibility(View.GONE);
                ((Dialog) listener.view).dismiss();
                activity.finish();
                break;
            }
            // 20, 22, 24: the icon/emoji grid is ready (TaskRunnable 1-3): show it in place of the progress bar
            default: {
                TaskRunnable task = (TaskRunnable) owner;
                RecyclerView grid = (RecyclerView) task.first;
                grid.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(grid.getContext(), 6));
                grid.setAdapter(task.third instanceof ClickAction ? (app.draridex.lists.CardAdapter) ((ClickAction) task.third).target : ((app.dialogs.EmojiPickerClickListener) task.third).helper);
                ((ProgressBar) task.second).setVisibility(View.GONE);
                ((RecyclerView) task.first).setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
