package com.bratelor.draridex.Widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.bratelor.draridex.R;

// The meal-plan widget's receiver: the meal dialogs broadcast UPDATE_MEAL_WIDGET after a change,
// and every placed meal-plan widget reloads its list.
public class MealWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        super.onReceive(context, intent);

        if ("com.example.draridex.UPDATE_MEAL_WIDGET".equals(intent.getAction()))
        {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, MealWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widgetListView);
        }
    }
}
