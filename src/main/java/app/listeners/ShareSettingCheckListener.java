/*
 * Persists share-option switches of a DetailListShareSettingActivity, with the mode picking the
 * option: 0 zero, 1 price, 2 quantity, 3 total, and any other value checked. A checked switch
 * stores a marker such as "noSharePriceNotDisabled", and an unchecked one a marker such as
 * "yesSharePriceDisabled". The marker goes first into the matching userSettings field, then into
 * the "preferences" SharedPreferences under a key spelled like that field.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.bratelor.draridex.DetailListShareSettingActivity;

public final class ShareSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final DetailListShareSettingActivity activity;

    public ShareSettingCheckListener(DetailListShareSettingActivity detailListShareSettingActivity, int i) {
        this.mode = i;
        this.activity = detailListShareSettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Every branch keeps the same order: set the userSettings field, then write that field's
        // value. The stored string is read back from the field just set, so the two cannot
        // disagree after the call.
        switch (mode) {
            case 0: {
                // isChecked is the switch's new state, so turning the switch on records that
                // sharing zero values is not disabled.
                if (isChecked) {
                    activity.userSettings.isShareZeroDisabled = "noShareZeroNotDisabled";
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file belongs to this app
                    // only.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isShareZeroDisabled", activity.userSettings.isShareZeroDisabled);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, without reporting a failure.
                    editor.apply();
                    return;
                }
                // Reached only when unchecked, because the checked path returns above.
                activity.userSettings.isShareZeroDisabled = "yesShareZeroDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isShareZeroDisabled", activity.userSettings.isShareZeroDisabled);
                editor.apply();
                return;
            }
            // Mode 1 maps to the price option, with the same field-then-preference order.
            case 1: {
                if (isChecked) {
                    activity.userSettings.isSharePriceDisabled = "noSharePriceNotDisabled";
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isSharePriceDisabled", activity.userSettings.isSharePriceDisabled);
                    editor.apply();
                    return;
                }
                activity.userSettings.isSharePriceDisabled = "yesSharePriceDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isSharePriceDisabled", activity.userSettings.isSharePriceDisabled);
                editor.apply();
                return;
            }
            case 2: {
                if (isChecked) {
                    activity.userSettings.isShareQuantityDisabled = "noShareQuantityNotDisabled";
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isShareQuantityDisabled", activity.userSettings.isShareQuantityDisabled);
                    editor.apply();
                    return;
                }
                activity.userSettings.isShareQuantityDisabled = "yesShareQuantityDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isShareQuantityDisabled", activity.userSettings.isShareQuantityDisabled);
                editor.apply();
                return;
            }
            // Mode 3 maps to the total option.
            case 3: {
                if (isChecked) {
                    activity.userSettings.isShareTotalDisabled = "noShareTotalNotDisabled";
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isShareTotalDisabled", activity.userSettings.isShareTotalDisabled);
                    editor.apply();
                    return;
                }
                activity.userSettings.isShareTotalDisabled = "yesShareTotalDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isShareTotalDisabled", activity.userSettings.isShareTotalDisabled);
                editor.apply();
                return;
            }
            // Any mode other than 0 to 3, including negative values, lands here and controls the
            // checked-items option.
            default: {
                if (isChecked) {
                    activity.userSettings.isShareCheckedDisabled = "noShareCheckedNotDisabled";
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isShareCheckedDisabled", activity.userSettings.isShareCheckedDisabled);
                    editor.apply();
                    return;
                }
                activity.userSettings.isShareCheckedDisabled = "yesShareCheckedDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isShareCheckedDisabled", activity.userSettings.isShareCheckedDisabled);
                editor.apply();
            }
        }
    }
}
