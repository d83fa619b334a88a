/*
 * Draws the notes home-screen widget and redraws it on request. The system's update broadcast
 * reaches onUpdate through super.onReceive, and the custom UPDATE_NOTE_WIDGET broadcast is handled
 * in onReceive. Both paths call buildRemoteViews for each widget id and push the result to
 * AppWidgetManager. The list rows come from NoteWidgetService.
 */
package com.bratelor.draridex.Widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.UpdateNoteActivity;

public class NoteWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        for (int appWidgetId : appWidgetIds)
        {
            RemoteViews views = buildRemoteViews(context, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        super.onReceive(context, intent);

        if ("com.example.draridex.UPDATE_NOTE_WIDGET".equals(intent.getAction()))
        {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, NoteWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            for (int appWidgetId : appWidgetIds)
            {
                RemoteViews views = buildRemoteViews(context, appWidgetId);
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
            // Rebuilding the views does not make the list fetch its rows again; this call has each
            // instance's factory reload them.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widgetListView);
        }
    }

    // The widget: the notes list (or the note picked in the configure screen); a tap opens the note,
    // through the passcode screen when a passcode is set.
    public static RemoteViews buildRemoteViews(Context context, int appWidgetId)
    {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.note_widget_provider);
        Intent serviceIntent = new Intent(context, NoteWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Extras are ignored when intents are compared, so the widget id is folded into the data
        // URI. That makes each instance's intent distinct, so instances do not share one adapter.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.widgetListView, serviceIntent);
        views.setEmptyView(R.id.widgetListView, R.id.widget_empty_view);

        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        boolean locked = !preferences.getString("password", "notSetPassword").equals("notSetPassword");
        Intent openIntent = new Intent(context, locked ? InsertPasscodeActivity.class : UpdateNoteActivity.class);
        // NEW_TASK is required to start an activity from the widget's non-activity context;
        // CLEAR_TASK drops whatever task the app already had.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The widget id as request code keeps one pending intent per instance. FLAG_MUTABLE lets
        // each row's fill-in intent add its extras to this template.
        views.setPendingIntentTemplate(R.id.widgetListView, PendingIntent.getActivity(context, appWidgetId, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        return views;
    }
}
