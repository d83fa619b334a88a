/*
 * Hosts the main screen. On creation it applies the saved theme, dim mode, language and text size
 * from the "preferences" store, wires the toolbar, drawer and bottom navigation, and shows one
 * fragment in framelayout_container. That fragment is chosen by intent redirect extras or, failing
 * those, by the persisted lastOpenedFragment. The same lastOpenedFragment key is written whenever
 * a redirect or showRatingPromptIfDue switches the fragment, so the next cold start reopens that
 * screen. onResume decides whether to show the banner from the lifetime purchase flag and how long
 * ago install_date was stored. onStart asks for legacy storage permission and fetches Remote
 * Config once per activity instance.
 */
package com.bratelor.draridex;

import app.dispatch.BackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.ActivityInsetsListener;
import app.listeners.ListFragment;
import app.listeners.NotesListFragment;
import app.listeners.PdfExportFragment;
import app.listeners.SettingsFragment;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.SwitchRunnable;

import androidx.core.content.ContextCompat;

import app.dispatch2.MultiListener;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdCounter;
import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;

import java.util.Locale;

import app.home.HomeState;

import refresh.RefreshListener;

import app.dispatch3.CallbackDispatcher;

import app.tasks.AsyncTaskRunner;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import app.callbacks.CallbackAdapter;
import androidx.appcompat.app.AppCompatDelegate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class HomeActivity extends AppCompatActivity {
    public ActionBarDrawerToggle drawerToggle;
    public HomeState navigationHelper;
    public BottomNavigationView bottomNavigation;
    public NavigationView navigationView;
    public UserSettings userSettings;
    public final FirebaseAuth auth = FirebaseAuth.getInstance();

    public FirebaseAnalytics analytics;

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public FrameLayout adContainer;

    public ReviewManager reviewHelper;
    public ReviewInfo reviewInfo;


    public AdView adView;
    public LinearLayout bannerLayout;

    public AdCounter adCounter;

    public long lastBackPressTime = 0;
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 4);

    public FirebaseRemoteConfig remoteConfig;
    /**
     * Set true on the first onStart so later onStart calls, which run each time the activity comes
     * back to the foreground, do not fetch again; it is not kept in saved instance state, so a
     * recreated activity fetches once more.
     */
    public boolean remoteConfigFetched = false;
    public boolean startupHandled = false;

    /**
     * Compared against grantResults entries; 0 is the value of PackageManager.PERMISSION_GRANTED.
     */
    public static final int NONE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userSettings = new UserSettings();

        // ── Theme + locale must be applied before setContentView ──────────
        SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTheme = prefs.getString("customTheme", "defaultTheme");
        userSettings.isDimThemeEnabled = prefs.getString("isDimThemeEnabled", "noDimThemeNotEnabled");

        // Dim handling — applies AMOLED dark if preferred and active
        if (userSettings.customTheme.equals("defaultTheme")) {
            // Masking keeps only the night bits of uiMode, so other flags packed into the same int
            // cannot break the equality check.
            int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (uiMode == Configuration.UI_MODE_NIGHT_YES
                    && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(R.style.AMOLEDTheme);
            }
        } else if (userSettings.customTheme.equals("darkTheme")
                && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
            setTheme(R.style.AMOLEDTheme);
        }

        // Apply saved language
        String lang = getSharedPreferences("preferences", MODE_PRIVATE)
                .getString("App_Lang", "en");
        Locale locale = new Locale(lang);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        Locale.setDefault(locale);
        conf.setLocale(locale);
        // updateConfiguration changes this activity's Resources in place, so strings inflated by
        // setContentView below come from the chosen language; Locale.setDefault also changes
        // default formatting for the whole process.
        res.updateConfiguration(conf, res.getDisplayMetrics());

        setContentView(R.layout.activity_main);

        // Lets content draw behind the system bars; the window inset listeners attached at the end
        // of onCreate receive the bar sizes for the toolbar, both banner containers and the bottom
        // navigation.
        EdgeToEdge.enable(this);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.hamburger);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new MultiListener(this, 7));

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle's indicator with the current state of the start drawer
        drawerToggle.syncState();

        adContainer = findViewById(R.id.bannerLayout);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        navigationHelper = new HomeState(this, HomeActivity.this);

        // Setup listeners
        bottomNavigation.setOnItemSelectedListener(new CallbackAdapter(this, 7));


        bannerLayout = findViewById(R.id.banner_layout);
        adView = findViewById(R.id.adView);

        analytics = FirebaseAnalytics.getInstance(this);

        // ── Preferences ───────────────────────────────────────────────────
        SharedPreferences userDataPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        // Reads customTheme again, now defaulting to lightTheme: with nothing saved, the dim check
        // above took the defaultTheme path, while the night-mode switch below selects light.
        userSettings.customTheme   = userDataPreferences.getString("customTheme",    "lightTheme");
        userSettings.customTextSize    = userDataPreferences.getString("customTextSize","textMedium");
        userSettings.isLifetimePurchased   = userDataPreferences.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        userSettings.lastOpenedFragment    = userDataPreferences.getString("lastOpenedFragment", "createdListFragment");
        // the fragments opened below take the ad counter when they are created, before onResume
        if (!userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            adCounter = new AdCounter(this, this);
        }


        long installationDate = getSharedPreferences("preferences", MODE_PRIVATE).getLong("install_date", 0);

        // ── Apply theme (1 = light, 2 = dark, -1 = follow system) ─────────
        switch (userSettings.customTheme) {
            case "lightTheme": AppCompatDelegate.setDefaultNightMode(1);     break;
            case "darkTheme":  AppCompatDelegate.setDefaultNightMode(2);    break;
            case "defaultTheme": AppCompatDelegate.setDefaultNightMode(-1); break;
        }

        // ── Apply text size ───────────────────────────────────────────────
        switch (userSettings.customTextSize) {
            case "textLarge":
                navigationView.setItemTextAppearance(R.style.nav_view_navigation_specifications_textSizeTwo);
                bottomNavigation.setItemTextAppearanceActive(R.style.bn_shoppingListTextSizeTwo);
                break;
            case "textMedium":
                navigationView.setItemTextAppearance(R.style.nav_view_navigation_specifications2);
                bottomNavigation.setItemTextAppearanceActive(R.style.bn_shoppingListTextSize);
                break;
            case "textSmall":
                navigationView.setItemTextAppearance(R.style.nav_view_navigation_specifications);
                bottomNavigation.setItemTextAppearanceActive(R.style.bn_shoppingListTextSizeThree);
                break;
        }

        // ── Deep-link redirect ───────────────────────────────────────────
        Intent intent = getIntent();
        boolean redirectToStarred = intent.getBooleanExtra("redirect_to_starred", false);
        boolean redirectToMeal    = intent.getBooleanExtra("redirect_to_meal",    false);
        boolean redirectToList    = intent.getBooleanExtra("redirect_to_list",    false);

        // Checked first so a configuration change or process restore never re-runs the redirect.
        // When several redirect extras are true, starred wins over meal and meal wins over list.
        if (savedInstanceState != null) {
            // The fragment manager restores the fragment that was shown
        } else if (redirectToStarred || redirectToMeal || redirectToList) {
            if (redirectToStarred) {
                FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction starredTx = fm.beginTransaction();
            starredTx.replace(R.id.framelayout_container, new ShoppingListFragment2());
            starredTx.commit();

                bottomNavigation.getMenu().getItem(1).setChecked(true);   // index 1 = Starred
                // Persisting the tab means a later launch without extras reopens this screen
                // through the lastOpenedFragment switch below.
                userSettings.lastOpenedFragment = "favFragment";
                SharedPreferences.Editor ed = getSharedPreferences("preferences", MODE_PRIVATE).edit();
                ed.putString("lastOpenedFragment", userSettings.lastOpenedFragment);
                ed.apply();

            } else if (redirectToMeal) {
                FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction mealTx = fm.beginTransaction();
            mealTx.replace(R.id.framelayout_container, new PdfExportFragment());
            mealTx.commit();

                bottomNavigation.getMenu().getItem(2).setChecked(true);   // index 2 = Meal Plan
                userSettings.lastOpenedFragment = "mealPlanFragment";
                SharedPreferences.Editor ed = getSharedPreferences("preferences", MODE_PRIVATE).edit();
                ed.putString("lastOpenedFragment", userSettings.lastOpenedFragment);
                ed.apply();

            } else if (redirectToList) {
                // Open the list with the requested title
                String listTitle = intent.getStringExtra("list_title");
                Bundle listBundle = new Bundle();
                // The title travels under the ITEM argument key; a missing list_title extra puts
                // null there.
                listBundle.putString("ITEM", listTitle);
                ListFragment listFragment = new ListFragment();
                listFragment.setArguments(listBundle);

                FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction listTx = fm.beginTransaction();
            listTx.replace(R.id.framelayout_container, listFragment);
            listTx.commit();

                // No bottom item is checked for this redirect, and the saved key names the plain
                // list screen, so the next ordinary launch opens ShoppingListFragment rather than
                // this ListFragment.
                userSettings.lastOpenedFragment = "createdListFragment";
                SharedPreferences.Editor ed = getSharedPreferences("preferences", MODE_PRIVATE).edit();
                ed.putString("lastOpenedFragment", userSettings.lastOpenedFragment);
                ed.apply();
            }

        } else {
            // Bottom menu indices 0 to 4 line up with the five saved keys; an unrecognised value
            // matches no case, so no fragment is added and no item is checked.
            switch (userSettings.lastOpenedFragment) {
                case "createdListFragment":
                    FragmentManager fm1 = getSupportFragmentManager();
            FragmentTransaction tx1 = fm1.beginTransaction();
            tx1.replace(R.id.framelayout_container, new ShoppingListFragment());
                    tx1.commit();
                    bottomNavigation.getMenu().getItem(0).setChecked(true);
                    break;
                case "favFragment":
                    FragmentManager fm2 = getSupportFragmentManager();
            FragmentTransaction tx2 = fm2.beginTransaction();
            tx2.replace(R.id.framelayout_container, new ShoppingListFragment2());
                    tx2.commit();
                    bottomNavigation.getMenu().getItem(1).setChecked(true);
                    break;
                case "mealPlanFragment":
                    FragmentManager fm3 = getSupportFragmentManager();
            FragmentTransaction tx3 = fm3.beginTransaction();
            tx3.replace(R.id.framelayout_container, new PdfExportFragment());
                    tx3.commit();
                    bottomNavigation.getMenu().getItem(2).setChecked(true);
                    break;
                case "noteFragment":
                    FragmentManager fm4 = getSupportFragmentManager();
            FragmentTransaction tx4 = fm4.beginTransaction();
            tx4.replace(R.id.framelayout_container, new NotesListFragment());
                    tx4.commit();
                    bottomNavigation.getMenu().getItem(3).setChecked(true);
                    break;
                case "moreFragment":
                    FragmentManager fm5 = getSupportFragmentManager();
            FragmentTransaction tx5 = fm5.beginTransaction();
            tx5.replace(R.id.framelayout_container, new SettingsFragment());
                    tx5.commit();
                    bottomNavigation.getMenu().getItem(4).setChecked(true);
                    break;
            }
        }

        // Registered with this activity as lifecycle owner, so the callback is only consulted
        // while the activity is started and is dropped when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(17));
        ViewCompat.setOnApplyWindowInsetsListener(bannerLayout, new ActivityInsetsListener(18));
        ViewCompat.setOnApplyWindowInsetsListener(adContainer, new ActivityInsetsListener(19));
        ViewCompat.setOnApplyWindowInsetsListener(bottomNavigation, new ActivityInsetsListener(20));
    }



    /**
     * Shared by the request in onStart and the check in onRequestPermissionsResult, so an answer
     * can be matched to that request.
     */
    private static final int PERMISSION_REQUEST_CODE = 101;
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the permission dialog is interrupted, so the length check
        // guards the read of index 0.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            boolean granted = grantResults[0] == NONE;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();


        // Lifetime buyers skip the install-date logic and the counter, and always have the AdView
        // hidden.
        if (!userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            // ✅ Ad Display Logic
            long installationDate = getSharedPreferences("preferences", MODE_PRIVATE).getLong("install_date", 0);

            // A zero install_date means this is the first resume ever: the current time is stored
            // and the banner stays hidden, so ads can start only on a later resume.
            if (installationDate == 0) {
                SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("install_date", System.currentTimeMillis());
                editor.apply();
                findViewById(R.id.adView).setVisibility(View.GONE);
            } else {
                long currentTime = System.currentTimeMillis();
                // One week is 604,800,000 ms. For example, an install_date ten days old passes and
                // the ad task is handed to AsyncTaskRunner, while a three-day-old one hides the
                // AdView.
                if (currentTime - installationDate >= 7L * 24 * 60 * 60 * 1000) { // one week
                    AsyncTaskRunner.execute(HomeActivity.this, new CallbackDispatcher(this, 7));
                } else {
                    findViewById(R.id.adView).setVisibility(View.GONE);
                }
            }

            // Creates the counter only if onCreate did not, so an existing instance is reused
            // across resumes.
            if (adCounter == null) {
                adCounter = new AdCounter(this, this);
            }
        } else {
            findViewById(R.id.adView).setVisibility(View.GONE);
        }

        // Posting to the decor view queues the runnable on the UI thread, so it runs after
        // onResume has returned.
        getWindow().getDecorView().post(new SwitchRunnable(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();


        // Runs on every start until the permission is granted, so a denial leads to another
        // request the next time the activity starts; from API 29 on the check is skipped entirely.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) { // P = API 28
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        }

        if (!remoteConfigFetched) {
            remoteConfigFetched = true;

            remoteConfig = FirebaseRemoteConfig.getInstance();

            // Apply the fetch settings
            FirebaseRemoteConfigSettings fetchSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(5L).build();
            // With a 5-second minimum fetch interval, fetchAndActivate reuses values cached less
            // than 5 s ago instead of fetching.
            remoteConfig.setConfigSettingsAsync(fetchSettings);

            // Fetch, then activate the fetched values
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new RefreshListener(this, 7));

        }


    }


    /**
     * Switches back to the list screen with a slide animation, checks the first drawer and bottom
     * items and saves createdListFragment, then paces the in-app rating prompt. The first call
     * only records FirstLaunchTime and returns. The first prompt comes once 7 days have passed
     * since then, and later ones come at least 30 days after LastRatingTime.
     */
    public final void showRatingPromptIfDue() {
        FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction tx = fm.beginTransaction();
            tx.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            tx.replace(R.id.framelayout_container, new ShoppingListFragment());
            tx.commit();
        navigationView.getMenu().getItem(0).setChecked(true);
        bottomNavigation.getMenu().getItem(0).setChecked(true);
        userSettings.lastOpenedFragment = "createdListFragment";
        SharedPreferences userDataPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        SharedPreferences.Editor editorUserData = userDataPreferences.edit();
        editorUserData.putString("lastOpenedFragment", userSettings.lastOpenedFragment);
        editorUserData.apply();

        // ✅ Only show rating prompt if allowed
        SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        long currentTime = System.currentTimeMillis();
        // -1 marks a key that was never written, which no real timestamp can equal.
        long firstLaunchTime = prefs.getLong("FirstLaunchTime", -1);
        long lastRatingTime = prefs.getLong("LastRatingTime", -1);

        if (firstLaunchTime == -1) {
            editor.putLong("FirstLaunchTime", currentTime);
            editor.apply();
            return;
        }
        if (lastRatingTime == -1) {
            if (currentTime - firstLaunchTime >= 7L * 24 * 60 * 60 * 1000) { // 🔥 ONE WEEK
                requestInAppReview();
                // LastRatingTime is stored even when requestInAppReview did nothing because
                // reviewInfo was null, so the next attempt waits the full 30 days.
                editor.putLong("LastRatingTime", currentTime);
                editor.apply();
            }
        } else {
            // 30L keeps the product in long arithmetic: 30 days is 2,592,000,000 ms, which exceeds
            // Integer.MAX_VALUE (2,147,483,647) and would overflow as an int.
            if (currentTime - lastRatingTime >= 30L * 24 * 60 * 60 * 1000) {
                requestInAppReview();
                editor.putLong("LastRatingTime", currentTime);
                editor.apply();
            }
        }
    }


    /**
     * Does nothing until reviewInfo has been set; reviewHelper must be non-null by then, since it
     * is dereferenced without a check.
     */
    public final void requestInAppReview() {
        if (reviewInfo != null) {
            reviewHelper.launchReviewFlow(this, reviewInfo);
        }
    }
}
