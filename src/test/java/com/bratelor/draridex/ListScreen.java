/*
 * Builds the shared fixture for list tests: cleanStart resets storage and the first-run
 * preferences, and openFromWidget launches HomeActivity with the widget's extras and wraps the
 * ListFragment it shows. The instance methods lay the window out before each row lookup, fire
 * swipes through the attached ItemTouchHelper's callback and find sheet entries by their visible
 * text. The static row reads columns straight from ShopTable. Call cleanStart and any inserts
 * before openFromWidget so the list shows the seeded rows.
 */
package com.bratelor.draridex;

import static com.bratelor.draridex.AddListItemTest.idle;
import static com.bratelor.draridex.AddListItemTest.shownFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ListFragment;

import database.DatabaseHelper;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: a clean database, a list opened as the shopping widget opens it, its rows, swipes and dialogs. */
final class ListScreen {
    final HomeActivity home;
    /**
     * The fragment home shows right after the widget intent; every row and swipe helper acts on
     * its recyclerView.
     */
    final ListFragment list;

    private ListScreen(HomeActivity home) {
        this.home = home;
        this.list = (ListFragment) shownFragment(home);
        // Laying out at once binds the first view holders before any lookup.
        layout();
    }

    /** A fresh database and first run done; the free user's home is past its first week. */
    static DatabaseHelper cleanStart() throws Exception {
        DatabaseHelper db = StarredTabTest.resetDatabase();
        Context ctx = RuntimeEnvironment.getApplication();
        // commit, not apply, writes the preferences at once, so the activity built next reads
        // them.
        ctx.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("languageFirstShow", "no_language_first_show")
                .putString("appFirstStart", "noAppFirstStart")
                .putString("premiumFirstShow", "noAppFirstStart")
                .putBoolean("isFirstStart", false)
                .putLong("install_date", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000)
                .commit();
        return db;
    }

    /** Opens the list as the shopping widget does (HomeActivity with redirect_to_list). */
    static ListScreen openFromWidget(String listName) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent open = new Intent(ctx, HomeActivity.class).putExtra("redirect_to_list", true).putExtra("list_title", listName);
        // setup() takes the activity through create, start and resume; idle() then runs the posted
        // work that shows the list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        idle();
        return new ListScreen(home);
    }

    void layout() {
        layOut(list.recyclerView);
    }

    /** Lays out the whole window that holds VIEW on a 1080x1920 screen, as a user sees it. */
    static void layOut(View view) {
        // The root view is measured, not VIEW alone, so every parent hands the list its real share
        // of the 1080x1920 screen.
        View window = view.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
    }

    RecyclerView.ViewHolder row(int position) {
        // RecyclerView binds holders only during layout, so the window is laid out first;
        // findViewHolderForAdapterPosition returns null for a position that was not laid out.
        layout();
        return list.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Swipes a row through the ItemTouchHelper callback the list attached. */
    void swipe(int position, int direction) throws Exception {
        RecyclerView recycler = list.recyclerView;
        // ItemTouchHelper attaches itself as an item decoration, so the decorations are searched
        // for it.
        for (int i = 0; i < recycler.getItemDecorationCount(); i++) {
            if (recycler.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // The callback sits in the private field mCallback; reflection reaches it so
                // onSwiped can be called without a touch gesture.
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                ((ItemTouchHelper.Callback) callback.get(recycler.getItemDecorationAt(i))).onSwiped(row(position), direction);
                idle();
                return;
            }
        }
        throw new AssertionError("no swipe helper attached");
    }

    /** Swipes left (the default action opens the item's options sheet) and taps the option with this label. */
    void option(int position, int label) throws Exception {
        swipe(position, ItemTouchHelper.LEFT);
        // The label resource is resolved through the activity, giving the same text the sheet
        // shows.
        click(ShadowDialog.getLatestDialog(), home.getString(label));
    }

    static void click(Dialog dialog, String text) throws Exception {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view with text " + text);
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // contentEquals also compares styled text, since getText may return a Spanned; the walk is
        // depth-first, parent before children, and the first match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String[] row(DatabaseHelper db, String list, String item, String... columns) {
        // Column names are joined into the SQL text while list and item are bound as arguments;
        // only the first matching row is used, and numbers come back as text, so a quantity of 4
        // reads "4.0".
        Cursor cursor = db.getReadableDatabase().rawQuery("select " + String.join(", ", columns)
                + " from ShopTable where category = ? and description = ?", new String[]{list, item});
        try {
            // null, not an empty array, means no row matches; tests use it to show that a row left
            // a list.
            if (!cursor.moveToFirst()) return null;
            String[] values = new String[columns.length];
            for (int i = 0; i < values.length; i++) values[i] = cursor.getString(i);
            return values;
        } finally {
            cursor.close();
        }
    }
}
