/*
 * Builds the theme picker screen. It applies the stored language, inflates the layout, and shows
 * three theme cards: the default card starts at full size and the other two at 80 percent. Every
 * click goes to ThemeSelectClickListener with a code from 0 to 5. This covers the toolbar
 * navigation, the three cards, the selected-theme button and save. highlightSelectedTheme animates
 * the cards so only the one passed in stays full size. Unlike the swipe screen, no stored theme is
 * applied before inflation.
 */
package com.bratelor.draridex;


import app.listeners.ThemeSelectClickListener;
import app.listeners.MultiCallback;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.bratelor.draridex.Database.UserSettings;

import java.util.Locale;

public class ThemeSelectActivity extends AppCompatActivity {

    final static int DEFAULT_CODE = 0;

    // User settings instance
    public UserSettings settings;

    /**
     * Identifiers for the three themes. selectedTheme starts at the default one, which matches the
     * default card's initial full scale.
     */
    public final String defaultThemeValue = "default_theme";
    public final String lightThemeValue = "light_theme";
    public final String darkThemeValue = "dark_theme";
    public String selectedTheme = defaultThemeValue;
    public Toolbar toolbar;
    public LinearLayout defaultThemeLayout, lightThemeLayout, darkThemeLayout;
    public ConstraintLayout rootLayout;
    public TextView statusText;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Retrieve the appLang and set it with the locale helper
        String appLang = getSharedPreferences("preferences", MODE_PRIVATE)
                .getString("App_Lang", "en");
        // The stored language, default "en", is applied before setContentView so the inflated
        // layout uses it.
        Locale locale = new Locale(appLang);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        setContentView(R.layout.activity_theme_select);

        EdgeToEdge.enable(this);

        //Initialize the user settings
        settings = new UserSettings();

        // Initialize toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(
                new ThemeSelectClickListener(this, DEFAULT_CODE)
        );

        // Retrieve UI elements
        TextView headerText = findViewById(R.id.header_text);
        statusText = findViewById(R.id.status_text);
        progressBar = findViewById(R.id.progress_bar);
        rootLayout = findViewById(R.id.root_layout);
        defaultThemeLayout = findViewById(R.id.default_theme_layout);
        // The initial scales follow selectedTheme's starting value: the default card at 1.0, and
        // the light and dark cards at 0.8.
        defaultThemeLayout.setScaleX(1.0f);
        defaultThemeLayout.setScaleY(1.0f);
        defaultThemeLayout.setOnClickListener(
                new ThemeSelectClickListener(ThemeSelectActivity.this, 1)
        );
        lightThemeLayout = findViewById(R.id.light_theme_layout);
        lightThemeLayout.setScaleX(0.8f);
        lightThemeLayout.setScaleY(0.8f);
        lightThemeLayout.setOnClickListener(
                new ThemeSelectClickListener(ThemeSelectActivity.this, 2)
        );
        darkThemeLayout = findViewById(R.id.dark_theme_layout);
        darkThemeLayout.setScaleX(0.8f);
        darkThemeLayout.setScaleY(0.8f);
        darkThemeLayout.setOnClickListener(
                new ThemeSelectClickListener(ThemeSelectActivity.this, 3)
        );
        Button selectedThemeButton = findViewById(R.id.selected_theme_button);
        selectedThemeButton.setOnClickListener(
                new ThemeSelectClickListener(this, 4)
        );

        Button saveChangesBtn = findViewById(R.id.saveChanges_button);
        saveChangesBtn.setOnClickListener(
                new ThemeSelectClickListener(this, 5)
        );

        // The toolbar and the root layout get separate insets callbacks, with codes 14 and 15.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new MultiCallback(14));
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new MultiCallback(15));
    }

    /**
     * Each of the three cards animates over 200 ms, to 1.0 if it is the same object as
     * selectedLayout and to 0.8 otherwise. Passing a layout that is none of them, or null, shrinks
     * all three.
     */
    public final void highlightSelectedTheme(LinearLayout selectedLayout) {
        LinearLayout[] layouts = {defaultThemeLayout, lightThemeLayout, darkThemeLayout};
        for (LinearLayout layout : layouts) {
            float scale = (layout == selectedLayout) ? 1.0f : 0.8f;
            layout.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
        }
    }

}
