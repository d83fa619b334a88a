/*
 * Runs as the launch screen: it shows a splash, builds a billing client, loads the startup
 * preferences into a new UserSettings object, applies the stored night mode and then hands further
 * startup work to FirstStartRunnable on a background thread. On API 31 and later the system splash
 * stays up while the RefreshListener condition holds; older versions get a plain layout instead.
 * The billing connection is ended in onDestroy.
 */
package com.bratelor.draridex;

import app.listeners.FirstStartRunnable;

import androidx.core.splashscreen.SplashScreen;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import refresh.RefreshListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

public class FirstActivity extends AppCompatActivity {

    public BillingClient appClient;
    /**
     * Starts false and can be read and set atomically from more than one thread, such as the
     * executor thread started below.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Boolean isPremium = false;
    public String premiumStatus = "";
    public String language = "en";
    public UserSettings userSettings;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // installSplashScreen must be called before super.onCreate, which is why the splash branch
        // comes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Use the new API for custom splash screen
            SplashScreen splashScreenCompat = SplashScreen.installSplashScreen(this);
            splashScreenCompat.setKeepOnScreenCondition(new RefreshListener(this,6));

        }else{
            // Fallback for older versions
            super.setContentView(R.layout.content_activity_main);
        }

        super.onCreate(savedInstanceState);

       EdgeToEdge.enable(this);

        // This is a fresh instance, separate from the application object that other activities
        // cast getApplication() to.
        userSettings = new UserSettings();


        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        // Purchase updates reach this listener but are ignored here.
        builder.setListener((billingResult, purchases) -> { });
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
        // Absent keys default to their "yes" strings, so a first launch reads as first start,
        // first language and first premium screen.
        String appFirstStart = preferences.getString("appFirstStart","yesAppFirstStart");
        userSettings.appFirstStart = appFirstStart;
        String appFirstLanguage = preferences.getString("languageFirstShow","yes_language_first_show");
        userSettings.languageFirstShow = appFirstLanguage;
        String appFirstPremium = preferences.getString("premiumFirstShow","yesAppFirstStart");
        userSettings.premiumFirstShow = appFirstPremium;

        //Switch to the saved user settings
        switch (userSettings.customTheme){
            // 1, 2 and -1 are the AppCompatDelegate modes for night off, night on and follow
            // system; an unknown theme string leaves the current mode unchanged.
            case "lightTheme":
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            case "darkTheme":
                AppCompatDelegate.setDefaultNightMode(2);
                break;
            case "defaultTheme":
                AppCompatDelegate.setDefaultNightMode(-1);
                break;
        }

        // A single-thread executor runs the one startup task off the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new FirstStartRunnable(this,0));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // endConnection is called only when a client was built.
        if (appClient != null) {
            appClient.endConnection();
        }
    }
}
