/*
 * Click handler for DetailListShareSettingActivity: mode 1 closes the activity, and every other
 * mode flips one share switch to the opposite of its current state. Its numbering differs from
 * ShareSettingCheckListener's: here 0 is quantity, 2 total, 3 checked, 4 price, and any other
 * value the zero switch.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.bratelor.draridex.DetailListShareSettingActivity;

public final class ShareSettingClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailListShareSettingActivity activity;

    public ShareSettingClickListener(DetailListShareSettingActivity detailListShareSettingActivity, int i) {
        this.mode = i;
        this.activity = detailListShareSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SwitchCompat switchCompat = activity.shareQuantitySwitch;
                // setChecked with the negated current state toggles the switch. A CompoundButton
                // notifies its checked-change listener only when the state actually changes, which
                // a toggle always does.
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
            case 1: {
                activity.finish();
                return;
            }
            case 2: {
                SwitchCompat switchCompat = activity.shareTotalSwitch;
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
            case 3: {
                SwitchCompat switchCompat = activity.shareCheckedSwitch;
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
            case 4: {
                SwitchCompat switchCompat = activity.sharePriceSwitch;
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
            default: {
                SwitchCompat switchCompat = activity.shareZeroSwitch;
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
        }
    }
}
