package com.bratelor.draridex;

import helpers.LocaleHelper;

import app.listeners.ActivityInsetsListener;
import listeners.ShareClickListener;
import listeners.ShareSwitchListener;

import viewcompat.ViewStore;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratelor.draridex.Database.UserSettings;

import activity.EdgeToEdge;

import compat.HostActivity;

import java.util.Locale;

public class DetailListShareSettingActivity extends HostActivity {

    public static final int DEF_INDEX = 0 ;
    public Toolbar toolbar;
    public UserSettings userSettings;
    public TextView sharePriceTitle,shareQuantityTitle,shareTotalTitle,shareCheckedTitle,shareZeroTitle,
    sharePriceSubtitle,shareQuantitySubtitle,shareTotalSubtitle,shareCheckedSubtitle,shareZeroSubtitle;
    public SwitchCompat sharePriceSwitch,shareQuantitySwitch, shareTotalSwitch, shareCheckedSwitch,shareZeroSwitch;
    public ConstraintLayout sharePriceLayout,shareQuantityLayout, shareTotalLayout, shareCheckedLayout, shareZeroLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get User Settings
        userSettings = (UserSettings) getApplication();

        //checking the app theme
        SharedPreferences sharedPreferences = getSharedPreferences("preferences",MODE_PRIVATE);
        String theme = sharedPreferences.getString("customTheme","defaultTheme");
        userSettings.customTheme = theme;
        String dimTheme = sharedPreferences.getString("isDimThemeEnabled","noDimThemeNotEnabled");
        userSettings.isDimThemeEnabled = dimTheme;
        if(userSettings.customTheme.equals("defaultTheme")){
            //Dim theme only applies when the system is in night mode
            if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")){
                setTheme(2132017454);
            }
        }else if(userSettings.customTheme.equals("darkTheme") && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")){
            setTheme(2132017454);
        }

        //Checking App Language
        Locale locale = LocaleHelper.forLanguage(getSharedPreferences("preferences",MODE_PRIVATE).getString("App_Lang","en"));
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.updateLocale(configuration,locale,resources,configuration);

       setContentView(R.layout.activity_list_details_share);

        //Setting Edge To Edge to avoid Overlap
        EdgeToEdge.enable(this);

        //App Toolbar
        toolbar = findViewById(2131362922);
        toolbar.setNavigationOnClickListener(new ShareClickListener(this,1));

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
        sharePriceLayout.setOnClickListener(new ShareClickListener(this,2));
        sharePriceSwitch.setOnCheckedChangeListener(new ShareSwitchListener(this,1));
        shareQuantityLayout.setOnClickListener(new ShareClickListener(this,3));
        shareQuantitySwitch.setOnCheckedChangeListener(new ShareSwitchListener(this,2));
        shareTotalLayout.setOnClickListener(new ShareClickListener(this,4));
        shareTotalSwitch.setOnCheckedChangeListener(new ShareSwitchListener(this,3));
        shareCheckedLayout.setOnClickListener(new ShareClickListener(this,5));
        shareCheckedSwitch.setOnCheckedChangeListener(new ShareSwitchListener(this,4));
        shareZeroLayout.setOnClickListener(new ShareClickListener(this,0));
        shareZeroSwitch.setOnCheckedChangeListener(new ShareSwitchListener(this,0));


        SharedPreferences preferences = getSharedPreferences("preferences",MODE_PRIVATE);

        String textSize = preferences.getString("customTextSize","textMedium");
        userSettings.customTextSize = textSize;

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
                LocaleHelper.setTextSize(this,R.dimen.md_str7_size,sharePriceTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.md_str18_size,sharePriceSubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.md_str7_size,shareQuantityTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.md_str18_size,shareQuantitySubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.md_str7_size,shareTotalTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.md_str18_size,shareTotalSubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.md_str7_size,shareCheckedTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.md_str18_size,shareCheckedSubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.md_str7_size,shareZeroTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.md_str18_size,shareZeroSubtitle,DEF_INDEX);
                break;
            case "textSmall":
                //Small Size
                LocaleHelper.setTextSize(this,R.dimen.sm_str7_size,sharePriceTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.sm_str18_size,sharePriceSubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.sm_str7_size,shareQuantityTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.sm_str18_size,shareQuantitySubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.sm_str7_size,shareTotalTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.sm_str18_size,shareTotalSubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.sm_str7_size,shareCheckedTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.sm_str18_size,shareCheckedSubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.sm_str7_size,shareZeroTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.sm_str18_size,shareZeroSubtitle,DEF_INDEX);
                break;
            case "textLarge":
                //Large Size
                LocaleHelper.setTextSize(this,R.dimen.lg_str7_size,sharePriceTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.lg_str18_size,sharePriceSubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.lg_str7_size,shareQuantityTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.lg_str18_size,shareQuantitySubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.lg_str7_size,shareTotalTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.lg_str18_size,shareTotalSubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.lg_str7_size,shareCheckedTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.lg_str18_size,shareCheckedSubtitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.lg_str7_size,shareZeroTitle,DEF_INDEX);
                LocaleHelper.setTextSize(this,R.dimen.lg_str18_size,shareZeroSubtitle,DEF_INDEX);
                break;
        }

        //Loading the user settings
        if(userSettings.isSharePriceDisabled.equals("noSharePriceNotDisabled")){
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
        ViewStore.setWindowInsets(toolbar, new ActivityInsetsListener(16));

    }


}
