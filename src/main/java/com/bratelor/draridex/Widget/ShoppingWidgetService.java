/*
 * Serves the shopping widget's stacked list by returning a TertiaryHost built from the application
 * context and the intent carrying the widget id.
 */
package com.bratelor.draridex.Widget;

import widgets.TertiaryHost;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ShoppingWidgetService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new TertiaryHost(getApplicationContext(), intent);
    }
}
