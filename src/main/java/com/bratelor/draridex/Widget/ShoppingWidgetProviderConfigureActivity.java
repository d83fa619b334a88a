/*
 * Lets the user pick which shopping list a new widget shows. After theming itself, it reads every
 * item from the database and reduces them to unique, trimmed list names for a PriceAdapter. It
 * shows the action button only when some item is checked. Picking calls selectList, which stores
 * the name under the key that ShoppingWidgetProvider.buildRemoteViews reads, draws the widget and
 * returns RESULT_OK with the id. The toolbar and the action button hand their clicks to
 * SecondaryHost instances.
 */
package com.bratelor.draridex.Widget;

import app.draridex.lists.PriceAdapter;

import database.DatabaseHelper;

import widgets.InsetsListener;
import widgets.SecondaryHost;

import androidx.core.view.ViewCompat;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ShoppingWidgetProviderConfigureActivity extends AppCompatActivity {

    /**
     * Read from the launching intent; it forms the shopping_widget_<id> key and the result.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public RecyclerView itemsList;
    public PriceAdapter itemAdapter;
    /**
     * Unique, trimmed list names; the adapter receives this list before it is filled.
     */
    public ArrayList listNames;
    public DatabaseHelper dbHelper;
    public UserSettings settings;
    public LinearLayout emptyView;
    public ProgressBar progressBar;
    public Button actionButton;

    public Toolbar toolbar;
    public String spacer = " ";

    public final static int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings = new UserSettings();

        SharedPreferences sharedPreferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);

        /// get data from preferences ///
        settings.customTheme = sharedPreferences.getString("customTheme", "lightTheme");
        settings.isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");

        // setTheme has to come before setContentView. AppTheme_Dim applies for defaultTheme in
        // night mode or for darkTheme, each only with yesDimThemeEnabled; every other combination
        // keeps the manifest theme.
        if (settings.customTheme.equals("defaultTheme"))
        {
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
            {
                if (settings.isDimThemeEnabled.equals("yesDimThemeEnabled"))
                {
                    setTheme(R.style.AppTheme_Dim);
                }
            }
        }
        else if (settings.customTheme.equals("darkTheme"))
        {
            if (settings.isDimThemeEnabled.equals("yesDimThemeEnabled"))
            {
                setTheme(R.style.AppTheme_Dim);
            }
        }

        setContentView(R.layout.activity_shopping_widget_provider_configure);

        EdgeToEdge.enable(this);

        toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(new SecondaryHost(this, 0));

        Context context = getApplicationContext();
        dbHelper = DatabaseHelper.getInstance(context);

        actionButton = findViewById(R.id.actionButton);
        actionButton.setOnClickListener(new SecondaryHost(this, 1));

        progressBar = findViewById(R.id.progressBar);

        listNames = new ArrayList<String>();

        itemAdapter = new PriceAdapter(this, settings, listNames, this);

        itemsList = findViewById(R.id.shoppingListView);
        itemsList.setLayoutManager(new LinearLayoutManager(this));
        itemsList.setAdapter(itemAdapter);

        emptyView = findViewById(R.id.emptyView);

        Intent intent = getIntent();
        // The host passes the id of the widget being placed; a missing extra leaves
        // INVALID_APPWIDGET_ID.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        // If they gave us an intent without the widget ID, just bail.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new InsetsListener(2));
        ViewCompat.setOnApplyWindowInsetsListener(itemsList, new InsetsListener(3));

        // Collects column 10 of every row as the item's checked flag, for the action button test
        // below.
        ArrayList listCheckedItems = new ArrayList<Integer>();
        // Column 1 holds the list an item belongs to; several items share one list, so names
        // repeat across rows.
        Cursor cursor = dbHelper.readAllItems(this);
        if (cursor.getCount() == 0) {
            // Nothing saved yet: show the empty view instead of the list.
            itemsList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.GONE);
        } else {
            // Show the list of items.
            itemsList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            // Use a Set to make sure the list names are unique
            Set<String> uniqueListNames = new HashSet<>();
            while (cursor.moveToNext())
            {
                String listName = cursor.getString(1);
                // Trimming before adding to the set merges names that differ only by surrounding
                // spaces; for example, "Milk " and "Milk" give one entry.
                String formattedListName = listName.trim();
                uniqueListNames.add(formattedListName);
                listCheckedItems.add(cursor.getInt(10));
            }
            cursor.close();
            // A HashSet has no defined order, so the names appear in hash order, not database
            // order.
            listNames.addAll(uniqueListNames);

            // contains(1) compares boxed Integers by value, so one checked item anywhere shows the
            // button, and all zeros hide it.
            if (listCheckedItems.contains(1))
            {
                actionButton.setVisibility(View.VISIBLE);
            }
            else
            {
                actionButton.setVisibility(View.GONE);
            }
        }

        // The remaining settings go into the UserSettings object already handed to the adapter.
        SharedPreferences preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);

        /// get data from preferences ///
        settings.customTheme = preferences.getString("customTheme", "lightTheme");
        settings.customTextSize = preferences.getString("customTextSize", "textMedium");
        settings.password = preferences.getString("password", "notSetPassword");
        settings.isAuthenticated = preferences.getString("isAuthenticated", "notAuthenticated");

        // Sets the button's text size in pixels from the dimen resources; a value that matches
        // none of the three cases leaves the layout's size.
        switch(settings.customTextSize)
        {
            case "textLarge":
            {
                actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large_adapter));
                break;
            }
            case "textMedium":
            {
                actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium_adapter));
                break;
            }
            case "textSmall":
            {
                actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small_adapter));
                break;
            }
        }
    }

    // The list picked for this widget (a row of the list, or ShoppingWidgetProvider.STARRED): saved, the widget drawn, done.
    public final void selectList(String listName) {
        // apply updates the in-memory preferences at once, so buildRemoteViews on the next line
        // already reads the new name even though the disk write happens later.
        getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("shopping_widget_" + appWidgetId, listName).apply();
        AppWidgetManager.getInstance(this).updateAppWidget(appWidgetId, ShoppingWidgetProvider.buildRemoteViews(this, appWidgetId));
        // RESULT_OK with the same id tells the host to keep the widget.
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        finish();
    }
}
