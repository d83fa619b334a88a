/*
 * Shows a settings screen with a single switch backed by the "isCrossDisabled" value in the
 * private "preferences" file. onCreate reads the stored theme, language and text-size choices and
 * applies theme and locale before the layout is inflated, so both affect it. It then wires the
 * toolbar, the row layout and the switch to listeners, sizes the two texts and sets the switch
 * from the stored value.
 */
package com.bratelor.draridex;


import app.listeners.SettingToggleListener;
import app.listeners.CrossSettingClickListener;

import androidx.core.view.ViewCompat;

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

import app.listeners.ActivityInsetsListener;

public class CrossSettingActivity extends AppCompatActivity
{
    public SwitchCompat crossSwitch;
    public TextView titleText, descriptionText;
    public UserSettings userSettings;
    public Toolbar toolbar;

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSettings = new UserSettings();
        SharedPreferences sharedPreferences = getSharedPreferences("preferences",MODE_PRIVATE);
        String customTheme = sharedPreferences.getString("customTheme","defaultTheme");
        userSettings.customTheme = customTheme;
        String isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled","noDimThemeNotEnabled");
        userSettings.isDimThemeEnabled = isDimThemeEnabled;

        // The dim theme is applied only when the dim flag is "yesDimThemeEnabled" and either the
        // theme is "darkTheme" or it is "defaultTheme" while the system is in night mode; in every
        // other case the manifest theme stays. setTheme must run before setContentView to take
        // effect.
        if(userSettings.customTheme.equals("defaultTheme"))
        {
            // Masking uiMode keeps only the night bits, so other mode flags cannot break the
            // match.
            switch(getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            {
                case Configuration.UI_MODE_NIGHT_YES:
                    if(userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled"))
                    {
                        setTheme(R.style.AppTheme_Dim);
                    }
            }
        }
        else if(userSettings.customTheme.equals("darkTheme"))
        {
            if(userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled"))
            {
                setTheme(R.style.AppTheme_Dim);
            }
        }

        SharedPreferences sharedPreferences2 = getSharedPreferences("preferences",MODE_PRIVATE);
        String app_lang = sharedPreferences2.getString("App_Lang", "en");
        // With nothing stored the language code falls back to "en".
        Locale locale = new Locale(app_lang);

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();

        Locale.setDefault(locale);

        configuration.setLocale(locale);

        // The configuration is updated before setContentView so strings resolved during inflation
        // use the chosen locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        setContentView(R.layout.activity_cross_settings);

        //Make the app draw edge to edge
        EdgeToEdge.enable(this);

        toolbar = findViewById(R.id.toolbar);

        // The toolbar navigation and the row click share one listener class and are told apart by
        // the code 0 or 1.
        toolbar.setNavigationOnClickListener(new CrossSettingClickListener(this,0));

        this.titleText = findViewById(R.id.titleText);
        this.descriptionText = findViewById(R.id.textdescr);
        this.crossSwitch = findViewById(R.id.Lighttheme);

        ConstraintLayout constraintLayout = findViewById(R.id.enabled_layout);
        constraintLayout.setOnClickListener(new CrossSettingClickListener(this,1));

        //Check if switch has been toggled
        crossSwitch.setOnCheckedChangeListener(new SettingToggleListener(this,2));

        SharedPreferences sharedPreferences3 = getSharedPreferences("preferences",MODE_PRIVATE);
        String customTextSize = sharedPreferences3.getString("customTextSize","textMedium");
        this.userSettings.customTextSize = customTextSize;
        String isCrossDisabled = sharedPreferences3.getString("isCrossDisabled","noCrossNotDisabled");
        this.userSettings.isCrossDisabled = isCrossDisabled;

        // Title and description do not always share a size: for "textLarge" the title gets the
        // large content size and the description the medium content size, and for "textMedium" the
        // description uses the medium time size. Any other stored value matches no case and keeps
        // the sizes from the layout.
        switch(this.userSettings.customTextSize)
        {
            case "textSmall":
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so the size
                // is not scaled a second time.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.smallContentTextSize));
                this.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.smallContentTextSize));
                break;
            case "textMedium":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.mediumContentTextSize));
                this.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.mediumTimeTextSize));
                break;
            case "textLarge":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.largeContentTextSize));
                this.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.mediumContentTextSize));
                break;
        }

        // Only the exact default string leaves the switch off; any other stored value turns it on.
        if(userSettings.isCrossDisabled.equals("noCrossNotDisabled"))
        {
            crossSwitch.setChecked(false);
        }
        else
        {
            crossSwitch.setChecked(true);
        }

        ViewCompat.setOnApplyWindowInsetsListener(this.toolbar,new ActivityInsetsListener(15));
    }
}
