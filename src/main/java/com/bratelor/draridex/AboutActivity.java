/*
 * Builds the about screen. onCreate reads the "preferences" store to choose a theme, set the UI
 * language and pick text sizes, then inflates the layout. It then wires the toolbar and three
 * detail rows to AboutClickListener instances and attaches an insets listener to the toolbar.
 * Theme and locale are applied before setContentView so that the inflated views use them. Text
 * sizes are set afterwards because they need the views that the layout lookup returns.
 */
package com.bratelor.draridex;


import app.listeners.AboutClickListener;
import app.listeners.ActivityInsetsListener;

import androidx.core.view.ViewCompat;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class AboutActivity extends AppCompatActivity {

    public UserSettings settings;
    public Toolbar toolbar;
    public TextView titleView, subtitleView, bodyView;
    public ConstraintLayout firstRow, secondRow, thirdRow;
    public static final int ZERO_VALUE = 0;

    public AboutActivity() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        settings = new UserSettings();

        // Set the Activity to the user's chosen theme, if they had a custom setting for it
        SharedPreferences preferences2 = getSharedPreferences("preferences", MODE_PRIVATE);
        // With nothing stored, the defaults "defaultTheme" and "noDimThemeNotEnabled" match no
        // setTheme call below, so the activity keeps its default theme.
        settings.customTheme = preferences2.getString("customTheme", "defaultTheme");
        settings.isDimThemeEnabled = preferences2.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        // True only when the night bits of the current configuration equal UI_MODE_NIGHT_YES,
        // which means the system is in dark mode.
        boolean useDarkTheme = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Two paths reach the same setTheme call. "defaultTheme" needs system dark mode plus
        // "yesDimThemeEnabled", while "darkTheme" needs only the dim flag. For example,
        // "darkTheme" with the dim flag set switches the theme even in light mode, and any other
        // customTheme value leaves the theme alone.
        if (settings.customTheme.equals("defaultTheme")) {
            if (useDarkTheme && settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(2132017454);
            }
        } else if (settings.customTheme.equals("darkTheme")) {
            if (settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(2132017454);
            }
        }
        // Set the Activity to the user's chosen locale language, if they had a custom setting for it
        SharedPreferences preferences3 = getSharedPreferences("preferences", MODE_PRIVATE);
        // The stored code becomes a language-only Locale; with no stored value the screen falls
        // back to "en".
        String locale = preferences3.getString("App_Lang", "en");
        Locale myLocale = new Locale(locale);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        // Locale.setDefault changes the default for the whole process, not just this activity, so
        // later formatting anywhere in the app also follows this choice.
        Locale.setDefault(myLocale);
        config.setLocale(myLocale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        this.setContentView(2131558428);
        EdgeToEdge.enable(this);

        toolbar = this.findViewById(R.id.materialToolbar1);
        // Each clickable view gets its own AboutClickListener with a distinct integer: 0 for
        // toolbar navigation and 1, 2 and 3 for the three rows below.
        toolbar.setNavigationOnClickListener(new AboutClickListener(this, ZERO_VALUE));

        titleView = findViewById(R.id.appSettingsFaqTitleTextViewId);
        subtitleView = findViewById(R.id.supportSubtitleTextViewId);
        bodyView = findViewById(R.id.aboutSubtitle1TextViewId);

        firstRow = findViewById(R.id.rateDetailsLayoutId);
        secondRow = findViewById(R.id.supportDetailsLayoutId);
        thirdRow = findViewById(R.id.misceDetailsLayoutId);

        firstRow.setOnClickListener(new AboutClickListener(this, 1));
        secondRow.setOnClickListener(new AboutClickListener(this, 2));
        thirdRow.setOnClickListener(new AboutClickListener(this, 3));

        // Set the Activity's text size according to the user's preference
        SharedPreferences preferences13 = getSharedPreferences("preferences", MODE_PRIVATE);
        settings.customTextSize = preferences13.getString("customTextSize", "textMedium");
        // The three checks are independent. A stored value other than these three strings sets no
        // size, so the sizes from the layout remain.
        if (settings.customTextSize.equals("textSmall")) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
        }
        if (settings.customTextSize.equals("textMedium")) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
        }
        if (settings.customTextSize.equals("textLarge")) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
        }
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(0));
    }
}
