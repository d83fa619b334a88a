/*
 * Ticks a row's checkbox and stars the same row by a left swipe when that swipe is set to "star".
 * It then checks both flags in ShopTable and in the Starred tab. The swipe preference is written
 * before HomeActivity starts. The list is opened straight through the redirect extras. The swipe
 * is run by calling the app's swipe callback directly rather than through a touch gesture.
 */
package com.bratelor.draridex;

import static com.bratelor.draridex.AddListItemTest.idle;
import static com.bratelor.draridex.AddListItemTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.draridex.lists.CompactItemViewHolder;
import app.draridex.lists.SharedItemSwipeCallback;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment2;

import database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In a list: tick an item's box (status), star it with the swipe set to "star" (favourites), see it in the Starred tab. */
@RunWith(RobolectricTestRunner.class)
public class StarredItemTest {

    @Test
    public void checkedAndStarredItemIsSavedAndListedInStarredTab() throws Exception {
        Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        DatabaseHelper db = DatabaseHelper.getInstance(ctx);
        db.addItem("Weekly", "Bread", 0, 1.2, "Dec", "2026", "10", "10:00", 1, " ", "0", " ", " ");
        db.addItem("Weekly", "Eggs", 0, 3.0, "Dec", "2026", "10", "10:01", 1, " ", "0", " ", " ");
        // Written before the activity starts, so the list's left swipe stars the row instead of
        // the default action.
        ctx.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("customLeftSwipeAction", "swipeStarItem").commit();

        // redirect_to_list with list_title opens the Weekly list directly, without passing through
        // the lists screen.
        Intent open = new Intent(ctx, HomeActivity.class).putExtra("redirect_to_list", true).putExtra("list_title", "Weekly");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        idle();
        ListFragment list = (ListFragment) shownFragment(home);
        RecyclerView recycler = list.recyclerView;
        // Measures and lays out the RecyclerView at 1080x1920 so that it creates view holders to
        // look up.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        // Adapter position 1 is Eggs, the second row added.
        CompactItemViewHolder eggs = (CompactItemViewHolder) recycler.findViewHolderForAdapterPosition(1);
        assertEquals("Eggs", eggs.title.getText().toString());

        eggs.checkBox.performClick();
        idle();
        // Calls onSwiped with LEFT on a callback built from the fragment's own adapter and fields.
        // Because of the preference above, this stars Eggs.
        new SharedItemSwipeCallback(list.itemAdapter, list.u, list.listKey, list, home).onSwiped(eggs, ItemTouchHelper.LEFT);
        idle();

        // Ordered by _id, so Bread comes first and Eggs second.
        Cursor row = db.getReadableDatabase().rawQuery(
                "select description, status, favourites from ShopTable where category = 'Weekly' order by _id", null);
        row.moveToFirst();
        // Bread was not touched: status 0, favourites 0.
        assertEquals(0, row.getInt(1));
        assertEquals(0, row.getInt(2));
        row.moveToNext();
        // Eggs: status 1 from the checkbox tap, favourites 1 from the swipe.
        assertEquals(1, row.getInt(1));
        assertEquals(1, row.getInt(2));
        row.close();

        // the Starred tab, opened as the starred widget opens it
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class,
                new Intent(ctx, HomeActivity.class).putExtra("redirect_to_starred", true)).setup().get();
        idle();
        assertTrue(shownFragment(next) instanceof ShoppingListFragment2);
        ShoppingListFragment2 starred = (ShoppingListFragment2) shownFragment(next);
        // itemKeys and groupKeys run in parallel: Eggs, from list Weekly, and not the unstarred
        // Bread.
        assertEquals(java.util.Arrays.asList("Eggs"), starred.itemKeys);
        assertEquals(java.util.Arrays.asList("Weekly"), starred.groupKeys);
    }
}
