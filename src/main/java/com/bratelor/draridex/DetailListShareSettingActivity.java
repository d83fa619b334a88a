/*
 * Builds a settings screen of five rows, each a title, a subtitle, a switch and a tappable layout,
 * whose switches show the stored share preferences. onCreate works in a fixed order: it picks the
 * theme and locale from the "preferences" store before inflating the layout, then finds every
 * view, attaches the click and check listeners, copies stored values into the shared UserSettings
 * object, sizes the text and finally sets the switch states. Taps and toggles go to the external
 * listener classes, which receive this activity and a number. The activity itself writes nothing
 * back to preferences.
 */
package com.bratelor.draridex;


import app.listeners.ActivityInsetsListener;
import app.listeners.ShareSettingClickListener;
import app.listeners.ShareSettingCheckListener;
import androidx.core.view.ViewCompat;


import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Every view field is public and stays null until onCreate has found it, so listeners that reach
 * into this activity depend on onCreate having run.
 */
public class DetailListShareSettingActivity extends AppCompatActivity {

    /**
     * Used as the unit argument of setTextSize, where 0 is TypedValue.COMPLEX_UNIT_PX;
     * getDimension already returns pixels, so the sizes are applied without being scaled a second
     * time.
     */
    public static final int DEF_INDEX = 0 ;
    public Toolbar toolbar;
    public UserSettings userSettings;
    public TextView sharePriceTitle,shareQuantityTitle,shareTotalTitle,shareCheckedTitle,shareZeroTitle,
    sharePriceSubtitle,shareQuantitySubtitle,shareTotalSubtitle,shareCheckedSubtitle,shareZeroSubtitle;
    public SwitchCompat sharePriceSwitch,shareQuantitySwitch, shareTotalSwitch, shareCheckedSwitch,shareZeroSwitch;
    public ConstraintLayout sharePriceLayout,shareQuantityLayout, shareTotalLayout, shareCheckedLayout, shareZeroLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The application object must be a UserSettings, or this cast throws ClassCastException;
        // values copied into it live on the application, so they outlast this activity.
        super.onCreate(savedInstanceState);

        //Get User Settings
        userSettings = (UserSettings) getApplication();

        //checking the app theme
        SharedPreferences sharedPreferences = getSharedPreferences("preferences",MODE_PRIVATE);
        // Missing keys fall back to "defaultTheme" and to the not-enabled dim string, so a fresh
        // install skips both setTheme branches.
        String theme = sharedPreferences.getString("customTheme","defaultTheme");
        userSettings.customTheme = theme;
        String dimTheme = sharedPreferences.getString("isDimThemeEnabled","noDimThemeNotEnabled");
        userSettings.isDimThemeEnabled = dimTheme;
        // Example: "darkTheme" with "yesDimThemeEnabled" sets the theme whatever the system mode
        // is, while "defaultTheme" needs the night bit in uiMode as well; "lightTheme" or any
        // other value keeps the manifest theme.
        if(userSettings.customTheme.equals("defaultTheme")){
            //Dim theme only applies when the system is in night mode
            if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")){
                // setTheme has to run before setContentView, or the inflated views keep the
                // previous theme.
                setTheme(2132017454);
            }
        }else if(userSettings.customTheme.equals("darkTheme") && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")){
            setTheme(2132017454);
        }

        //Checking App Language
        Locale locale = new Locale(getSharedPreferences("preferences",MODE_PRIVATE).getString("App_Lang","en"));
        // The configuration is updated before setContentView so the inflated strings resolve in
        // the stored language, defaulting to "en". Locale.setDefault also changes the process-wide
        // default used for formatting.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

       // The layout is inflated only after the theme and locale are chosen, and every findViewById
       // below depends on it.
       setContentView(R.layout.activity_list_details_share);

        //Setting Edge To Edge to avoid Overlap
        EdgeToEdge.enable(this);

        //App Toolbar
        toolbar = findViewById(2131362922);
        // The back arrow is routed to the same listener class as the row taps; the int tells that
        // class which action to take.
        toolbar.setNavigationOnClickListener(new ShareSettingClickListener(this,1));

        // Find TextViews
        sharePriceTitle = findViewById(R.id.share_price_title);
        shareQuantityTitle = findViewById(R.id.share_qty_title);
        shareTotalTitle = findViewById(R.id.share_total_title);
        shareCheckedTitle = findViewById(R.id.share_checked_title);
        shareZeroTitle = findViewById(R.id.share_zero_title);
        sharePriceSubtitle = findViewById(R.id.share_price_subtitle);
        shareQuantitySubtitle = findViewById(R.id.share_qty_subtitle);
        shareTotalSubtitle = findViewById(R.id.share_total_subtitle);
        shareCheckedSubtitle = findViewById(R.id.share_checked_subtitle);
        shareZeroSubtitle = findViewById(R.id.share_zero_subtitle);

        //Find Switch Button
        sharePriceSwitch = findViewById(R.id.switch_share_price);
        shareQuantitySwitch = findViewById(R.id.switch_share_qty);
        shareTotalSwitch = findViewById(R.id.switch_share_total);
        shareCheckedSwitch = findViewById(R.id.switch_share_checked);
        shareZeroSwitch = findViewById(R.id.switch_share_zero);

        //Find Constraint Layout
        sharePriceLayout = findViewById(R.id.share_price_layout);
        shareQuantityLayout = findViewById(R.id.share_qty_layout);
        shareTotalLayout = findViewById(R.id.share_total_layout);
        shareCheckedLayout = findViewById(R.id.share_checked_layout);
        shareZeroLayout = findViewById(R.id.share_zero_layout);

        //Set Listeners on constraint layout
        sharePriceLayout.setOnClickListener(new ShareSettingClickListener(this,4));
        // Each row gets a click listener on its layout and a check listener on its switch, both
        // built with this activity and an int that the listener classes interpret.
        sharePriceSwitch.setOnCheckedChangeListener(new ShareSettingCheckListener(this,1));
        shareQuantityLayout.setOnClickListener(new ShareSettingClickListener(this,0));
        shareQuantitySwitch.setOnCheckedChangeListener(new ShareSettingCheckListener(this,2));
        shareTotalLayout.setOnClickListener(new ShareSettingClickListener(this,2));
        shareTotalSwitch.setOnCheckedChangeListener(new ShareSettingCheckListener(this,3));
        shareCheckedLayout.setOnClickListener(new ShareSettingClickListener(this,3));
        shareCheckedSwitch.setOnCheckedChangeListener(new ShareSettingCheckListener(this,4));
        shareZeroLayout.setOnClickListener(new ShareSettingClickListener(this,5));
        shareZeroSwitch.setOnCheckedChangeListener(new ShareSettingCheckListener(this,0));


        // This is the same "preferences" file read for the theme; these reads come after the views
        // exist because the values feed straight into them.
        SharedPreferences preferences = getSharedPreferences("preferences",MODE_PRIVATE);

        String textSize = preferences.getString("customTextSize","textMedium");
        userSettings.customTextSize = textSize;

        // Each share flag defaults to its "not disabled" string when the key is absent, which is
        // exactly the value checked below, so a fresh install shows all five switches on.
        String sharePriceDisabled = preferences.getString("isSharePriceDisabled","noSharePriceNotDisabled");
        userSettings.isSharePriceDisabled = sharePriceDisabled;
        String shareQuantityDisabled = preferences.getString("isShareQuantityDisabled","noShareQuantityNotDisabled");
        userSettings.isShareQuantityDisabled = shareQuantityDisabled;
        String shareTotalDisabled = preferences.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
        userSettings.isShareTotalDisabled = shareTotalDisabled;
        String shareCheckedDisabled = preferences.getString("isShareCheckedDisabled", "noShareCheckedNotDisabled");
        userSettings.isShareCheckedDisabled = shareCheckedDisabled;
        String shareZeroDisabled = preferences.getString("isShareZeroDisabled", "noShareZeroNotDisabled");
        userSettings.isShareZeroDisabled = shareZeroDisabled;

        //Checking the app text size loaded
        switch (userSettings.customTextSize){
            case "textMedium":
                //Medium Size
                sharePriceTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str7_size));
                sharePriceSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str18_size));
                shareQuantityTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str7_size));
                shareQuantitySubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str18_size));
                shareTotalTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str7_size));
                shareTotalSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str18_size));
                shareCheckedTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str7_size));
                shareCheckedSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str18_size));
                shareZeroTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str7_size));
                shareZeroSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.md_str18_size));
                break;
            case "textSmall":
                //Small Size
                sharePriceTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str7_size));
                sharePriceSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str18_size));
                shareQuantityTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str7_size));
                shareQuantitySubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str18_size));
                shareTotalTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str7_size));
                shareTotalSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str18_size));
                shareCheckedTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str7_size));
                shareCheckedSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str18_size));
                shareZeroTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str7_size));
                shareZeroSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.sm_str18_size));
                break;
            case "textLarge":
                //Large Size
                sharePriceTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str7_size));
                sharePriceSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str18_size));
                shareQuantityTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str7_size));
                shareQuantitySubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str18_size));
                shareTotalTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str7_size));
                shareTotalSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str18_size));
                shareCheckedTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str7_size));
                shareCheckedSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str18_size));
                shareZeroTitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str7_size));
                shareZeroSubtitle.setTextSize(DEF_INDEX, this.getResources().getDimension(R.dimen.lg_str18_size));
                break;
        }

        //Loading the user settings
        if(userSettings.isSharePriceDisabled.equals("noSharePriceNotDisabled")){
            // Only the exact "not disabled" string turns a switch on; any other stored value
            // leaves the switch as the layout inflated it. The check listeners are already
            // attached, so setChecked(true) on an unchecked switch fires its listener during load.
            sharePriceSwitch.setChecked(true);
        }

        if(userSettings.isShareQuantityDisabled.equals("noShareQuantityNotDisabled")){
            shareQuantitySwitch.setChecked(true);
        }

        if(userSettings.isShareTotalDisabled.equals("noShareTotalNotDisabled")){
            shareTotalSwitch.setChecked(true);
        }

        if(userSettings.isShareCheckedDisabled.equals("noShareCheckedNotDisabled")){
            shareCheckedSwitch.setChecked(true);
        }

        if(userSettings.isShareZeroDisabled.equals("noShareZeroNotDisabled")){
            shareZeroSwitch.setChecked(true);
        }

        //Setting window insets listener on App Toolbar
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(16));

    }


}
