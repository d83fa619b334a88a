/*
 * Draws the shopping-list widget and handles taps on its items. buildRemoteViews reads from the
 * preferences which list this instance shows and binds the rows to ShoppingWidgetService. It then
 * sets a broadcast template that returns to onReceive as ACTION_TOGGLE_ITEM, and an activity
 * launch on the add icon. onReceive flips the tapped item's checked state in the database and has
 * every instance reload its rows.
 */
package com.bratelor.draridex.Widget;

import database.DatabaseHelper;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.R;

public class ShoppingWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop for every app widget instance
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = buildRemoteViews(context, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("com.example.draridex.ACTION_TOGGLE_ITEM".equals(intent.getAction())) {
            String itemClicked = intent.getStringExtra("item_clicked");
            int connectedToList = intent.getIntExtra("checked", 0);
            String listName = intent.getStringExtra("list_name");

            DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);

            // The checked extra holds the row's current state. A value of 1 stores 0, and anything
            // else stores 1; a missing extra reads as 0 and so becomes checked.
            dbHelper.setItemChecked((connectedToList == 1 ? 0 : 1), listName, itemClicked);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, ShoppingWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            // Only the row data changes on a toggle, so the views are not rebuilt; the factories
            // just reload their rows.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.item_widget_stack_view);

        } else {
            // Any other action, the system's own widget broadcasts included, rebuilds every
            // instance and reloads its rows.
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, ShoppingWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            for (int appWidgetId : appWidgetIds) {
                RemoteViews views = buildRemoteViews(context, appWidgetId);
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.item_widget_stack_view);
        }
    }

    // The list the configure screen picked ("shopping_widget_<id>" in "preferences"; STARRED for the starred items)
    public static final String STARRED = "starredItems";

    // The widget: the picked list's items, a tap checks or unchecks one (ACTION_TOGGLE_ITEM);
    // the add icon opens the list in the app, through the passcode screen when a passcode is set.
    public static RemoteViews buildRemoteViews(Context context, int appWidgetId) {
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String listName = preferences.getString("shopping_widget_" + appWidgetId, "");
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.shopping_widget_provider);
        // The starred pseudo-list shows a string resource as its title; any other value is shown
        // exactly as stored.
        views.setTextViewText(R.id.category_text_view, STARRED.equals(listName) ? context.getString(R.string.string_0218) : listName);

        Intent serviceIntent = new Intent(context, ShoppingWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Folding the extras into the data URI makes the intent differ per widget id, so each
        // instance binds its own factory instead of sharing one.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.item_widget_stack_view, serviceIntent);
        views.setEmptyView(R.id.item_widget_stack_view, R.id.item_widget_empty_view);

        Intent toggleIntent = new Intent(context, ShoppingWidgetProvider.class);
        toggleIntent.setAction("com.example.draridex.ACTION_TOGGLE_ITEM");
        // The template is mutable so a row's fill-in intent can add extras; onReceive expects
        // item_clicked, checked and list_name. The widget id as request code keeps one template
        // per instance.
        views.setPendingIntentTemplate(R.id.item_widget_stack_view, PendingIntent.getBroadcast(context, appWidgetId, toggleIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));

        boolean locked = !preferences.getString("password", "notSetPassword").equals("notSetPassword");
        // The target is chosen when the views are built, so a password set later takes effect only
        // on the next rebuild.
        Intent openIntent = new Intent(context, locked ? InsertPasscodeActivity.class : HomeActivity.class);
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // STARRED gets only redirect_to_starred; any other name gets redirect_to_list plus the
        // name as list_title.
        if (STARRED.equals(listName)) {
            openIntent.putExtra("redirect_to_starred", true);
        } else {
            openIntent.putExtra("redirect_to_list", true);
            openIntent.putExtra("list_title", listName);
        }
        // This intent is immutable because nothing fills it in. It shares the request code with
        // the toggle template without clashing, since one is an activity pending intent and the
        // other a broadcast.
        views.setOnClickPendingIntent(R.id.widget_add_icon, PendingIntent.getActivity(context, appWidgetId, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return views;
    }
}
