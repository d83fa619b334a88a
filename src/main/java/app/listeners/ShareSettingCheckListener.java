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
        switch (mode) {
            case 0: {
                if (isChecked) {
                    activity.userSettings.shareZeroDisabled = "noShareZeroNotDisabled";
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isShareZeroDisabled", activity.userSettings.shareZeroDisabled);
                    editor.apply();
                    return;
                }
                activity.userSettings.shareZeroDisabled = "yesShareZeroDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isShareZeroDisabled", activity.userSettings.shareZeroDisabled);
                editor.apply();
                return;
            }
            case 1: {
                if (isChecked) {
                    activity.userSettings.sharePriceDisabled = "noSharePriceNotDisabled";
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isSharePriceDisabled", activity.userSettings.sharePriceDisabled);
                    editor.apply();
                    return;
                }
                activity.userSettings.sharePriceDisabled = "yesSharePriceDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isSharePriceDisabled", activity.userSettings.sharePriceDisabled);
                editor.apply();
                return;
            }
            case 2: {
                if (isChecked) {
                    activity.userSettings.shareQuantityDisabled = "noShareQuantityNotDisabled";
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isShareQuantityDisabled", activity.userSettings.shareQuantityDisabled);
                    editor.apply();
                    return;
                }
                activity.userSettings.shareQuantityDisabled = "yesShareQuantityDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isShareQuantityDisabled", activity.userSettings.shareQuantityDisabled);
                editor.apply();
                return;
            }
            case 3: {
                if (isChecked) {
                    activity.userSettings.shareTotalDisabled = "noShareTotalNotDisabled";
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isShareTotalDisabled", activity.userSettings.shareTotalDisabled);
                    editor.apply();
                    return;
                }
                activity.userSettings.shareTotalDisabled = "yesShareTotalDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isShareTotalDisabled", activity.userSettings.shareTotalDisabled);
                editor.apply();
                return;
            }
            default: {
                if (isChecked) {
                    activity.userSettings.shareCheckedDisabled = "noShareCheckedNotDisabled";
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isShareCheckedDisabled", activity.userSettings.shareCheckedDisabled);
                    editor.apply();
                    return;
                }
                activity.userSettings.shareCheckedDisabled = "yesShareCheckedDisabled";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", 0).edit();
                editor.putString("isShareCheckedDisabled", activity.userSettings.shareCheckedDisabled);
                editor.apply();
            }
        }
    }
}
