/*
 * Each test wipes the database, seeds the list Weekly with two items, opens that list by the home
 * screen's widget route and drives one item action through real taps on rows, sheets and dialogs.
 * ListScreen supplies the opened screen, row lookup, the swipe-to-options path and the row(db,
 * ...) column reader. The assertions check both what the adapter shows and what ShopTable holds.
 * Clicks are followed by idle() so posted work has run before the latest dialog is looked up.
 */
package com.bratelor.draridex;

import static com.bratelor.draridex.AddListItemTest.idle;
import static com.bratelor.draridex.ListScreen.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.draridex.lists.CompactItemViewHolder;

import database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An item's sheets and dialogs in a list the shopping widget opened: star, rename, store, quantity and unit, cancel. */
@RunWith(RobolectricTestRunner.class)
public class ListItemsTest {
    /**
     * Set fresh by setUp before each test; every assertion reads stored rows through it.
     */
    DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        // cleanStart must run before the inserts so the two rows below are the list's only rows;
        // tests rely on that with an item count of 2.
        db = ListScreen.cleanStart();
        // Bread is inserted first and shows at position 0, Eggs at position 1; the later row(0)
        // and row(1) lookups and the store and unit read back all rest on these two rows.
        db.addItem("Weekly", "Bread", 0, 1.2, "Dec", "2026", "10", "10:00", 1, "pc", "0", "Aldi", " ");
        db.addItem("Weekly", "Eggs", 0, 3.0, "Dec", "2026", "10", "10:01", 3, "l", "0", "Lidl", " ");
    }

    @Test
    public void detailSheetStarIconStarsAndUnstarsTheItem() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        // Position 1 is Eggs, the second inserted row.
        CompactItemViewHolder eggs = (CompactItemViewHolder) screen.row(1);
        eggs.itemView.performClick();
        idle();
        // Tapping a row opens its detail sheet, which is then the newest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.favouritesIcon).performClick();
        idle();
        // status stays 0 while favourites goes from 0 to 1, so the star touches only the
        // favourites column.
        assertArrayEquals(new String[]{"0", "1"}, row(db, "Weekly", "Eggs", "status", "favourites"));

        // The holder and the sheet are fetched again, so the second tap acts on the sheet opened
        // now and not the one used above.
        screen.row(1).itemView.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.favouritesIcon).performClick();
        idle();
        // A second tap returns favourites to 0, so the star toggles rather than only setting.
        assertArrayEquals(new String[]{"0", "0"}, row(db, "Weekly", "Eggs", "status", "favourites"));
    }

    @Test
    public void renameFromTheOptionsSheetKeepsTheRowAndSavesTheName() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        // option swipes row 0, Bread, to the left and taps the sheet's Rename entry.
        screen.option(0, R.string.rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.itemAutoCompleteTxt);
        name.setText("");                                   // an empty name is refused, the dialog stays
        rename.findViewById(R.id.addFab).performClick();
        idle();
        // The dialog is still showing, so the empty name was refused without closing it.
        assertTrue(rename.isShowing());
        name.setText("Rye bread");
        rename.findViewById(R.id.addFab).performClick();
        idle();

        // The lookup by the new name finds a row with Bread's store and unit, so the rename
        // changed the existing row's description instead of inserting a new row.
        assertArrayEquals(new String[]{"Aldi", "pc"}, row(db, "Weekly", "Rye bread", "store", "unit"));
        // The new title at position 0 and an item count of 2 show that the renamed row kept its
        // place and no row was added.
        assertEquals("Rye bread", ((CompactItemViewHolder) screen.row(0)).title.getText().toString());
        assertEquals(2, screen.list.itemAdapter.getItemCount());
    }

    @Test
    public void storeTappedInTheDetailSheetIsChangedInTheStoreColumn() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        screen.row(0).itemView.performClick();
        idle();
        // The detail sheet's view R.id.tax_per_unit opens the store dialog used next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tax_per_unit).performClick();
        idle();
        Dialog store = ShadowDialog.getLatestDialog();
        ((EditText) store.findViewById(R.id.autoCompleteTxt)).setText("Rewe");
        store.findViewById(R.id.addFab).performClick();
        idle();

        // Eggs' row is read too, so a store update that reached every row of the list would fail
        // here.
        assertArrayEquals(new String[]{"Rewe", "pc"}, row(db, "Weekly", "Bread", "store", "unit"));
        assertArrayEquals(new String[]{"Lidl", "l"}, row(db, "Weekly", "Eggs", "store", "unit"));
    }

    @Test
    public void changeQuantitySavesQuantityAndUnitAndCancelKeepsTheRow() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        // Row 1 is Eggs; the dialog opens filled with its current values.
        screen.option(1, R.string.change_quantity);
        Dialog quantity = ShadowDialog.getLatestDialog();
        // priceTxt must hold Eggs' stored quantity; it is parsed so that both "3" and "3.0" pass.
        assertEquals(3.0, Double.parseDouble(((EditText) quantity.findViewById(R.id.priceTxt)).getText().toString()), 1e-9);
        assertEquals("l", ((EditText) quantity.findViewById(R.id.noteAutoCompleteTxt)).getText().toString());
        ((EditText) quantity.findViewById(R.id.priceTxt)).setText("4");
        ((EditText) quantity.findViewById(R.id.noteAutoCompleteTxt)).setText("kg");
        quantity.findViewById(R.id.priceFab).performClick();
        idle();
        // The store column is read as well, showing that saving quantity and unit left it alone;
        // the quantity typed as "4" is stored as 4.0.
        assertArrayEquals(new String[]{"4.0", "kg", "Lidl"}, row(db, "Weekly", "Eggs", "quantity", "unit", "store"));
        assertEquals(2, screen.list.itemAdapter.getItemCount());

        // A rename dialog closed with cancel(), as Back does, must leave both rows and Bread's
        // title as they were.
        screen.option(0, R.string.rename);
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(2, screen.list.itemAdapter.getItemCount());
        assertEquals("Bread", ((CompactItemViewHolder) screen.row(0)).title.getText().toString());
    }

    @Test
    public void addFormSavesNoTaxUnlessTypedAndSuggestsEachFieldsOwnValues() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        // The list's addFab opens the add form.
        screen.list.addFab.performClick();
        idle();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.categoryEditText)).setText("Milk");
        ((EditText) form.findViewById(R.id.itemNameEditText)).setText("2");
        ((EditText) form.findViewById(R.id.unitSpinner)).setText("kg");
        ((EditText) form.findViewById(R.id.storeEditText)).setText("Rewe");
        form.findViewById(R.id.fab).performClick();
        idle();
        // The "2" typed in itemNameEditText comes back as quantity "2.0" from the numeric column,
        // and tax reads "0" although no tax was typed.
        assertArrayEquals(new String[]{"2.0", "kg", "0", "Rewe"}, row(db, "Weekly", "Milk", "quantity", "unit", "tax", "store"));

        // Reopening the form shows what the first save left behind: each field suggests only its
        // own earlier value, so values are not mixed between fields.
        screen.list.addFab.performClick();
        idle();
        form = ShadowDialog.getLatestDialog();
        assertEquals("[Milk]", suggested(form, R.id.categoryEditText));
        assertEquals("[kg]", suggested(form, R.id.unitSpinner));
        assertEquals("[Rewe]", suggested(form, R.id.storeEditText));
    }

    /**
     * Reads every entry of the field's AutoCompleteTextView adapter in order and renders them with
     * List.toString, so one suggestion Milk gives "[Milk]" and none gives "[]".
     */
    static String suggested(Dialog dialog, int field) {
        android.widget.ListAdapter adapter = ((android.widget.AutoCompleteTextView) dialog.findViewById(field)).getAdapter();
        java.util.List<Object> values = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) values.add(adapter.getItem(i));
        return values.toString();
    }

    @Test
    public void listSettingsSortTheItemsAndTheReorderScreenMovesWholeRows() throws Exception {
        // A third row with its own store, note and unit lets the reorder check below see whether
        // every column moves with its row.
        db.addItem("Weekly", "Apples", 0, 2.0, "Dec", "2026", "10", "10:02", 5, "kg", "0", "Rewe", "ripe");
        // Premium is set before openFromWidget, so the screen is built in that state.
        ShareListTest.premium();
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        shadowOf(screen.home).clickMenuItem(R.id.action_list_settings);
        idle();
        // price_descend sorts the adapter; the expected Eggs, Apples, Bread follows the fourth
        // addItem argument from high to low: 3.0, 2.0, 1.2.
        ShadowDialog.getLatestDialog().findViewById(R.id.price_descend).performClick();
        idle();
        assertEquals(java.util.Arrays.asList("Eggs", "Apples", "Bread"), screen.list.itemAdapter.items);

        shadowOf(screen.home).clickMenuItem(R.id.action_list_settings);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.reorder_items).performClick();
        idle();
        // The reorder entry only records an intent here; the test builds ReorderActivity from that
        // intent itself.
        Intent open = shadowOf(screen.home).getNextStartedActivity();
        ReorderActivity reorder = Robolectric.buildActivity(ReorderActivity.class, open).setup().get();
        idle();
        // The recycler is measured and laid out so view holders exist for positions 0 and 2.
        reorder.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        reorder.recyclerView.layout(0, 0, 1080, 1920);
        // The drag callback's onMove is called directly instead of simulating a touch drag.
        reorder.touchCallback.onMove(reorder.recyclerView, reorder.recyclerView.findViewHolderForAdapterPosition(2),
                reorder.recyclerView.findViewHolderForAdapterPosition(0));   // Apples to the top: Apples, Eggs, Bread
        // The toolbar item itmNewOption saves the order held by the reorder screen.
        reorder.toolbar.getMenu().performIdentifierAction(R.id.itmNewOption, 0);
        idle();

        // Ordering by _id reads the saved order, so the rows must be rewritten whole: a shifted
        // description with the old store, note or unit would show here.
        android.database.Cursor rows = db.getReadableDatabase().rawQuery(
                "select description, store, note, unit from ShopTable where category = 'Weekly' order by _id", null);
        StringBuilder order = new StringBuilder();
        while (rows.moveToNext()) {
            // Notes were inserted as a single space; trim turns them into the empty segment that
            // appears as two slashes in the expected text.
            order.append(rows.getString(0)).append('/').append(rows.getString(1)).append('/')
                    .append(rows.getString(2).trim()).append('/').append(rows.getString(3)).append(' ');
        }
        rows.close();
        assertEquals("Apples/Rewe/ripe/kg Eggs/Lidl//l Bread/Aldi//pc ", order.toString());
    }

    @Test
    public void selectedItemsAreMovedIntoANewList() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        // A long press starts selection with Eggs chosen.
        screen.row(1).itemView.performLongClick();                  // Eggs selected
        idle();
        shadowOf(screen.home).clickMenuItem(R.id.action_move_items);
        idle();
        // create_new_list opens the picker that names the new list.
        ShadowDialog.getLatestDialog().findViewById(R.id.create_new_list).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.descriptionInput)).setText("Party");
        picker.findViewById(R.id.saveIconButton).performClick();
        idle();

        // Eggs now sits under Party with store and unit kept; row() returning null for Weekly
        // shows it was moved rather than copied, while Bread stays in Weekly.
        assertArrayEquals(new String[]{"Lidl", "l"}, row(db, "Party", "Eggs", "store", "unit"));
        assertEquals(null, row(db, "Weekly", "Eggs", "store"));
        assertArrayEquals(new String[]{"Aldi"}, row(db, "Weekly", "Bread", "store"));
    }

    @Test
    public void showOptionsOffersThePhotoChoiceAndAPickedPhotoIsKept() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        screen.option(1, R.string.show_options);
        Dialog choice = ShadowDialog.getLatestDialog();
        // The newest dialog must be the fragment's settingsDialog field, and showing.
        assertTrue(choice == screen.list.settingsDialog && choice.isShowing());
        choice.findViewById(R.id.deleteButton).performClick();                 // pick from the gallery
        idle();
        // The picker is requested with ACTION_GET_CONTENT for a result; the test answers that
        // request with a file Uri.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(screen.home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // A real 4x4 PNG is written to the cache so there is an image to decode.
        java.io.File photo = new java.io.File(screen.home.getCacheDir(), "eggs.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen.home).receiveResult(request.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        // settle gives the saving of the picked photo time to finish before the row is read.
        PremiumTest.settle(1500);

        // photourl must name a file that exists under files/Draridex_Images; it is trimmed because
        // untouched rows hold a single space, as Bread's still does.
        String name = row(db, "Weekly", "Eggs", "photourl")[0].trim();
        assertTrue(name, !name.isEmpty() && new java.io.File(new java.io.File(screen.home.getFilesDir(), "Draridex_Images"), name).exists());
        assertEquals(" ", row(db, "Weekly", "Bread", "photourl")[0]);
    }
}
