package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.dispatch.DispatchTask;
import helpers.LocaleHelper;
import com.bratelor.draridex.R;
import com.bratelor.draridex.SwipeSettingActivity;

//Class for managing click actions on the dialog that appears when adjusting swipe actions
public final class SwipeActionClickListener implements View.OnClickListener {

    public final SwipeSettingActivity activity;
    public final Dialog dialog;
    public final int action;

    public SwipeActionClickListener(SwipeSettingActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SwipeSettingActivity activity = this.activity;
        switch (action) {
            default: {
                activity.settings.leftSwipeAction = "swipeRename";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_rename, activity.leftSwipeActionText).postDelayed(new DelayedClickRunnable(this, 11), 300); //Change text for the setting indicating left swipe action
                break;
            }
            case 0: {
                activity.settings.leftSwipeAction = "swipeCheck";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_check, activity.leftSwipeActionText).postDelayed(new DispatchTask(this, 22), 300);
                break;
            }
            case 1: {
                activity.settings.leftSwipeAction = "swipeChangePrice";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_change_price, activity.leftSwipeActionText).postDelayed(new DispatchTask(this, 23), 300);
                break;
            }
            case 2: {
                activity.settings.leftSwipeAction = "swipeChangeQuantity";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_increment_quantity, activity.leftSwipeActionText).postDelayed(new DispatchTask(this, 24), 300);
                break;
            }
            case 3: {
                activity.settings.leftSwipeAction = "swipeStarItem";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_star, activity.leftSwipeActionText).postDelayed(new DispatchTask(this, 25), 300);
                break;
            }
            case 4: {
                activity.settings.leftSwipeAction = "swipeDeleteItem";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_delete, activity.leftSwipeActionText).postDelayed(new DispatchTask(this, 26), 300);
                break;
            }
            case 5: {
                activity.settings.leftSwipeAction = "swipeShowOptions";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.show_options, activity.leftSwipeActionText).postDelayed(new DispatchTask(this, 27), 300);
                break;
            }
            case 6: {
                activity.settings.leftSwipeAction = "swipeChangeStore";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_change_store, activity.leftSwipeActionText).postDelayed(new DispatchTask(this, 28), 300);
                break;
            }
            case 7: {
                activity.settings.leftSwipeAction = "swipeChangeItemNote";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.note, activity.leftSwipeActionText).postDelayed(new DispatchTask(this, 29), 300);
                break;
            }
            case 8: {
                activity.settings.leftSwipeAction = "swipeDoNothing";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customLeftSwipeAction", activity.settings.leftSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.do_nothing, activity.leftSwipeActionText).postDelayed(new DelayedClickRunnable(this, 0), 300); //Change text for the setting indicating left swipe action
                break;
            }
            case 9: {
                activity.settings.rightSwipeAction = "swipeRename";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_rename, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 1), 300); //Change text for the setting indicating right swipe action
                break;
            }
            case 10: {
                activity.settings.rightSwipeAction = "swipeCheck";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_check, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 2), 300);
                break;
            }
            case 11: {
                activity.settings.rightSwipeAction = "swipeChangePrice";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_change_price, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 3), 300);
                break;
            }
            case 12: {
                activity.settings.rightSwipeAction = "swipeChangeQuantity";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_increment_quantity, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 4), 300);
                break;
            }
            case 13: {
                activity.settings.rightSwipeAction = "swipeStarItem";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_star, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 5), 300);
                break;
            }
            case 14: {
                activity.settings.rightSwipeAction = "swipeDeleteItem";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_delete, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 6), 300);
                break;
            }
            case 15: {
                activity.settings.rightSwipeAction = "swipeShowOptions";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.show_options, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 7), 300);
                break;
            }
            case 16: {
                activity.settings.rightSwipeAction = "swipeChangeStore";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.swipe_change_store, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 8), 300);
                break;
            }
            case 17: {
                activity.settings.rightSwipeAction = "swipeChangeItemNote";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.note, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 9), 300);
                break;
            }
            case 18: {
                activity.settings.rightSwipeAction = "swipeDoNothing";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customRightSwipeAction", activity.settings.rightSwipeAction);
                editor.apply();
                LocaleHelper.setText(activity, R.string.do_nothing, activity.rightSwipeActionText).postDelayed(new DelayedClickRunnable(this, 10), 300);
                break;
            }
        }
    }
}
