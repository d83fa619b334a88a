/*
 * Builds a settings screen with one switch and two tappable cards, styled from the "preferences"
 * SharedPreferences file. onCreate picks the theme and applies the stored language before
 * inflating the layout, because a theme set afterwards would not reach views that are already
 * inflated. It then gives the toolbar, both cards and the switch listeners that each take this
 * activity and an integer code. Finally it sizes the two text views and restores the switch from
 * stored settings.
 */
package com.bratelor.draridex;


import app.listeners.ActivityInsetsListener;
import app.listeners.ItemSuggestionClickListener;
import app.listeners.SettingToggleListener;

import database.DatabaseHelper;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class ItemSuggestionActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public ConstraintLayout cardLayout, firstCard;
    public SwitchCompat suggestionSwitch;
    public TextView titleView, subtitleView;
    public DatabaseHelper themeHelper;
    public UserSettings userSettings;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shared helper instance obtained with this activity as context.
        themeHelper = DatabaseHelper.getInstance(this);
        userSettings = new UserSettings();

        // Retrieve user settings
        {
            // Both theme keys are stored as strings, and the defaults mean the default theme with
            // dim mode off.
            SharedPreferences sharedPreferences = this.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
            userSettings.customTheme = sharedPreferences.getString("customTheme", "defaultTheme");
            userSettings.isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");

            // Set theme based on preferences
            if (userSettings.customTheme.equals("defaultTheme")) {
                // Keeps only the night bits of uiMode. For example, the system in night mode with
                // "yesDimThemeEnabled" stored gives dimTheme, while any other combination makes no
                // setTheme call and keeps the activity's declared theme.
                int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // Check if device is in night mode
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                    // Set dim theme
                    setTheme(R.style.dimTheme);
                }
            } else if (userSettings.customTheme.equals("darkTheme") && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                // Set dim theme
                setTheme(R.style.dimTheme);
            }
        }

        { // Retrieve user language and update locale accordingly
            // Runs before setContentView so that strings inflated from the layout already use the
            // stored language. Locale.setDefault also changes the process-wide default locale, not
            // just this activity's resources.
            SharedPreferences preferences = this.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
            String languageCode = preferences.getString("App_Lang", "en");
            Locale locale = new Locale(languageCode);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        // Inflated only after the theme and locale steps above, which both depend on coming first.
        setContentView(R.layout.activity_item_suggestion);
        // Lets content draw behind the system bars; the toolbar's inset listener at the end of
        // onCreate keeps it clear of them.
        EdgeToEdge.enable(this);

        toolbar = findViewById(R.id.itemSuggToolbar);

        // Code 0 marks toolbar navigation; the cards use 1 and 2 and the switch uses 3.
        toolbar.setNavigationOnClickListener(new ItemSuggestionClickListener(this, 0));

        suggestionSwitch = findViewById(R.id.item_suggestion_sw);
        firstCard = findViewById(R.id.constraintLayout_item_card5);
        titleView = findViewById(R.id.textView_txtTitle);
        cardLayout = findViewById(R.id.constraintLayout_item_card6);
        subtitleView = findViewById(R.id.subtxt);

        cardLayout.setOnClickListener(new ItemSuggestionClickListener(this, 1));
        firstCard.setOnClickListener(new ItemSuggestionClickListener(this, 2));
        // This listener is attached before setChecked below, so restoring a stored true value
        // calls it once during onCreate.
        suggestionSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 3));


        // Load text size from preferences
        SharedPreferences sharedPreferences = this.getSharedPreferences("preferences",
                Context.MODE_PRIVATE);

        // Only "textSmall", "textMedium" and "textLarge" are matched below; any other string
        // leaves the sizes from the layout unchanged.
        userSettings.customTextSize = sharedPreferences.getString("customTextSize", "textMedium");
        userSettings.isSuggestionDisabled = sharedPreferences.getString("isSuggestionDisabled",
                "noSuggestionNotDisabled");

        // Update text size based on preferences
        if (userSettings.customTextSize.equals("textSmall")) {
            // getDimension already returns pixels, so the PX unit stops the value from being
            // scaled a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_small_heading));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_small_heading));
        }

        if (userSettings.customTextSize.equals("textMedium")) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_medium_heading));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_medium_heading));
        }

        if (userSettings.customTextSize.equals("textLarge")) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_large_heading));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_large_heading));
        }


        // A checked switch means suggestions are disabled; any stored value other than
        // "yesSuggestionDisabled" leaves it unchecked.
        suggestionSwitch.setChecked(userSettings.isSuggestionDisabled.equals("yesSuggestionDisabled"));

        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(24));
    }

}
