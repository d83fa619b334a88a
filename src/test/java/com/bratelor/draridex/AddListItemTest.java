/*
 * Builds the home screen on the Lists tab and creates a list through the add button and the icon
 * picker. It then fills the item form that follows and checks the row written to ShopTable and the
 * fragment shown afterwards. start, idle and shownFragment are reused by other test classes. idle
 * must follow each tap so the dialogs and fragment changes have happened before they are read.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment;

import database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Lists tab: the add button creates a list (icon picker dialog), then the add-item dialog saves its first item. */
@RunWith(RobolectricTestRunner.class)
public class AddListItemTest {

    @Test
    public void newListAndItemAreSavedToShopTableAndTheListOpens() throws Exception {
        HomeActivity home = start();
        ShoppingListFragment lists = (ShoppingListFragment) shownFragment(home);

        lists.addFab.performClick();
        idle();
        // The icon picker is the latest dialog; the text in its descriptionInput becomes the
        // list's name, which is stored as the category in ShopTable.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.descriptionInput)).setText("Groceries");
        picker.findViewById(R.id.saveIconButton).performClick();
        idle();

        Dialog form = ShadowDialog.getLatestDialog();
        // Saving the picker opens a second dialog, the item form, which must be a different dialog
        // and showing.
        assertTrue(form != picker && form.isShowing());
        ((EditText) form.findViewById(R.id.categoryEditText)).setText("Milk");      // item name
        ((EditText) form.findViewById(R.id.priceEditText)).setText("2.5");
        ((EditText) form.findViewById(R.id.itemNameEditText)).setText("3");         // quantity
        ((EditText) form.findViewById(R.id.unitSpinner)).setText("l");
        ((EditText) form.findViewById(R.id.quantityEditText)).setText("5");         // tax %
        ((EditText) form.findViewById(R.id.storeEditText)).setText("Aldi");
        form.findViewById(R.id.fab).performClick();
        idle();

        // The row is found by category, which holds the list name, so a count of 1 means exactly
        // one item was saved to that list.
        Cursor row = DatabaseHelper.getInstance(home).getReadableDatabase().rawQuery(
                "select description, price_value, quantity_value, unit, tax, store, status, favourites from ShopTable where category = ?",
                new String[]{"Groceries"});
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals("Milk", row.getString(0));
        assertEquals(2.5, row.getDouble(1), 1e-9);
        // The "3" typed into itemNameEditText comes back as quantity 3.0, while the "5" from
        // quantityEditText comes back as the text "5" in tax.
        assertEquals(3.0, row.getDouble(2), 1e-9);
        assertEquals("l", row.getString(3));
        assertEquals("5", row.getString(4));
        assertEquals("Aldi", row.getString(5));
        // A new item starts with status 0 and favourites 0.
        assertEquals(0, row.getInt(6));
        assertEquals(0, row.getInt(7));
        row.close();

        Fragment shown = shownFragment(home);
        // The message prints the shown fragment when it is not a ListFragment.
        assertTrue(String.valueOf(shown), shown instanceof ListFragment);
        assertEquals("Groceries", ((ListFragment) shown).listKey);
    }

    /** Opens the home screen as the launcher does once the first run is done (the first-run screens are StartTest's). */
    static HomeActivity start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * The same ten rounds of looper idling and 30 ms sleeps as AccountTest.idle.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /**
     * Returns the fragment in framelayout_container, the area the tabs and drawer items swap, or
     * null if none is attached.
     */
    static Fragment shownFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_container);
    }
}
