/*
 * Handles clicks for CrossSettingActivity: type 0 closes the activity and every other type flips
 * its crossSwitch.
 */
package app.listeners;

import android.view.View;

import com.bratelor.draridex.CrossSettingActivity;

public final class CrossSettingClickListener implements View.OnClickListener {
    public final int type;
    public final CrossSettingActivity activity;

    public CrossSettingClickListener(CrossSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any type other than 0, negatives included, inverts crossSwitch by reading its current
        // state and setting the opposite.
        switch (type) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                activity.crossSwitch.setChecked(!activity.crossSwitch.isChecked());
                break;
            }
        }
    }
}
