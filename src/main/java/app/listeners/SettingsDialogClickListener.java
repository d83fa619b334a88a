/*
 * Handles the buttons of dialogs opened from the settings screen, chosen by mode. Mode 0 saves the
 * PDF encoding already held in userSettings and closes the dialog. Modes 1, 2 and 3 store small,
 * medium or large text size and schedule a DispatchTask 300 ms later with codes 16, 17 or 18. Any
 * other mode saves the theme and dim-theme choices and reopens SettingsActivity. Every branch
 * writes to the same "preferences" file.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import app.dispatch.DispatchTask;
import com.bratelor.draridex.SettingsActivity;

public final class SettingsDialogClickListener
        implements View.OnClickListener {

    public final int mode;
    public final SettingsActivity activity;
    /**
     * Dismissed by mode 0 and the default mode. The text-size modes leave it open here and instead
     * hand this listener, which carries the dialog, to DispatchTask.
     */
    public final Dialog dialog;

    public SettingsDialogClickListener(final SettingsActivity activity,
                                       final Dialog dialog, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final SettingsActivity activity = this.activity;
                // get the shared pref
                final SharedPreferences myPre2 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor preDoc2 = myPre2.edit();
                // save the pdf encoding
                preDoc2.putString("pdfEncoding", activity.userSettings.pdfEncoding);
                preDoc2.apply();

                dialog.dismiss();
                break;
            case 1:
                // get the shared pref
                final SettingsActivity activity0 = this.activity;
                // userSettings is updated before the save, so the stored string and the in-memory
                // value match.
                activity0.userSettings.customTextSize = "textSmall";
                final SharedPreferences myPre0 = activity0.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor preDoc0 = myPre0.edit();
                preDoc0.putString("customTextSize", activity0.userSettings.customTextSize);
                preDoc0.apply();

                // delay refresh
                final Handler handler = new Handler();
                // The Handler is created on the clicking thread, which is the UI thread for a
                // click, so the task runs there after 300 ms. The task receives this listener,
                // which carries the activity and the dialog.
                handler.postDelayed(new DispatchTask(this, 16), 300);
                break;
            case 2:
                // get the shared pref
                final SettingsActivity activity1 = this.activity;
                activity1.userSettings.customTextSize = "textMedium";
                final SharedPreferences myPre1 = activity1.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor preDoc1 = myPre1.edit();
                preDoc1.putString("customTextSize", activity1.userSettings.customTextSize);
                preDoc1.apply();

                // delay refresh
                final Handler handler1 = new Handler();
                // Same steps as the small size, with code 17 for the delayed task.
                handler1.postDelayed(new DispatchTask(this, 17), 300);
                break;
            case 3:
                // get the shared pref
                final SettingsActivity activity2 = this.activity;
                activity2.userSettings.customTextSize = "textLarge";
                final SharedPreferences myPre3 = activity2.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor preDoc3 = myPre3.edit();
                preDoc3.putString("customTextSize", activity2.userSettings.customTextSize);
                preDoc3.apply();

                // delay refresh
                final Handler handler2 = new Handler();
                // Code 18 marks the large-size task.
                handler2.postDelayed(new DispatchTask(this, 18), 300);
                break;
            default:
                // set the variables
                final SettingsActivity activity3 = this.activity;
                // The activity's prefixText and suffixText become customTheme and
                // isDimThemeEnabled; copying them into userSettings first keeps the saved and
                // in-memory values equal.
                activity3.userSettings.customTheme = activity3.prefixText;
                activity3.userSettings.isDimThemeEnabled = activity3.suffixText;

                // save them to shared preference
                final SharedPreferences myPrefs = activity3.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor ed = myPrefs.edit();
                ed.putString("customTheme", activity3.userSettings.customTheme);
                ed.putString("isDimThemeEnabled", activity3.userSettings.isDimThemeEnabled);
                ed.apply();
                // dismiss the current dialog
                dialog.dismiss();

                // refresh the page
                activity3.startActivity(new Intent(activity3, SettingsActivity.class));
                // A new SettingsActivity is started and this one is finished, so the screen is
                // rebuilt from scratch rather than updated in place.
                activity3.finish();
                break;
        }
    }
}
