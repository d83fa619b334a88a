/*
 * Saves the user's choice of left or right swipe action when an option in the swipe-setting dialog
 * is clicked. The action code fixed at construction picks the branch: 0 to 8 and any unlisted
 * value set the left swipe, while 9 to 18 set the right swipe. Each branch updates the activity's
 * in-memory settings, writes the same string to the private "preferences" store under the matching
 * key, and shows the matching label in the activity's text view. It then schedules a follow-up
 * runnable 300 ms later with a branch-specific code.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import app.dispatch.DispatchTask;
import com.bratelor.draridex.R;
import com.bratelor.draridex.SwipeSettingActivity;

//Class for managing click actions on the dialog that appears when adjusting swipe actions
public final class SwipeActionClickListener implements View.OnClickListener {

    /**
     * The activity whose settings object, left and right label views and shared preferences
     * onClick updates.
     */
    public final SwipeSettingActivity activity;
    public final Dialog dialog;
    /**
     * Selects the branch in onClick; values outside 0 to 18 fall into default.
     */
    public final int action;

    /**
     * Only stores references; nothing runs until a click, and every click re-applies the same
     * action.
     */
    public SwipeActionClickListener(SwipeSettingActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SwipeSettingActivity activity = this.activity;
        // default is written first, but Java takes it only when no case label matches; for
        // example, action 19 or -1 sets the left swipe to rename.
        switch (action) {
            default: {
                activity.settings.customLeftSwipeAction = "swipeRename";
                // The preference key has the same name as the settings field, and both get the
                // same string, so memory and storage agree once apply() has written.
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                activity.leftSwipeActionText.setText(activity.getString(R.string.swipe_rename));
                // Handler() with no looper argument binds to the calling thread's looper, which is
                // the UI thread for a click, so the runnable runs there about 300 ms later with
                // this listener and code 11.
                new Handler().postDelayed(new DelayedClickRunnable(this, 11), 300); //Change text for the setting indicating left swipe action
                break;
            }
            case 0: {
                // Left branches 0 to 7 post DispatchTask with a code of action plus 22, so here
                // action 0 gives 22.
                activity.settings.customLeftSwipeAction = "swipeCheck";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                // The label comes from string resources, so it follows the device language while
                // the stored value stays a fixed key string.
                activity.leftSwipeActionText.setText(activity.getString(R.string.swipe_check));
                new Handler().postDelayed(new DispatchTask(this, 22), 300);
                break;
            }
            case 1: {
                activity.settings.customLeftSwipeAction = "swipeChangePrice";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                activity.leftSwipeActionText.setText(activity.getString(R.string.swipe_change_price));
                // Action 1 plus 22 gives code 23.
                new Handler().postDelayed(new DispatchTask(this, 23), 300);
                break;
            }
            case 2: {
                // The stored value names a quantity change while the label uses the
                // increment-quantity text; each is used as given.
                activity.settings.customLeftSwipeAction = "swipeChangeQuantity";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                activity.leftSwipeActionText.setText(activity.getString(R.string.swipe_increment_quantity));
                new Handler().postDelayed(new DispatchTask(this, 24), 300);
                break;
            }
            case 3: {
                // Every branch repeats the same four steps, so adding an action means a new case
                // with its own stored string, label resource and runnable code.
                activity.settings.customLeftSwipeAction = "swipeStarItem";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                activity.leftSwipeActionText.setText(activity.getString(R.string.swipe_star));
                new Handler().postDelayed(new DispatchTask(this, 25), 300);
                break;
            }
            case 4: {
                // Only the setting is stored here; this listener itself removes nothing.
                activity.settings.customLeftSwipeAction = "swipeDeleteItem";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                activity.leftSwipeActionText.setText(activity.getString(R.string.swipe_delete));
                new Handler().postDelayed(new DispatchTask(this, 26), 300);
                break;
            }
            case 5: {
                activity.settings.customLeftSwipeAction = "swipeShowOptions";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                activity.leftSwipeActionText.setText(activity.getString(R.string.show_options));
                // Action 5 plus 22 gives code 27.
                new Handler().postDelayed(new DispatchTask(this, 27), 300);
                break;
            }
            case 6: {
                activity.settings.customLeftSwipeAction = "swipeChangeStore";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                // Store-change action 6 posts code 28.
                activity.leftSwipeActionText.setText(activity.getString(R.string.swipe_change_store));
                new Handler().postDelayed(new DispatchTask(this, 28), 300);
                break;
            }
            case 7: {
                activity.settings.customLeftSwipeAction = "swipeChangeItemNote";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                activity.leftSwipeActionText.setText(activity.getString(R.string.note));
                // Action 7 gives 29, the highest DispatchTask code posted here.
                new Handler().postDelayed(new DispatchTask(this, 29), 300);
                break;
            }
            case 8: {
                // Action 8 is the last left branch and, like default, posts DelayedClickRunnable
                // instead of DispatchTask, here with code 0.
                activity.settings.customLeftSwipeAction = "swipeDoNothing";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.customLeftSwipeAction);
                editor.apply();
                activity.leftSwipeActionText.setText(activity.getString(R.string.do_nothing));
                new Handler().postDelayed(new DelayedClickRunnable(this, 0), 300); //Change text for the setting indicating left swipe action
                break;
            }
            case 9: {
                // Right branches 9 to 18 follow the left list in the same order of actions but
                // write customRightSwipeAction and update rightSwipeActionText.
                activity.settings.customRightSwipeAction = "swipeRename";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                activity.rightSwipeActionText.setText(activity.getString(R.string.swipe_rename));
                new Handler().postDelayed(new DelayedClickRunnable(this, 1), 300); //Change text for the setting indicating right swipe action
                break;
            }
            case 10: {
                activity.settings.customRightSwipeAction = "swipeCheck";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                // Only the right key is written, so the left setting keeps whatever was saved
                // before.
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                activity.rightSwipeActionText.setText(activity.getString(R.string.swipe_check));
                // Each right branch posts DelayedClickRunnable with code action minus 8: 10 gives
                // 2 here, 9 gives 1 and 18 gives 10.
                new Handler().postDelayed(new DelayedClickRunnable(this, 2), 300);
                break;
            }
            case 11: {
                activity.settings.customRightSwipeAction = "swipeChangePrice";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                activity.rightSwipeActionText.setText(activity.getString(R.string.swipe_change_price));
                new Handler().postDelayed(new DelayedClickRunnable(this, 3), 300);
                break;
            }
            case 12: {
                activity.settings.customRightSwipeAction = "swipeChangeQuantity";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                // As on the left, the quantity value is paired with the increment-quantity label.
                activity.rightSwipeActionText.setText(activity.getString(R.string.swipe_increment_quantity));
                new Handler().postDelayed(new DelayedClickRunnable(this, 4), 300);
                break;
            }
            case 13: {
                activity.settings.customRightSwipeAction = "swipeStarItem";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                activity.rightSwipeActionText.setText(activity.getString(R.string.swipe_star));
                new Handler().postDelayed(new DelayedClickRunnable(this, 5), 300);
                break;
            }
            case 14: {
                // The left setting is not checked, so both sides may hold the same action,
                // including delete.
                activity.settings.customRightSwipeAction = "swipeDeleteItem";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                activity.rightSwipeActionText.setText(activity.getString(R.string.swipe_delete));
                new Handler().postDelayed(new DelayedClickRunnable(this, 6), 300);
                break;
            }
            case 15: {
                activity.settings.customRightSwipeAction = "swipeShowOptions";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                // The show-options label is the same resource the left branch for action 5 uses.
                activity.rightSwipeActionText.setText(activity.getString(R.string.show_options));
                new Handler().postDelayed(new DelayedClickRunnable(this, 7), 300);
                break;
            }
            case 16: {
                activity.settings.customRightSwipeAction = "swipeChangeStore";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                activity.rightSwipeActionText.setText(activity.getString(R.string.swipe_change_store));
                new Handler().postDelayed(new DelayedClickRunnable(this, 8), 300);
                break;
            }
            case 17: {
                // Note-change action 17 shows the plain note label, as the left branch for action
                // 7 does.
                activity.settings.customRightSwipeAction = "swipeChangeItemNote";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                activity.rightSwipeActionText.setText(activity.getString(R.string.note));
                new Handler().postDelayed(new DelayedClickRunnable(this, 9), 300);
                break;
            }
            case 18: {
                // Doing nothing is stored as an ordinary string instead of removing the key, so a
                // later read still finds a value.
                activity.settings.customRightSwipeAction = "swipeDoNothing";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.customRightSwipeAction);
                editor.apply();
                activity.rightSwipeActionText.setText(activity.getString(R.string.do_nothing));
                // Action 18 posts code 10, one below the code 11 that default posts.
                new Handler().postDelayed(new DelayedClickRunnable(this, 10), 300);
                break;
            }
        }
    }
}
