/*
 * Shows the items of one shared list, named by the "ITEM" intent extra, in a vertical RecyclerView
 * with drag and swipe gestures, under a toolbar with an ok/delete action. onCreate applies the
 * stored theme and language before setContentView inflates the layout. It then builds the toolbar,
 * list and adapter, copies stored preferences into the UserSettings application object, and loads
 * item names and ids from the database. onCreateOptionsMenu later reads showDelete and the stored
 * text size to set the action's visibility and scale the menu titles.
 */
package com.bratelor.draridex;


import app.dispatch.BackPressedCallback;

import app.listeners.DispatchingClickListener;
import app.listeners.MultiCallback;
import app.listeners.ReorderTouchCallback;
import app.listeners.ReorderMenuListener;

import app.draridex.lists.NoteItemMarker;
import app.draridex.lists.ReorderAdapter;

import database.DatabaseHelper;

import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

public class ReorderSharedActivity extends AppCompatActivity implements NoteItemMarker {
    /**
     * names holds the item names in cursor row order; removedItems and orderedItems are only
     * created and cleared in this class.
     */
    public ArrayList<String> names, removedItems, orderedItems;
    /**
     * ids receives the item ids sorted ascending with duplicates dropped, so its positions are not
     * tied to the row order used for names.
     */
    public ArrayList<Integer> ids;
    public ArrayList<Integer> selectedItems;

    public ReorderAdapter adapter;
    public DatabaseHelper database;
    public UserSettings userSettings;

    /**
     * showDelete is read only when the menu is built; it starts false, so the ok/delete action is
     * hidden on first display.
     */
    public boolean showDelete;
    /**
     * DEFAULT_STATE is assigned once, to 0, in the static initializer below.
     */
    public static final int DEFAULT_STATE;
    public Toolbar toolbar;
    public RecyclerView recyclerView;

    public final BackPressedCallback onBackCallback;

    public String itemName;

    static {
        DEFAULT_STATE = 0;
    }
    /**
     * The constructor builds the back-press and touch callbacks before onCreate runs, so both
     * final fields are ready when onCreate registers them.
     */
    public ReorderSharedActivity() {
        onBackCallback = new BackPressedCallback(this, 9);
        showDelete = false;
        swipeCallback = new ReorderTouchCallback(this, 2);
    }

    /**
     * Although declared after the constructor, this final field is assigned inside it, which
     * satisfies Java's rule of exactly one assignment for a final field.
     */
    public final ReorderTouchCallback swipeCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // call onCreate() on the super-class first
        super.onCreate(savedInstanceState);
        // The Application object is cast to UserSettings; this same object is later handed to
        // ReorderAdapter, so the preference values copied into it below reach the adapter.
        userSettings = (UserSettings)getApplication();

        SharedPreferences sharedPreferences = this.getSharedPreferences("preferences",Context.MODE_PRIVATE);
        String newThemeResult = sharedPreferences.getString("customTheme", "defaultTheme");
        userSettings.customTheme = newThemeResult;

        String newDimThemeEnabledResult = sharedPreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        userSettings.isDimThemeEnabled = newDimThemeEnabledResult;

        // setTheme runs before setContentView so the chosen style applies to the inflated views.
        // The dim dark style is used only when the dim preference is "yesDimThemeEnabled" and
        // either the theme is "darkTheme", or it is "defaultTheme" while the system is in night
        // mode; every other combination keeps the activity's current theme.
        if (userSettings.customTheme.equals("defaultTheme")){

            // check current configuration mode
            int nightModeFlags = getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    if(userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                        setTheme(R.style.Theme_DrariDex_Dim_Dark);
                    }
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;
            }

        }else if(userSettings.customTheme.equals("darkTheme")){
            if(userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(R.style.Theme_DrariDex_Dim_Dark);
            }
        }

        SharedPreferences sharedPreferenceslang = getSharedPreferences(
                "preferences", MODE_PRIVATE);
        // The language code falls back to "en" when "App_Lang" was never stored.
        final Locale locale = new Locale(sharedPreferenceslang.getString("App_Lang", "en"));

        Resources res = this.getResources();
// Apply the saved app language
        Configuration conf = res.getConfiguration();
        // Setting both the JVM default locale and the resource configuration before setContentView
        // makes the layout and the getString calls below resolve text in the stored language.
        Locale.setDefault(locale);
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        setContentView(R.layout.activity_reorder);


        EdgeToEdge.enable(this);

        Bundle extras = getIntent().getExtras();
        // Without an "ITEM" extra there is no list to load, so the screen shows a message and asks
        // to close.
        if(extras != null && extras.containsKey("ITEM")){
            itemName = extras.getString("ITEM");
        } else{
            Toast.makeText(this,
                    getString(R.string.reorder_restart), Toast.LENGTH_SHORT).show();
            finish();
        }

        // set up the toolbar
        toolbar = findViewById(R.id.tollbarRV);
        // The toolbar title is the list name taken from the extra.
        toolbar.setTitle(itemName);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new DispatchingClickListener(this, 6));


        names = new ArrayList<>();
        ids = new ArrayList<>();
        new ArrayList<>();
        selectedItems = new ArrayList<>();
        orderedItems = new ArrayList<>();
        new ArrayList<>();
        removedItems = new ArrayList<>();


        // The adapter receives the names list while it is still empty; names is filled in place
        // below and never reassigned, so the instance passed here is the one that gets the rows.
        recyclerView = findViewById(R.id.userReorderRV);
        // Specify an adapter for the RC
        adapter = new ReorderAdapter(this, userSettings, names, this, itemName);
        recyclerView.setAdapter(adapter);


        // Use a linear manager (vertical list):
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Attaching the helper connects swipeCallback to drag and swipe gestures on this
        // RecyclerView.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);

        database = DatabaseHelper.getInstance(this);

        // Retrieve user settings via the shared pref
        SharedPreferences sharedPreferences1 = this.getSharedPreferences("preferences",Context.MODE_PRIVATE);
        // Each read below uses the default shown when its key is absent. This customTheme read
        // repeats the earlier one with the same key and default, so it yields the same value.
        String newThemeResult1 = sharedPreferences1.getString("customTheme", "defaultTheme");
        userSettings.customTheme = newThemeResult1;

        String newTextSize = sharedPreferences1.getString("customTextSize", "textMedium");
        userSettings.customTextSize = newTextSize;

        String newChangesEnabledResult = sharedPreferences1.getString("isSwipeDisabled", "notDisabled");
        userSettings.isSwipeDisabled = newChangesEnabledResult;

        String newPriceEnabledResult = sharedPreferences1.getString("isSharePriceDisabled", "noSharePriceNotDisabled");
        userSettings.isSharePriceDisabled = newPriceEnabledResult;

        String newQuantityEnabledResult = sharedPreferences1.getString("isShareQuantityDisabled", "noShareQuantityNotDisabled");
        userSettings.isShareQuantityDisabled = newQuantityEnabledResult;

        String newTotalEnabledResult = sharedPreferences1.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
        userSettings.isShareTotalDisabled = newTotalEnabledResult;

        String newMultiplyEnabledResult = sharedPreferences1.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        userSettings.isMultiplyDisabled = newMultiplyEnabledResult;

        String newCrossEnabledResult = sharedPreferences1.getString("isCrossDisabled", "noCrossNotDisabled");
        userSettings.isCrossDisabled = newCrossEnabledResult;

        String newCurrencyResult = sharedPreferences1.getString("currency", "$");
        userSettings.currency = newCurrencyResult;

        String isLifetimePurchased = sharedPreferences1.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        userSettings.isLifetimePurchased = isLifetimePurchased;

        String isSuggestionDisabled = sharedPreferences1.getString("isSuggestionDisabled", "noSuggestionNotDisabled");
        userSettings.isSuggestionDisabled = isSuggestionDisabled;

        String taxResult = sharedPreferences1.getString("tax", "0");
        userSettings.tax = taxResult;

        String newDeductShownResult = sharedPreferences1.getString("isDeductShown", "noDeductNotShown");
        userSettings.isDeductShown = newDeductShownResult;

        String newDeductOptionResult = sharedPreferences1.getString("DeductOption", "noDeduct");
        userSettings.deductOption = newDeductOptionResult;

        String newAlwaysAskResult = sharedPreferences1.getString("alwaysAskPdfEncoding", "yesAsk");
        userSettings.alwaysAskPdfEncoding = newAlwaysAskResult;

        String newAppFirstMultiplyResult = sharedPreferences1.getString("appFirstMultiply", "yesAppFirstMultiply");
        userSettings.appFirstMultiply = newAppFirstMultiplyResult;

        // Night modes: -1 follows the system, 1 is light, 2 is dark
        if (userSettings.customTheme.equals("defaultTheme")){
            AppCompatDelegate.setDefaultNightMode(-1);
        }

        if (userSettings.customTheme.equals("lightTheme")){
            AppCompatDelegate.setDefaultNightMode(1);
        }


        if (userSettings.customTheme.equals("darkTheme")){
            AppCompatDelegate.setDefaultNightMode(2);
        }


        // Reset the lists, then reload the names and ids from the db
        names.clear();
        ids.clear();
        selectedItems.clear();
        removedItems.clear();
        orderedItems.clear();

        // Ids are collected in ascending order
        SortedSet<Integer>ids1 = new TreeSet<Integer>();
        Cursor cursor = database.getSharedListItems(getApplicationContext(),itemName);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(2 ));
            ids1.add(cursor.getInt(0));
        }
        // The cursor is closed right after the loop so its database resources are released before
        // the activity continues.
        cursor.close();

        ids.addAll(ids1);

        // Add onBack-press callback
        getOnBackPressedDispatcher().addCallback(this, onBackCallback);


        // Insets section
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new MultiCallback(8));
        // Add onBack-press callback
        getOnBackPressedDispatcher().addCallback(this, onBackCallback);

        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, new MultiCallback(9));

    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The ok/delete item gets its click listener on the inflated menu before its visibility is
        // decided.
        getMenuInflater().inflate(R.menu.reorder_menu, menu);
        // Click handling for the ok/delete button
        MenuItem okDeleteIcon = menu.findItem(R.id.okDeleteIcon);
        okDeleteIcon.setOnMenuItemClickListener(new ReorderMenuListener(this, 2));

        // Visibility is looked up through the toolbar's own menu, and the null checks skip the
        // change if the item is not found there.
        Menu menuToolbar = toolbar.getMenu();
        MenuItem it = menuToolbar.findItem(R.id.okDeleteIcon);

        // Toggle visibility as needed
        if (showDelete){
            if (it != null) {
                it.setVisible(true);
            }
        }else{
            if (it != null) {
                it.setVisible(false);
            }
        }

        // Each recognised size wraps every title in a RelativeSizeSpan: 0.9 for small, 1.0 for
        // medium, 1.15 for large, so a 20px title draws at 18px, 20px or 23px. Titles that are
        // already a SpannableString are left alone, which keeps repeated menu builds from wrapping
        // them again; an unrecognised size leaves all titles unchanged.
        String textSize = userSettings.customTextSize;
        switch (textSize){
            case "textSmall":
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    CharSequence title = item.getTitle();
                    if (!(title instanceof SpannableString)) {
                        SpannableString spannableTitle = new SpannableString(title);
                        // The span covers the whole title, from index 0 to its length.
                        spannableTitle.setSpan(new RelativeSizeSpan(0.9f), 0, spannableTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        item.setTitle(spannableTitle);
                    }
                }
                break;
            case "textMedium":
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    CharSequence title = item.getTitle();
                    if (!(title instanceof SpannableString)) {
                        SpannableString spannableTitle = new SpannableString(title);
                        spannableTitle.setSpan(new RelativeSizeSpan(1.0f), 0, spannableTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        item.setTitle(spannableTitle);
                    }
                }
                break;
            case "textLarge":
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    CharSequence title = item.getTitle();
                    if (!(title instanceof SpannableString)) {
                        SpannableString spannableTitle = new SpannableString(title);
                        spannableTitle.setSpan(new RelativeSizeSpan(1.15f), 0, spannableTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        item.setTitle(spannableTitle);
                    }
                }
                break;
        }

        // Returning true tells the framework to display the menu.
        return true;

    }
}
