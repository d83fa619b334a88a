/*
 * Stores switch changes from the settings screen as string flags, with the kind picking which
 * flag. Kinds 0 to 2 update userSettings and write the matching preference at once. Any other kind
 * only sets the activity's suffixText, and only while hasPendingChange is true, and writes nothing
 * to preferences.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.bratelor.draridex.SettingsActivity;

public final class SettingsCheckListener2 implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final SettingsActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        switch (kind) {

            case 0: {
                // The stored value reads against the switch: checked saves "noMultiplyNotDisabled"
                // and unchecked saves "yesMultiplyDisabled".
                if (b) {
                    activity.userSettings.isMultiplyDisabled = "noMultiplyNotDisabled";


                } else {
                    activity.userSettings.isMultiplyDisabled = "yesMultiplyDisabled";


                }


                SharedPreferences.Editor editor = activity.preferences.edit();
                editor.putString("isMultiplyDisabled", activity.userSettings.isMultiplyDisabled);
                editor.apply();
                break;
            }
            case 1: {
                if (b) {
                    activity.userSettings.deductOption = "yesDeduct";


                } else {
                    activity.userSettings.deductOption = "noDeduct";


                }
                SharedPreferences.Editor editor = activity.preferences.edit();
                // The preference key is "DeductOption" with a capital D, so readers must use the
                // same spelling.
                editor.putString("DeductOption", activity.userSettings.deductOption);
                editor.apply();
                break;
            }

            case 2: {
                if (b) {
                    activity.userSettings.alwaysAskPdfEncoding = "yesAsk";

                } else {
                    activity.userSettings.alwaysAskPdfEncoding = "dontAsk";
                }
                // This kind writes through getSharedPreferences("preferences") instead of
                // activity.preferences. Both must name the same file for the value to be read back
                // with the others.
                SharedPreferences preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("alwaysAskPdfEncoding", activity.userSettings.alwaysAskPdfEncoding);
                editor.apply();
                break;
            }

            default: {
                if (b) {
                    // When hasPendingChange is false the toggle changes nothing, so suffixText
                    // keeps its earlier value.
                    if (activity.hasPendingChange) activity.suffixText = "yesDimThemeEnabled";

                } else {

                    if (activity.hasPendingChange) activity.suffixText = "noDimThemeNotEnabled";
                }
                break;
            }
        }
    }

    public SettingsCheckListener2(SettingsActivity activity, int selector) {
        this.kind = selector;
        this.activity = activity;
    }
}
