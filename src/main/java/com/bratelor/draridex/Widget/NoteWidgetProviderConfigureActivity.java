/*
 * Lets the user finish placing a notes widget. It themes itself from the stored preferences, then
 * loads every note from the database into parallel lists that a ReorderAdapter shows, and waits
 * for selectNote. selectNote stores the pick under a key built from the widget id, draws the
 * widget through NoteWidgetProvider.buildRemoteViews and returns RESULT_OK with that id. This
 * class sets no other result, and without that result the host does not keep the widget.
 */
package com.bratelor.draridex.Widget;

import app.listeners.DispatchingClickListener;

import app.draridex.lists.ReorderAdapter;

import database.DatabaseHelper;

import widgets.InsetsListener;

import androidx.core.view.ViewCompat;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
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

public class NoteWidgetProviderConfigureActivity extends AppCompatActivity {

    /**
     * Stays INVALID_APPWIDGET_ID until it is read from the launching intent; selectNote builds its
     * preference key and its result from it.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public RecyclerView notesList;
    public ReorderAdapter noteAdapter;
    /**
     * Parallel lists: index i of each list holds the same note's id, title, subtitle and fourth
     * column, in cursor order.
     */
    public ArrayList noteTitles, noteSubtitles, noteIds, noteExtras;
    public DatabaseHelper dbHelper;
    public UserSettings settings;
    public LinearLayout emptyView;
    public ProgressBar progressBar;

    public final static int DEFAULT_VALUE = 0;

    public Toolbar toolbar;
    public int pendingCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings = new UserSettings();

        SharedPreferences sharedPreferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);

        /// get data from preferences ///
        settings.customTheme = sharedPreferences.getString("customTheme", "lightTheme");
        settings.isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");

        // setTheme must run before setContentView inflates the views. Only defaultTheme in system
        // night mode, or darkTheme, together with yesDimThemeEnabled switches to AppTheme_Dim. For
        // example, lightTheme keeps the manifest theme whatever the dim setting is.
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

        setContentView(R.layout.activity_note_widget_provider_configure);

        EdgeToEdge.enable(this);

        toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(new DispatchingClickListener(this, 16));

        Context context = getApplicationContext();
        dbHelper = DatabaseHelper.getInstance(context);

        progressBar = findViewById(R.id.progressBar);

        noteTitles = new ArrayList<String>();
        noteSubtitles = new ArrayList<String>();
        noteIds = new ArrayList<Integer>();
        noteExtras = new ArrayList<String>();

        // The adapter receives the lists while they are still empty; the rows loaded below are
        // added to these same list objects.
        noteAdapter = new ReorderAdapter(this, settings, noteTitles, noteSubtitles, noteExtras, this);

        notesList = findViewById(R.id.noteListView);
        notesList.setLayoutManager(new LinearLayoutManager(this));
        notesList.setAdapter(noteAdapter);

        emptyView = findViewById(R.id.emptyView);

        Intent intent = getIntent();
        // The host puts the id of the widget being placed in this extra.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        // If they gave us an intent without the widget ID, just bail.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new InsetsListener(0));
        ViewCompat.setOnApplyWindowInsetsListener(notesList, new InsetsListener(1));

        noteIds.clear();
        noteTitles.clear();
        noteSubtitles.clear();
        noteExtras.clear();

        // Columns are read by position: 0 is the id, 1 the title, 2 the subtitle and 3 the extra.
        Cursor cursor = dbHelper.readAllNotes();
        if (cursor.getCount() == 0) {
            // Nothing saved yet: show the empty view instead of the list.
            notesList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            while (cursor.moveToNext()) {
                noteIds.add(cursor.getInt(0));
                noteTitles.add(cursor.getString(1));
                noteSubtitles.add(cursor.getString(2));
                noteExtras.add(cursor.getString(3));
            }
            cursor.close();
        }

        // The remaining settings are filled in after the adapter was built, into the same
        // UserSettings object it was given.
        SharedPreferences preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);

        /// get data from preferences ///
        settings.customTheme = preferences.getString("customTheme", "lightTheme");
        settings.customTextSize = preferences.getString("customTextSize", "textMedium");
        settings.password = preferences.getString("password", "notSetPassword");
        settings.isAuthenticated = preferences.getString("isAuthenticated", "notAuthenticated");
    }

    // The note picked for this widget (its heading): saved, the widget drawn, done.
    public final void selectNote(String heading) {
        // Stored as note_widget_<id>, for example note_widget_42 for widget 42, so each instance
        // keeps its own pick.
        getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("note_widget_" + appWidgetId, heading).apply();
        AppWidgetManager.getInstance(this).updateAppWidget(appWidgetId, NoteWidgetProvider.buildRemoteViews(this, appWidgetId));
        // RESULT_OK with the same id tells the host that configuration succeeded and the widget
        // should stay.
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        finish();
    }
}
