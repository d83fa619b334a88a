package com.bratelor.draridex.Widget;

import database.DatabaseHelper;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bumptech.glide.d_2;
import com.bratelor.draridex.R;

public class ShoppingWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop for every app widget instance
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = d_2.d(context, appWidgetId);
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

            dbHelper.setItemChecked((connectedToList == 1 ? 0 : 1), listName, itemClicked);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, ShoppingWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widgetListView);

        } else {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, ShoppingWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            for (int appWidgetId : appWidgetIds) {
                RemoteViews views = d_2.d(context, appWidgetId);
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widgetListView);
        }
    }
}
