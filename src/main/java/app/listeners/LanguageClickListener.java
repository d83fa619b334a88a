/*
 * Records the language picked in the first-start language dialog and, for the confirm button,
 * commits it. Modes 0 to 7 and 9 to 14 only write a two-letter code into the activity's language
 * field, so tapping several buttons keeps just the last code. Mode 8 persists that code together
 * with the dialog-shown flag, switches the app locale, routes to onboarding, home or passcode
 * entry, and finishes the activity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.bratelor.draridex.FirstActivity;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.OnboardingActivity;

import java.util.Locale;

public final class LanguageClickListener
        implements View.OnClickListener {

    /**
     * Fixed per button by FirstStartRunnable; the mapping from mode to code here must stay in step
     * with that wiring.
     */
    public final int mode;
    public final FirstActivity activity;

    public LanguageClickListener(final FirstActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                activity.language = "ru";
                break;
            case 1:
                activity.language = "pl";
                break;
            case 2:
                activity.language = "hi";
                break;
            case 3:
                activity.language = "pt";
                break;
            case 4:
                activity.language = "ja";
                break;
            case 5:
                activity.language = "zh";
                break;
            case 6:
                activity.language = "ne";
                break;
            case 7:
                activity.language = "bn";
                break;
            case 8:
                // get the shared pref
                final SharedPreferences myPre2 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor preDoc2 = myPre2.edit();
                // mark the language dialog as shown
                activity.userSettings.languageFirstShow = "no_language_not_first_show";
                preDoc2.putString("languageFirstShow", "no_language_not_first_show");
                // App_Lang is the key FirstStartRunnable reads to pre-check a button, so the
                // chosen code becomes the preselected one next time.
                preDoc2.putString("App_Lang", activity.language);
                // apply writes to disk asynchronously, but the in-memory SharedPreferences is
                // updated at once, so reads later in this process already see the new values.
                preDoc2.apply();

                // choose the language add it and then proceed
                final Locale locale2 = new Locale(activity.language);
                Locale.setDefault(locale2);
                final Resources resources = activity.getResources();
                final Configuration config = resources.getConfiguration();
                config.setLocale(locale2);
                activity.createConfigurationContext(config);
                // updateConfiguration pushes the locale into these Resources, so later lookups
                // through them use the chosen language.
                resources.updateConfiguration(config, resources.getDisplayMetrics());

                // if it is the first start of the app show the introduction restart the app
                if (activity.userSettings.appFirstStart.equals("yesAppFirstStart")) {
                    activity.startActivity(new Intent(activity, OnboardingActivity.class));
                    activity.finish();
                }
                // if he or she did not add a password set
                else if (activity.userSettings.password.equals("notSetPassword")) {
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                }
                // the person added a passcode
                else {
                    activity.startActivity(new Intent(activity, InsertPasscodeActivity.class));
                    activity.finish();
                }
                break;
            case 9:
                activity.language = "en";
                break;
            case 10:
                activity.language = "fr";
                break;
            case 11:
                activity.language = "es";
                break;
            case 12:
                activity.language = "de";
                break;
            case 13:
                activity.language = "ms";
                break;
            // Every mode not listed above ends here, including 14, which is the value
            // FirstStartRunnable gives the Arabic button.
            default:
                activity.language = "ar";
                break;
        }
    }
}
