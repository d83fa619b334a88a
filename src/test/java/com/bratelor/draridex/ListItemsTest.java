package com.bratelor.draridex;

import static com.bratelor.draridex.AddListItemTest.idle;
import static com.bratelor.draridex.ListScreen.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import app.draridex.lists.CompactItemViewHolder;

import database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An item's sheets and dialogs in a list the shopping widget opened: star, rename, store, quantity and unit, cancel. */
@RunWith(RobolectricTestRunner.class)
public class ListItemsTest {
    DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        db = ListScreen.cleanStart();
        db.addItem("Weekly", "Bread", 0, 1.2, "Dec", "2026", "10", "10:00", 1, "pc", "0", "Aldi", " ");
        db.addItem("Weekly", "Eggs", 0, 3.0, "Dec", "2026", "10", "10:01", 3, "l", "0", "Lidl", " ");
    }

    @Test
    public void detailSheetStarIconStarsAndUnstarsTheItem() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        CompactItemViewHolder eggs = (CompactItemViewHolder) screen.row(1);
        eggs.itemView.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.favouritesIcon).performClick();
        idle();
        assertArrayEquals(new String[]{"0", "1"}, row(db, "Weekly", "Eggs", "status", "favourites"));

        screen.row(1).itemView.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.favouritesIcon).performClick();
        idle();
        assertArrayEquals(new String[]{"0", "0"}, row(db, "Weekly", "Eggs", "status", "favourites"));
    }

    @Test
    public void renameFromTheOptionsSheetKeepsTheRowAndSavesTheName() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        screen.option(0, R.string.rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.itemAutoCompleteTxt);
        name.setText("");                                   // an empty name is refused, the dialog stays
        rename.findViewById(R.id.addFab).performClick();
        idle();
        assertTrue(rename.isShowing());
        name.setText("Rye bread");
        rename.findViewById(R.id.addFab).performClick();
        idle();

        assertArrayEquals(new String[]{"Aldi", "pc"}, row(db, "Weekly", "Rye bread", "store", "unit"));
        assertEquals("Rye bread", ((CompactItemViewHolder) screen.row(0)).title.getText().toString());
        assertEquals(2, screen.list.itemAdapter.getItemCount());
    }

    @Test
    public void storeTappedInTheDetailSheetIsChangedInTheStoreColumn() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        screen.row(0).itemView.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tax_per_unit).performClick();
        idle();
        Dialog store = ShadowDialog.getLatestDialog();
        ((EditText) store.findViewById(R.id.autoCompleteTxt)).setText("Rewe");
        store.findViewById(R.id.addFab).performClick();
        idle();

        assertArrayEquals(new String[]{"Rewe", "pc"}, row(db, "Weekly", "Bread", "store", "unit"));
        assertArrayEquals(new String[]{"Lidl", "l"}, row(db, "Weekly", "Eggs", "store", "unit"));
    }

    @Test
    public void changeQuantitySavesQuantityAndUnitAndCancelKeepsTheRow() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        screen.option(1, R.string.change_quantity);
        Dialog quantity = ShadowDialog.getLatestDialog();
        assertEquals(3.0, Double.parseDouble(((EditText) quantity.findViewById(R.id.priceTxt)).getText().toString()), 1e-9);
        assertEquals("l", ((EditText) quantity.findViewById(R.id.noteAutoCompleteTxt)).getText().toString());
        ((EditText) quantity.findViewById(R.id.priceTxt)).setText("4");
        ((EditText) quantity.findViewById(R.id.noteAutoCompleteTxt)).setText("kg");
        quantity.findViewById(R.id.priceFab).performClick();
        idle();
        assertArrayEquals(new String[]{"4.0", "kg", "Lidl"}, row(db, "Weekly", "Eggs", "quantity", "unit", "store"));
        assertEquals(2, screen.list.itemAdapter.getItemCount());

        screen.option(0, R.string.rename);
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(2, screen.list.itemAdapter.getItemCount());
        assertEquals("Bread", ((CompactItemViewHolder) screen.row(0)).title.getText().toString());
    }

    @Test
    public void addFormSavesNoTaxUnlessTypedAndSuggestsEachFieldsOwnValues() throws Exception {
        ListScreen screen = ListScreen.openFromWidget("Weekly");
        screen.list.addFab.performClick();
        idle();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.categoryEditText)).setText("Milk");
        ((EditText) form.findViewById(R.id.itemNameEditText)).setText("2");
        ((EditText) form.findViewById(R.id.unitSpinner)).setText("kg");
        ((EditText) form.findViewById(R.id.storeEditText)).setText("Rewe");
        form.findViewById(R.id.fab).performClick();
        idle();
        assertArrayEquals(new String[]{"2.0", "kg", "0", "Rewe"}, row(db, "Weekly", "Milk", "quantity", "unit", "tax", "store"));

        screen.list.addFab.performClick();
        idle();
        form = ShadowDialog.getLatestDialog();
        assertEquals("[Milk]", suggested(form, R.id.categoryEditText));
        assertEquals("[kg]", suggested(form, R.id.unitSpinner));
        assertEquals("[Rewe]", suggested(form, R.id.storeEditText));
    }

    static String suggested(Dialog dialog, int field) {
        android.widget.ListAdapter adapter = ((android.widget.AutoCompleteTextView) dialog.findViewById(field)).getAdapter();
        java.util.List<Object> values = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) values.add(adapter.getItem(i));
        return values.toString();
    }
}
