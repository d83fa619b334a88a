/*
 * Keeps monthlyRadio, yearlyRadio and lifetimeRadio on PremiumActivity mutually exclusive: when
 * the button carrying this listener becomes checked, the other two are cleared, and type tells
 * which button it is.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.bratelor.draridex.PremiumActivity;

public final class PremiumToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final PremiumActivity activity;

    public PremiumToggleListener(PremiumActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing, which also prevents recursion: the setChecked(false) calls
        // below reach the other buttons' listeners, if they carry this one, with isChecked false,
        // and those return at once.
        if (isChecked) {
            switch (type) {
                case 0: {
                    activity.yearlyRadio.setChecked(false);
                    activity.lifetimeRadio.setChecked(false);
                    break;
                }
                case 1: {
                    activity.monthlyRadio.setChecked(false);
                    activity.lifetimeRadio.setChecked(false);
                    break;
                }
                default: {
                    //uncheck others
                    activity.monthlyRadio.setChecked(false);
                    activity.yearlyRadio.setChecked(false);
                    break;
                }
            }
        }

    }
}
