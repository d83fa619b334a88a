package com.bratelor.draridex;

import app.dispatch.BackPressedCallback;
import app.dispatch.FragmentManager;
import app.dispatch.FragmentTransaction;

import app.listeners.ActivityInsetsListener;
import app.listeners.ListFragment;
import app.listeners.NotesListFragment;
import listeners.PdfExportFragment;
import app.listeners.SettingsFragment;
import listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.SwitchRunnable;

import compat.ContextCompatHelper;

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

import services.AdCounter;
import services.ExperimentState;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.bratelor.draridex.Database.UserSettings;

import edge.EdgeToEdge;

import results.SecondaryHost;

import base.DrawerToggle;
import base.DrawerToggleDelegate;
import base.HostActivity;

import review.PendingReview;
import review.TextStyler;

import java.util.HashMap;
import java.util.Locale;

import continuations.FetchContinuation;

import state.HomeState;

import registry.AppRegistry;

import refresh.RefreshListener;

import app.dispatch3.CallbackDispatcher;

import util.LocaleHelper;
import tasks.AsyncTaskRunner;
import permissions.PermissionRequester;
import insets.WindowInsetsHelper;
import app.callbacks.CallbackAdapter;
import base.AppThemeSetter;
import graphics.ArrowDrawable;
import config.ActivateTask;
import config.RemoteSettings;
import config.SettingsComponent;
import fetch.FetchHandler;
import settings.FetchSettings;
import calls.ConfigCallable;
import steps.SuccessTask;
import executors.ImmediateExecutor;

public class HomeActivity extends HostActivity {
    public DrawerToggle drawerToggle;
    public HomeState navigationHelper;
    public BottomNavigationView bottomNavigation;
    public NavigationView navigationView;
    public UserSettings userSettings;
    public final FirebaseAuth auth = FirebaseAuth.getInstance();

    public FirebaseAnalytics analytics;

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public FrameLayout adContainer;

    public ExperimentState reviewHelper;
    public TextStyler reviewInfo;


    public AdView adView;
    public LinearLayout bannerLayout;

    public AdCounter adCounter;

    public long lastBackPressTime = 0;
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 4);

    public RemoteSettings remoteConfig;
    public boolean remoteConfigFetched = false;
    public boolean startupHandled = false;

    public static final int NONE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userSettings = new UserSettings();

        // ── Theme + locale must be applied before setContentView ──────────
        SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTheme = prefs.getString("customTheme", "defaultTheme");
        userSettings.dimTheme = prefs.getString("isDimThemeEnabled", "noDimThemeNotEnabled");

        // Dim handling — applies AMOLED dark if preferred and active
        if (userSettings.customTheme.equals("defaultTheme")) {
            int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (uiMode == Configuration.UI_MODE_NIGHT_YES
                    && userSettings.dimTheme.equals("yesDimThemeEnabled")) {
                setTheme(R.style.AMOLEDTheme);
            }
        } else if (userSettings.customTheme.equals("darkTheme")
                && userSettings.dimTheme.equals("yesDimThemeEnabled")) {
            setTheme(R.style.AMOLEDTheme);
        }

        // Apply saved language
        String lang = getSharedPreferences("preferences", MODE_PRIVATE)
                .getString("App_Lang", "en");
        Locale locale = LocaleHelper.toLocale(lang);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        LocaleHelper.applyLocale(conf, locale, res, conf);

        setContentView(R.layout.activity_main);

        EdgeToEdge.enable(this);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.hamburger);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new MultiListener(this, 7));

        drawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle's indicator with the current state of the start drawer
        DrawerLayout toggleDrawer = drawerToggle.drawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            drawerToggle.setPosition(1.0f);
        } else {
            drawerToggle.setPosition(0.0f);
        }
        ArrowDrawable arrow = drawerToggle.arrowDrawable;
        View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        int descriptionRes = (currentStartDrawer != null && DrawerLayout.isDrawerOpen(currentStartDrawer))
                ? drawerToggle.closeDescRes : drawerToggle.openDescRes;
        DrawerToggleDelegate toggleDelegate = drawerToggle.delegate;
        if (!drawerToggle.warnedNavigationIcon && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedNavigationIcon = true;
        }
        toggleDelegate.setActionBarUpIndicator(arrow, descriptionRes);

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
        userSettings.customTheme   = userDataPreferences.getString("customTheme",    "lightTheme");
        userSettings.customTextSize    = userDataPreferences.getString("customTextSize","textMedium");
        userSettings.lifetimePurchased   = userDataPreferences.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        userSettings.lastOpenedFragment    = userDataPreferences.getString("lastOpenedFragment", "createdListFragment");


        long installationDate = getSharedPreferences("preferences", MODE_PRIVATE).getLong("install_date", 0);

        // ── Apply theme (1 = light, 2 = dark, -1 = follow system) ─────────
        switch (userSettings.customTheme) {
            case "lightTheme": AppThemeSetter.setNightMode(1);     break;
            case "darkTheme":  AppThemeSetter.setNightMode(2);    break;
            case "defaultTheme": AppThemeSetter.setNightMode(-1); break;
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

        if (redirectToStarred || redirectToMeal || redirectToList) {
            if (redirectToStarred) {
                FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction starredTx = new FragmentTransaction(fm);
            starredTx.replace(new ShoppingListFragment2());
            starredTx.commit(false);

                bottomNavigation.getMenu().getItem(1).setChecked(true);   // index 1 = Starred
                userSettings.lastOpenedFragment = "favFragment";
                SharedPreferences.Editor ed = getSharedPreferences("preferences", MODE_PRIVATE).edit();
                ed.putString("lastOpenedFragment", userSettings.lastOpenedFragment);
                ed.apply();

            } else if (redirectToMeal) {
                FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction mealTx = new FragmentTransaction(fm);
            mealTx.replace(new PdfExportFragment());
            mealTx.commit(false);

                bottomNavigation.getMenu().getItem(2).setChecked(true);   // index 2 = Meal Plan
                userSettings.lastOpenedFragment = "mealPlanFragment";
                SharedPreferences.Editor ed = getSharedPreferences("preferences", MODE_PRIVATE).edit();
                ed.putString("lastOpenedFragment", userSettings.lastOpenedFragment);
                ed.apply();

            } else if (redirectToList) {
                // Open the list with the requested title
                String listTitle = intent.getStringExtra("list_title");
                Bundle listBundle = com.google.android.gms.internal.ads.b_2.e("ITEM", listTitle);
                ListFragment listFragment = new ListFragment();
                listFragment.setArguments(listBundle);

                FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction listTx = new FragmentTransaction(fm);
            listTx.replace(listFragment);
            listTx.commit(false);

                userSettings.lastOpenedFragment = "createdListFragment";
                SharedPreferences.Editor ed = getSharedPreferences("preferences", MODE_PRIVATE).edit();
                ed.putString("lastOpenedFragment", userSettings.lastOpenedFragment);
                ed.apply();
            }

        } else {
            switch (userSettings.lastOpenedFragment) {
                case "createdListFragment":
                    FragmentManager fm1 = getSupportFragmentManager();
            FragmentTransaction tx1 = new FragmentTransaction(fm1);
            tx1.replace(new ShoppingListFragment());
                    tx1.commit(false);
                    bottomNavigation.getMenu().getItem(0).setChecked(true);
                    break;
                case "favFragment":
                    FragmentManager fm2 = getSupportFragmentManager();
            FragmentTransaction tx2 = new FragmentTransaction(fm2);
            tx2.replace(new ShoppingListFragment2());
                    tx2.commit(false);
                    bottomNavigation.getMenu().getItem(1).setChecked(true);
                    break;
                case "mealPlanFragment":
                    FragmentManager fm3 = getSupportFragmentManager();
            FragmentTransaction tx3 = new FragmentTransaction(fm3);
            tx3.replace(new PdfExportFragment());
                    tx3.commit(false);
                    bottomNavigation.getMenu().getItem(2).setChecked(true);
                    break;
                case "noteFragment":
                    FragmentManager fm4 = getSupportFragmentManager();
            FragmentTransaction tx4 = new FragmentTransaction(fm4);
            tx4.replace(new NotesListFragment());
                    tx4.commit(false);
                    bottomNavigation.getMenu().getItem(3).setChecked(true);
                    break;
                case "moreFragment":
                    FragmentManager fm5 = getSupportFragmentManager();
            FragmentTransaction tx5 = new FragmentTransaction(fm5);
            tx5.replace(new SettingsFragment());
                    tx5.commit(false);
                    bottomNavigation.getMenu().getItem(4).setChecked(true);
                    break;
            }
        }

        getOnBackPressedDispatcher().addCallback(backPressedCallback, this);

        WindowInsetsHelper.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(17));
        WindowInsetsHelper.setOnApplyWindowInsetsListener(bannerLayout, new ActivityInsetsListener(18));
        WindowInsetsHelper.setOnApplyWindowInsetsListener(adContainer, new ActivityInsetsListener(19));
        WindowInsetsHelper.setOnApplyWindowInsetsListener(bottomNavigation, new ActivityInsetsListener(20));
    }



    private static final int PERMISSION_REQUEST_CODE = 101;
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            boolean granted = grantResults[0] == NONE;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();


        if (!userSettings.lifetimePurchased.equals("yesLifetimePurchased")) {
            // ✅ Ad Display Logic
            long installationDate = getSharedPreferences("preferences", MODE_PRIVATE).getLong("install_date", 0);

            if (installationDate == 0) {
                SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("install_date", System.currentTimeMillis());
                editor.apply();
                findViewById(R.id.adView).setVisibility(View.GONE);
            } else {
                long currentTime = System.currentTimeMillis();
                if (currentTime - installationDate >= 7L * 24 * 60 * 60 * 1000) { // one week
                    AsyncTaskRunner.run(HomeActivity.this, new CallbackDispatcher(this, 7));
                } else {
                    findViewById(R.id.adView).setVisibility(View.GONE);
                }
            }

            if (adCounter == null) {
                adCounter = new AdCounter(this, this);
            }
        } else {
            findViewById(R.id.adView).setVisibility(View.GONE);
        }

        getWindow().getDecorView().post(new SwitchRunnable(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();


        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) { // P = API 28
            if (ContextCompatHelper.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        }

        if (!remoteConfigFetched) {
            remoteConfigFetched = true;

            remoteConfig = ((SettingsComponent) AppRegistry.getInstance().get(SettingsComponent.class)).getDefault();

            // Apply the fetch settings
            FetchSettings settingsBuilder = new FetchSettings();
            long defaultInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
            settingsBuilder.seconds = 5L;
            FetchSettings fetchSettings = new FetchSettings();
            fetchSettings.seconds = settingsBuilder.seconds;
            Tasks.call(remoteConfig.executor, new ConfigCallable(1, remoteConfig, fetchSettings));

            // Fetch, then activate the fetched values
            FetchHandler fetchHandler = remoteConfig.fetchHandler;
            long interval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
            HashMap headers = new HashMap<>(fetchHandler.headers);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            Task fetchTask = fetchHandler.configCache.get()
                    .continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, interval, headers));
            fetchTask.onSuccessTask(ImmediateExecutor.INSTANCE, new SuccessTask(29))
                    .onSuccessTask(remoteConfig.executor, new ActivateTask(remoteConfig))
                    .addOnCompleteListener(new RefreshListener(this, 7));

        }


    }


    public final void showRatingPromptIfDue() {
        FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction tx = new FragmentTransaction(fm);
            tx.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            tx.replace(new ShoppingListFragment());
            tx.commit(false);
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
                editor.putLong("LastRatingTime", currentTime);
                editor.apply();
            }
        } else {
            if (currentTime - lastRatingTime >= 30L * 24 * 60 * 60 * 1000) {
                requestInAppReview();
                editor.putLong("LastRatingTime", currentTime);
                editor.apply();
            }
        }
    }


    public final void requestInAppReview() {
        if (reviewInfo != null) {
            ExperimentState expState = reviewHelper;
            expState.getClass();
            final PendingReview info = (PendingReview) reviewInfo;
            if (info.noOp) {
                Tasks.forResult(null);
            } else {
                Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.confirmationIntent);
                intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                Handler handler = (Handler) expState.handler;
                intent.putExtra("result_receiver", new SecondaryHost(handler, taskCompletionSource));
                startActivity(intent);
                Task task = taskCompletionSource.getTask();
            }
        }
    }
}
