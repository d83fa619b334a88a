/*
 * Shows a payment-confirmation screen with a heading, a paragraph and a done button. onCreate
 * picks the dim theme and applies the stored language before inflating the layout, and hands the
 * done button to DispatchingClickListener with code 2. It then sizes all three views from the
 * stored text size and registers backHandler with the back-press dispatcher. The last step
 * attaches a ButtonInsetsListener to the done button.
 */
package com.bratelor.draridex;


import app.dispatch.BackPressedCallback;

import app.listeners.DispatchingClickListener;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import insets.ButtonInsetsListener;

public class PaymentSuccessfulActivity extends AppCompatActivity {

    public Button doneButton;
    public TextView titleText, bodyText;
    public UserSettings userSettings;
    /**
     * Built by a field initializer with code 5. onCreate registers it with this activity as
     * lifecycle owner, so it handles back presses only while the activity is started and is
     * removed when the activity is destroyed.
     */
    final public BackPressedCallback backHandler = new BackPressedCallback(this, 5);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userSettings = new UserSettings();

        // Retrieve user settings
        {
            SharedPreferences sharedPreferences = this.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
            userSettings.customTheme = sharedPreferences.getString("customTheme", "defaultTheme");
            // The default "noDimThemeNotEnabled" keeps the dim theme off when nothing is stored.
            userSettings.isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");

            // Set theme based on preferences
            if (userSettings.customTheme.equals("defaultTheme")) {
                // Keeps only the night bits of uiMode. The dim theme is chosen only when the
                // system is in night mode under the default theme, or when the dark theme is
                // stored, and in both cases only with "yesDimThemeEnabled".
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

        // Retrieve user language and update locale accordingly
        {
            // Runs before setContentView so the inflated strings use the stored language;
            // Locale.setDefault also changes the process-wide default.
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

        setContentView(R.layout.activity_payment_successful);
        EdgeToEdge.enable(this);

        titleText = findViewById(R.id.textHeading);
        bodyText = findViewById(R.id.textParagraph);
        doneButton = findViewById(R.id.button_done);

        // Code 2 marks the done button for the shared dispatching listener.
        doneButton.setOnClickListener(new DispatchingClickListener(this, 2));

        // Load text size from preferences
        {
            SharedPreferences sharedPreferences = this.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
            // Only customTextSize is used by the switch below.
            userSettings.customTheme = sharedPreferences.getString("customTheme", "defaultTheme");
            userSettings.customTextSize = sharedPreferences.getString("customTextSize", "textMedium");

            // Set text size based on preferences
            switch (userSettings.customTextSize) {
                case "textSmall":
                    // getDimension returns pixels, which is why every size here is set with
                    // COMPLEX_UNIT_PX.
                    bodyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.generalSmallText));
                    doneButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.card_small_heading));
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.card_medium_subheading));
                    break;
                case "textMedium":
                    bodyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.generalMediumText));
                    doneButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.card_medium_heading));
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.card_medium_subheading_alt));
                    break;
                case "textLarge":
                    bodyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.generalLargeText));
                    doneButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.card_large_heading));
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.card_medium_paragraph));
                    break;
            }
        }

        // Add backHandler to dispatcher
        getOnBackPressedDispatcher().addCallback(this, backHandler);

        // Apply insets to the "doneButton" view when the window insets change
        ViewCompat.setOnApplyWindowInsetsListener(doneButton, new ButtonInsetsListener());
    }

}
