/*
 * Serves the notes widget list by returning a DismissClickListener built from the application
 * context and the intent carrying the widget id.
 */
package com.bratelor.draridex.Widget;

import widgets.DismissClickListener;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class NoteWidgetService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new DismissClickListener(getApplicationContext(), intent);
    }

}
