/*
 * Reads the trimmed text of a settings dialog's input and stores it both on the activity's
 * UserSettings and in the "preferences" file, then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.bratelor.draridex.SettingsActivity;

// The OK button of the settings screen's input dialogs (SettingsRowClickListener): 13 saves the tax
// percentage typed in the tax dialog, 14 the currency picked in the currency dialog; then closes the dialog.
public final class InputConfirmClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final TextView input;
    public final Dialog dialog;
    public final int kind;

    public InputConfirmClickListener(SettingsActivity activity, TextView input, Dialog dialog, int kind) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String value = input.getText().toString().trim();
        SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
        switch (kind) {
            case 13:
                // A blank tax entry is stored as "0", so an emptied field saves zero rather than
                // nothing.
                if (value.isEmpty()) {
                    value = "0";
                }
                activity.userSettings.tax = value;
                editor.putString("tax", value);
                break;
            // Every kind other than 13 is handled as currency.
            default:
                // A blank currency saves nothing and leaves the dialog open.
                if (value.isEmpty()) {
                    return;
                }
                activity.userSettings.currency = value;
                editor.putString("currency", value);
                break;
        }
        // Changes reach the preferences file only through this apply, after the switch.
        editor.apply();
        dialog.dismiss();
    }
}
