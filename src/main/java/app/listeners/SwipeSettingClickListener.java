package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.bratelor.draridex.SwipeSettingActivity;

public final class SwipeSettingClickListener implements View.OnClickListener {
    public final int action;
    public final SwipeSettingActivity activity;

    public SwipeSettingClickListener(SwipeSettingActivity activity, int action) {
        this.action =  action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            //Close activity
            case 0: activity.finish(); break;

            //Handle click action for opening left swipe
            case 1: activity.showLeftSwipeDialog(); break;

            //Handle click action for opening right swipe
            case 2: activity.showRightSwipeDialog(); break;

            //Handle right swipe card click event
            case 3: activity.showLeftSwipeDialog(); break;

            //Handle left swipe card click event
            case 4: activity.showRightSwipeDialog(); break;

            //Handle right swipe layout click event
            case 5: {
                SwitchCompat disableSwitch = activity.disableSwitch;
                disableSwitch.setChecked(!disableSwitch.isChecked());
                break;
            }

            //Handle left swipe layout click event
            default: {
                SwitchCompat disableSwitch = activity.disableSwitch;
                disableSwitch.setChecked(!disableSwitch.isChecked());
                break;
            }
        }

    }
}
