package com.bratelor.draridex;


import app.dispatch.BackPressedCallback;

import app.listeners.DispatchingClickListener;
import app.listeners.MultiCallback;
import app.listeners.ReorderTouchCallback;
import app.listeners.ReorderMenuListener;

import app.draridex.lists.ShopItemMarker;
import app.draridex.lists.ReorderAdapter;

import database.DatabaseHelper;

import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

public class ReorderActivity extends AppCompatActivity implements ShopItemMarker {

    public static final int defaultValue = 0;
    public ReorderAdapter adapter;
    public com.bratelor.draridex.Database.UserSettings settings;

    public DatabaseHelper database;
    public ArrayList itemIds, orderIds, otherNames, itemNames, extraNames;
    public String itemName;
    public Toolbar toolbar;

    public boolean showDelete = false;

    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        settings = (com.bratelor.draridex.Database.UserSettings) getApplication();

            final SharedPreferences themeSettings = getSharedPreferences("preferences", MODE_PRIVATE);
            String customTheme = themeSettings.getString("customTheme", "defaultTheme");
            settings.customTheme = customTheme;

            final String dimTheme = themeSettings.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
            settings.isDimThemeEnabled = dimTheme;
            if (settings.customTheme.equals("defaultTheme")) {
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    if (settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                        setTheme(R.style.SystemDimDarkTheme);
                    }
                }
            } else {
                if (settings.customTheme.equals("darkTheme")) {
                    if (settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                        setTheme(R.style.SystemDimDarkTheme);
                    }
                }
            }

        //get language and set it
            SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
            String lang = sharedPreferences.getString("App_Lang", "en");
            Locale myLocale = new Locale(lang);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            Locale.setDefault(myLocale);
            configuration.setLocale(myLocale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());


        setContentView(R.layout.activity_reorder);

        //edge to edge display
        EdgeToEdge.enable(this);

            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("ITEM")) {
                itemName = extras.getString("ITEM");
            } else {
                Toast.makeText(this,getString(R.string.ItemDoesNotExist), Toast.LENGTH_SHORT).show();
                finish();
            }


//        toolbar intial creation
            toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle(itemName);
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new DispatchingClickListener(this, 4));

        itemNames = new ArrayList<>();
        itemIds = new ArrayList<>();
        new ArrayList<>();
        orderIds = new ArrayList<>();
        extraNames = new ArrayList<>();
        new ArrayList<>();
        otherNames = new ArrayList<>();

            recyclerView = this.findViewById(R.id.rvReorderItems);
            adapter = new ReorderAdapter(this, settings, itemNames, this, this.itemName);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(ReorderActivity.this));
            ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
            touchHelper.attachToRecyclerView(recyclerView);

        database = DatabaseHelper.getInstance(this);
        SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);

        //get and store shared preferences values into our user setting object
        String key2theme = "customTheme";
        String default2theme = "defaultTheme";
        String valThemePref = prefs.getString(key2theme, default2theme);
        settings.customTheme = valThemePref;

        //get and store shared preferences values into our user setting object
        String key2SwiperegardlessSize = "customTextSize";
        String default2SwiperegardlessSize = "textMedium";
        String valSwiperegardlessSizePref = prefs.getString(key2SwiperegardlessSize, default2SwiperegardlessSize);
        settings.customTextSize = valSwiperegardlessSizePref;

        //get and store shared preferences values into our user setting object
        String key2swipe = "isSwipeDisabled";
        String default2swipe = "notDisabled";
        String valSwipePref = prefs.getString(key2swipe, default2swipe);
        settings.isSwipeDisabled = valSwipePref;

        //get and store shared preferences values into our user setting object
        String key2SharePrice = "isSharePriceDisabled";
        String default2SharePrice = "noSharePriceNotDisabled";
        String valSharePricePref = prefs.getString(key2SharePrice, default2SharePrice);
        settings.isSharePriceDisabled = valSharePricePref;

        //get and store shared preferences values into our user setting object
        String key2ShareQuantity = "isShareQuantityDisabled";
        String default2ShareQuantity = "noShareQuantityNotDisabled";
        String valShareQuantityPref = prefs.getString(key2ShareQuantity, default2ShareQuantity);
        settings.isShareQuantityDisabled = valShareQuantityPref;

        //get and store shared preferences values into our user setting object
        String key2ShareTotal = "isShareTotalDisabled";
        String default2ShareTotal = "noShareTotalNotDisabled";
        String valShareTotalPref = prefs.getString(key2ShareTotal, default2ShareTotal);
        settings.isShareTotalDisabled = valShareTotalPref;

        //get and store shared preferences values into our user setting object
        String key2Multiply = "isMultiplyDisabled";
        String default2Multiply = "yesMultiplyDisabled";
        String valMultiplyPref = prefs.getString(key2Multiply, default2Multiply);
        settings.isMultiplyDisabled = valMultiplyPref;


        //get and store shared preferences values into our user setting object
        String key2Cross = "isCrossDisabled";
        String default2Cross = "noCrossNotDisabled";
        String valCrossPref = prefs.getString(key2Cross, default2Cross);
        settings.isCrossDisabled = valCrossPref;

        //get and store shared preferences values into our user setting object
        String key2Currency = "currency";
        String default2Currency = "$";
        String valCurrencyPref = prefs.getString(key2Currency, default2Currency);
        settings.currency = valCurrencyPref;

        //get and store shared preferences values into our user setting object
        String key2isLifetimePurchased = "isLifetimePurchased";
        String default2isLifetimePurchased = "noLifetimeNotPurchased";
        String valisLifetimePurchasedPref = prefs.getString(key2isLifetimePurchased, default2isLifetimePurchased);
        settings.isLifetimePurchased = valisLifetimePurchasedPref;


        //get and store shared preferences values into our user setting object
        String key2Suggestion = "isSuggestionDisabled";
        String default2Suggestion = "noSuggestionNotDisabled";
        String valSuggestionPref = prefs.getString(key2Suggestion, default2Suggestion);
        settings.isSuggestionDisabled = valSuggestionPref;


        //get and store shared preferences values into our user setting object
        String key2Tax = "tax";
        String default2Tax = "0";
        String valTaxPref = prefs.getString(key2Tax, default2Tax);
        settings.tax = valTaxPref;

        //get and store shared preferences values into our user setting object
        String key2Deduct = "isDeductShown";
        String default2Deduct = "noDeductNotShown";
        String valDeductPref = prefs.getString(key2Deduct, default2Deduct);
        settings.isDeductShown = valDeductPref;


        //get and store shared preferences values into our user setting object
        String key2DeductOption = "DeductOption";
        String default2DeductOption = "noDeduct";
        String valDeductOptionPref = prefs.getString(key2DeductOption, default2DeductOption);
        settings.deductOption = valDeductOptionPref;

        //get and store shared preferences values into our user setting object
        String key2AlwaysAsk = "alwaysAskPdfEncoding";
        String default2AlwaysAsk = "yesAsk";
        String valAlwaysAskPref = prefs.getString(key2AlwaysAsk, default2AlwaysAsk);
        settings.alwaysAskPdfEncoding = valAlwaysAskPref;


        //get and store shared preferences values into our user setting object
        String key2MultiplyMode = "appFirstMultiply";
        String default2MultiplyMode = "yesAppFirstMultiply";
        String valMultiplyModePref = prefs.getString(key2MultiplyMode, default2MultiplyMode);
        settings.appFirstMultiply = valMultiplyModePref;
            if (settings.customTheme.equals("defaultTheme")) {
                //default theme mode
                int defaultTheme = -1;
                AppCompatDelegate.setDefaultNightMode(defaultTheme);
            }
            if (settings.customTheme.equals("lightTheme")) {
                //set light theme
                int light = 1;
                AppCompatDelegate.setDefaultNightMode(light);
            }
            if (settings.customTheme.equals("darkTheme")) {
                //set dark theme
                int dark = 2;
                AppCompatDelegate.setDefaultNightMode(dark);
            }

        itemNames.clear();
        itemIds.clear();
        orderIds.clear();
        otherNames.clear();
        extraNames.clear();

//      get all data and store them into the lists for display
        SortedSet<Integer> ids = new TreeSet<Integer>();
        Cursor cursor = database.getItems(this.getApplicationContext(), itemName);
        while (cursor.moveToNext()) {
            itemNames.add(cursor.getString(2));
            ids.add(cursor.getInt(0));
        }
        cursor.close();
        itemIds.addAll(ids);


        OnBackPressedDispatcher CallbackItem = this.getOnBackPressedDispatcher();
        BackPressedCallback onBackPressedCallback1 = backCallback;
        CallbackItem.addCallback(this,onBackPressedCallback1);
        Toolbar toolbar2 = toolbar;
        MultiCallback MultiCallback = new MultiCallback(4);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar2,MultiCallback);
        OnBackPressedDispatcher CallbackItem2 = this.getOnBackPressedDispatcher();
        BackPressedCallback onBackPressedCallback2 = backCallback;
        CallbackItem2.addCallback(this,onBackPressedCallback2);
        RecyclerView recyclerView2 = recyclerView;
        MultiCallback MultiCallback2 = new MultiCallback(5);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView2,MultiCallback2);


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.optionmenu, menu);

        MenuItem.OnMenuItemClickListener OnMenuItemClickListener = new ReorderMenuListener(this, 0);
        MenuItem MenuItem = menu.findItem(R.id.itmNewOption);
        MenuItem.setOnMenuItemClickListener(OnMenuItemClickListener);

        MenuItem deleteMenuItem = toolbar.getMenu().findItem(R.id.itmNewOption);
        if (showDelete) {
            if (deleteMenuItem != null) {
                deleteMenuItem.setVisible(true);
            }
        } else {
            if (deleteMenuItem != null) {
                deleteMenuItem.setVisible(false);
            }
        }


        String value1textSize = settings.customTextSize;


        switch (value1textSize) {

            case "textLarge":
                //text size large mode
                for (int z = 0; z < menu.size(); z++) {
                    MenuItem menuItem = menu.getItem(z);
                    // Get the menu item's title as a CharSequence
                    CharSequence title = menuItem.getTitle();
                    // Only wrap titles that are not already spannable
                    if (!(title instanceof SpannableString)) {
                        // Wrap the title in a SpannableString
                        SpannableString spannable = new SpannableString(title);
                        // Create a RelativeSizeSpan to increase the text size
                        final float sizeIncrease = 1.15f; // Adjust this value as needed
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(sizeIncrease);
                        // Apply the span to the SpannableString
                        spannable.setSpan(sizeSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        // Set the SpannableString as the menu item's title
                        menuItem.setTitle(spannable);
                    }
                }
                break;
            case "textSmall":
                //text size small mode
                for (int z = 0; z < menu.size(); z++) {
                    MenuItem menuItem = menu.getItem(z);
                    // Get the menu item's title as a CharSequence
                    CharSequence title = menuItem.getTitle();
                    // Only wrap titles that are not already spannable
                    if (!(title instanceof SpannableString)) {
                        // Wrap the title in a SpannableString
                        SpannableString spannable = new SpannableString(title);
                        // Create a RelativeSizeSpan to decrease the text size
                        final float sizeIncrease = 0.9f; // Adjust this value as needed
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(sizeIncrease);
                        // Apply the span to the SpannableString
                        spannable.setSpan(sizeSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        // Set the SpannableString as the menu item's title
                        menuItem.setTitle(spannable);
                    }
                }
                break;
            case "textMedium":
                //text size medium mode
                for (int z = 0; z < menu.size(); z++) {
                    MenuItem menuItem = menu.getItem(z);
                    // Get the menu item's title as a CharSequence
                    CharSequence title = menuItem.getTitle();
                    // Only wrap titles that are not already spannable
                    if (!(title instanceof SpannableString)) {
                        // Wrap the title in a SpannableString
                        SpannableString spannable = new SpannableString(title);
                        // Create a RelativeSizeSpan to keep the normal text size
                        final float sizeIncrease = 1f; // Adjust this value as needed
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(sizeIncrease);
                        // Apply the span to the SpannableString
                        spannable.setSpan(sizeSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        // Set the SpannableString as the menu item's title
                        menuItem.setTitle(spannable);
                    }
                }
                break;
        }
        return true;
    }


    public final BackPressedCallback backCallback = new BackPressedCallback(this,7);

    public final ReorderTouchCallback touchCallback = new ReorderTouchCallback(this, 0);






}
