package com.bratelor.draridex;

import app.listeners.FirstStartRunnable;

import screen.SplashScreenCompat;

import splash.SplashScreenApi31;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.bratelor.draridex.Database.UserSettings;

import activity.EdgeToEdge;

import host.TertiaryHost;

import compat.AppThemeSetter;
import compat.HostActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import refresh.RefreshListener;

import config.ProductConfig;

import billing.BillingClientBuilder;
import billing.BillingClient;

public class FirstActivity extends HostActivity {

    public BillingClient appClient;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Boolean isPremium = false;
    public String premiumStatus = "";
    public UserSettings userSettings;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Use the new API for custom splash screen
            SplashScreenCompat splashScreenCompat;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                splashScreenCompat = new SplashScreenApi31(this);
            }else{
                splashScreenCompat = new SplashScreenCompat(this);
            }
            splashScreenCompat.install();
            splashScreenCompat.setKeepCondition(new RefreshListener(this,6));

        }else{
            // Fallback for older versions
            super.setContentView(R.layout.content_activity_main);
        }

        super.onCreate(savedInstanceState);

       EdgeToEdge.enable(this);

        userSettings = new UserSettings();


        BillingClientBuilder builder = new BillingClientBuilder(this);
        builder.config = new ProductConfig(26);
        builder.listener = new TertiaryHost(1);
        appClient = builder.build();


        SharedPreferences preferences = getSharedPreferences("preferences",MODE_PRIVATE);

        //Call and set the saved theme in the user settings

        String theme = preferences.getString("customTheme","defaultTheme");
        userSettings.customTheme = theme;
        String textSize = preferences.getString("customTextSize","textMedium");
        userSettings.customTextSize = textSize;
        String appLock = preferences.getString("password","notSetPassword");
        userSettings.password = appLock;
        String appAuth = preferences.getString("isAuthenticated","notAuthenticated");
        userSettings.isAuthenticated = appAuth;
        String appFirstStart = preferences.getString("appFirstStart","yesAppFirstStart");
        userSettings.appFirstStart = appFirstStart;
        String appFirstLanguage = preferences.getString("languageFirstShow","yes_language_first_show");
        userSettings.languageFirstShow = appFirstLanguage;
        String appFirstPremium = preferences.getString("premiumFirstShow","yesAppFirstStart");
        userSettings.premiumFirstShow = appFirstPremium;

        //Switch to the saved user settings
        switch (userSettings.customTheme){
            case "lightTheme":
                AppThemeSetter.setNightMode(1);
                break;
            case "darkTheme":
                AppThemeSetter.setNightMode(2);
                break;
            case "defaultTheme":
                AppThemeSetter.setNightMode(-1);
                break;
        }

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new FirstStartRunnable(this,0));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (appClient != null) {
            appClient.endConnection();
        }
    }
}
