/*
 * Tests the home-screen widget for the list chosen for widget id 7. It runs
 * ShoppingWidgetService's factory against three database rows and checks that only that list's
 * items appear, in order. It then sends the toggle broadcast to ShoppingWidgetProvider twice and
 * checks that the item's status flips to 1 and back to 0. The tap helper builds the broadcast from
 * the factory's own name, checked and list arrays.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.RemoteViewsService;

import com.bratelor.draridex.Widget.ShoppingWidgetProvider;
import com.bratelor.draridex.Widget.ShoppingWidgetService;

import database.DatabaseHelper;

import java.util.Arrays;

import widgets.TertiaryHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home-screen widget: the factory lists the picked list's items; a row tap (toggle broadcast) flips the item's status. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingWidgetTest {

    @Test
    public void factoryListsThePickedListAndATapTogglesTheItem() {
        Context ctx = RuntimeEnvironment.getApplication();
        DatabaseHelper db = DatabaseHelper.getInstance(ctx);
        // Two Pantry rows around one Garage row. The factory must skip Nails and keep Milk before
        // Tea.
        db.addItem("Pantry", "Milk", 0, 1.0, "Dec", "2026", "10", "10:00", 1, " ", "0", " ", " ");
        db.addItem("Garage", "Nails", 0, 1.0, "Dec", "2026", "10", "10:00", 1, " ", "0", " ", " ");
        db.addItem("Pantry", "Tea", 0, 1.0, "Dec", "2026", "10", "10:00", 1, " ", "0", " ", " ");
        // Ties widget id 7 to the Pantry list. The service intent below passes that same id.
        ctx.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("shopping_widget_7", "Pantry").commit();

        ShoppingWidgetService service = Robolectric.buildService(ShoppingWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(
                new Intent(ctx, ShoppingWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
        factory.onCreate();
        // onCreate alone loads nothing. Rows are read in onDataSetChanged, so getCount is asked
        // only after it.
        factory.onDataSetChanged();
        assertEquals(2, factory.getCount());
        // The factory is a TertiaryHost, whose names, checked and lists hold one entry per row at
        // the same position.
        TertiaryHost rows = (TertiaryHost) factory;
        assertEquals(Arrays.asList("Milk", "Tea"), rows.names);
        RemoteViews tea = factory.getViewAt(1);
        // Inflates the RemoteViews into a real view, so the row text can be checked as it would be
        // shown.
        TextView text = tea.apply(ctx, new FrameLayout(ctx)).findViewById(R.id.shopping_widget_item_text);
        assertEquals("Tea", text.getText().toString());

        // the widget's pending intent template (ACTION_TOGGLE_ITEM) filled in with the tapped row's extras
        new ShoppingWidgetProvider().onReceive(ctx, tap(ctx, rows, 1));
        // Only the tapped row changes. Milk keeps status 0.
        assertEquals(1, status(db, "Tea"));
        assertEquals(0, status(db, "Milk"));

        // Reloads the factory so that checked[1] holds Tea's new status, 1. The next tap then
        // sends 1 and flips Tea back to 0.
        factory.onDataSetChanged();
        assertEquals(Integer.valueOf(1), rows.checked.get(1));
        new ShoppingWidgetProvider().onReceive(ctx, tap(ctx, rows, 1));
        assertEquals(0, status(db, "Tea"));
    }

    /**
     * Builds the same broadcast a widget row tap makes once its fill-in extras are merged: item
     * name, current checked value and list name. The int cast unboxes the Integer, so a null entry
     * would throw.
     */
    static Intent tap(Context ctx, TertiaryHost rows, int position) {
        return new Intent(ctx, ShoppingWidgetProvider.class).setAction("com.example.draridex.ACTION_TOGGLE_ITEM")
                .putExtra("item_clicked", rows.names.get(position)).putExtra("checked", (int) rows.checked.get(position))
                .putExtra("list_name", rows.lists.get(position));
    }

    static int status(DatabaseHelper db, String item) {
        // Always looks in Pantry. Column index 3 of the row is the status.
        Cursor row = db.getItemStatus("Pantry", item);
        row.moveToFirst();
        int status = row.getInt(3);
        row.close();
        return status;
    }
}
