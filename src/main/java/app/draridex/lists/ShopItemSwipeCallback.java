/*
 * Handles swipes for two list screens in one class, with mode choosing the screen. Mode 0 pairs a
 * ShopItemAdapter2 with a ShoppingListFragment2 and identifies each row by the name and value at
 * its position. Mode 1 pairs an ItemAdapter with an InvoiceItemsFragment and identifies each row
 * by listKey and the row's item string. onSwiped and every helper switch on mode and cast host,
 * adapter and listKey to that mode's types, so a mismatched cast fails at run time. The helpers
 * use dbHelper, which onSwiped assigns only outside selection mode.
 */
package app.draridex.lists;

import app.ads.AdCounter;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;

import database.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.listeners.InvoiceItemsFragment;
import app.listeners.ShoppingListFragment2;

/**
 * Swipe callback shared by the shop item list (mode 0) and the shared item list (mode 1).
 * The action run on a swipe is read from the "customRightSwipeAction" and
 * "customLeftSwipeAction" preferences.
 */
public final class ShopItemSwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Set only by the constructors: 0 for the shop-item constructor and 1 for the shared-item one.
     * It decides every cast in the class.
     */
    public final int mode;

    public final Fragment host;   // mode 0: ShoppingListFragment2 ; mode 1: InvoiceItemsFragment
    public final UserSettings settings;

    public final RecyclerView.Adapter adapter; // mode 0: ShopItemAdapter2 ; mode 1: ItemAdapter
    /**
     * Null until the first non-selection swipe assigns it. Every helper dereferences it.
     */
    public DatabaseHelper dbHelper;

    /**
     * Typed as Object because it holds different kinds of value per mode. It is cast back at each
     * use.
     */
    public final Object listKey;      // mode 0: AppCompatActivity ; mode 1: String (listKey)


    /** Mode 0 constructor. */
    public ShopItemSwipeCallback(ShopItemAdapter2 adapter, UserSettings settings, ShoppingListFragment2 fragment, AppCompatActivity activity) {
        // Drag flags 0 and swipe flags 12, which are ItemTouchHelper.LEFT (4) plus RIGHT (8), so
        // rows can only be swiped sideways.
        super(0, 12);
        this.mode    = 0;
        this.adapter = adapter;
        this.listKey = activity;
        this.host    = fragment;
        this.settings = settings;
    }

    /** Mode 1 constructor. */
    public ShopItemSwipeCallback(ItemAdapter adapter, UserSettings settings, String listKey, InvoiceItemsFragment fragment) {
        // Same flags as mode 0. This constructor takes no activity, so mode 1 has no path to an ad
        // counter.
        super(0, 12);
        this.mode    = 1;
        this.adapter = adapter;
        this.listKey = listKey;
        this.settings = settings;
        this.host    = fragment;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means no reordering ever happens.
        return false;
    }


    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        // Each case unpacks the shared fields into typed locals, then runs the same two-stage
        // flow: selection handling or a configured action.
        switch (mode) {
            // mode 0: shop items
            case 0:
                ShoppingListFragment2 fragment0 = (ShoppingListFragment2) host;
                ShopItemAdapter2      a0        = (ShopItemAdapter2) adapter;
                UserSettings          settings0 = settings;
                // Mode 0 gets both its preferences and its database from the adapter's context.
                Context               context0  = a0.context;

                // In selection mode the swipe is used up by the selection, and none of the
                // configured actions runs.
                if (a0.selectionMode) {
                    a0.refreshItem(viewHolder.getPosition());
                    int position0 = viewHolder.getPosition();
                    a0.selectedNames.remove(a0.values.get(position0));
                    a0.selectedValues.remove(a0.names.get(position0));

                    // Emptiness is checked on selectedNames only. When it reaches zero, selection
                    // mode and select-all are turned off.
                    if (a0.selectedNames.isEmpty()) {
                        a0.selectionMode = false;
                        a0.selectAll = false;
                    }

                    // Rebuilds the options menu so it shows whether selection mode is still on.
                    a0.hostFragment.requireActivity().invalidateOptionsMenu();
                } else {
                    // Assigned before any action helper can run.
                    dbHelper = DatabaseHelper.getInstance(context0);
                    int position0 = viewHolder.getPosition();

                    // 8 is ItemTouchHelper.RIGHT. Any other direction is handled as a left swipe.
                    if (direction == 8) {

                        SharedPreferences sharedPreferences = context0.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        // The preference is read again on each swipe and also written into the
                        // shared settings object. With nothing saved, a right swipe defaults to
                        // the delete confirmation.
                        settings0.customRightSwipeAction = sharedPreferences.getString("customRightSwipeAction", "swipeDeleteItem");

                        // A stored value that matches no case runs nothing. Every mode-0 dialog
                        // gets the position plus the row's name and value.
                        switch (settings0.customRightSwipeAction) {
                            case "swipeDoNothing":
                                a0.refreshItem(viewHolder.getPosition());
                                break;
                            case "swipeCheck":
                                toggleItemChecked(position0);
                                break;
                            case "swipeChangeStore":
                                changeItemStore(position0);
                                break;
                            case "swipeChangePrice":
                                fragment0.messageDialogsAlt.showAmountDialog(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                            case "swipeChangeQuantity":
                                fragment0.noteDialogs.showNoteDialog(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                            case "swipeChangeItemNote":
                                openItemNoteEditor(position0);
                                break;
                            case "swipeStarItem":
                                toggleItemStarred(position0);
                                break;
                            case "swipeRename":
                                fragment0.itemPickerDialogs.showItemDialog(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                            case "swipeShowOptions":
                                fragment0.lifetimeSource.showOptions(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                            case "swipeDeleteItem":
                                fragment0.messageDialogs.showConfirmDialog(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                        }
                    } else {
                        SharedPreferences sharedPreferences = context0.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        // With nothing saved, a left swipe defaults to the options sheet. The
                        // cases match the right-swipe switch.
                        settings0.customLeftSwipeAction = sharedPreferences.getString("customLeftSwipeAction", "swipeShowOptions");

                        switch (settings0.customLeftSwipeAction) {
                            case "swipeDoNothing":
                                a0.refreshItem(viewHolder.getPosition());
                                break;
                            case "swipeCheck":
                                toggleItemChecked(position0);
                                break;
                            case "swipeChangeStore":
                                changeItemStore(position0);
                                break;
                            case "swipeChangePrice":
                                fragment0.messageDialogsAlt.showAmountDialog(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                            case "swipeChangeQuantity":
                                fragment0.noteDialogs.showNoteDialog(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                            case "swipeChangeItemNote":
                                openItemNoteEditor(position0);
                                break;
                            case "swipeStarItem":
                                toggleItemStarred(position0);
                                break;
                            case "swipeRename":
                                fragment0.itemPickerDialogs.showItemDialog(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                            case "swipeShowOptions":
                                fragment0.lifetimeSource.showOptions(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                            case "swipeDeleteItem":
                                fragment0.messageDialogs.showConfirmDialog(position0, a0.getNameAt(position0), a0.getValueAt(position0));
                                break;
                        }
                    }

                }
                break;

            // mode 1: shared items
            case 1:
                // Mode 1 reaches preferences and the database through the fragment's context.
                InvoiceItemsFragment fragment1 = (InvoiceItemsFragment) host;
                ItemAdapter          a1        = (ItemAdapter) adapter;
                UserSettings         settings1 = settings;
                String               listKey1  = (String) listKey;

                // Same selection rule as mode 0, here tracked with the adapter's items and
                // selectedItems.
                if (a1.selectionMode) {
                    a1.refreshItem(viewHolder.getPosition());
                    int pos = viewHolder.getPosition();
                    a1.selectedItems.remove(a1.items.get(pos));

                    if (a1.selectedItems.isEmpty()) {
                        a1.selectionMode = false;
                        a1.selectAll = false;
                    }

                    ((InvoiceItemsFragment) a1.host).requireActivity().invalidateOptionsMenu();
                } else {
                    // Assigned before the helpers below are used.
                    dbHelper = DatabaseHelper.getInstance(fragment1.requireContext());
                    int position1 = viewHolder.getPosition();

                    // 8 is ItemTouchHelper.RIGHT. Any other direction is handled as a left swipe.
                    if (direction == 8) {
                        SharedPreferences sharedPreferences = fragment1.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        // With nothing saved, a right swipe defaults to the delete confirmation.
                        settings1.customRightSwipeAction = sharedPreferences.getString("customRightSwipeAction", "swipeDeleteItem");

                        switch (settings1.customRightSwipeAction) {
                            case "swipeDoNothing":
                                a1.refreshItem(viewHolder.getPosition());
                                break;
                            case "swipeCheck":
                                toggleItemChecked(position1);
                                break;
                            case "swipeChangeStore":
                                changeItemStore(position1);
                                break;
                            case "swipeChangePrice":
                                String curName = a1.getItem(position1);
                                fragment1.menuController.showAmountDialog(position1, listKey1, curName);
                                break;
                            case "swipeChangeQuantity":
                                fragment1.rowActions.showNoteDialog(position1, listKey1, a1.getItem(position1));
                                break;
                            case "swipeChangeItemNote":
                                openItemNoteEditor(position1);
                                break;
                            // In mode 1 starring writes nothing to the database and only refreshes
                            // the row. That is why toggleItemStarred, with its mode-0 casts, is
                            // reached only from mode 0.
                            case "swipeStarItem":
                                a1.refreshItem(position1);
                                break;
                            case "swipeRename":
                                fragment1.deleteActions.showItemDialog(position1, listKey1, a1.getItem(position1));
                                break;
                            case "swipeShowOptions":
                                fragment1.footerHelper.showOptions(position1, listKey1, a1.getItem(position1));
                                break;
                            case "swipeDeleteItem":
                                fragment1.bulkMenu.showConfirmDialog(position1, listKey1, a1.getItem(position1));
                                break;
                        }
                    } else {
                        SharedPreferences sharedPreferences = fragment1.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        // With nothing saved, a left swipe defaults to the options sheet. As on
                        // the right, a star swipe only refreshes the row.
                        settings1.customLeftSwipeAction = sharedPreferences.getString("customLeftSwipeAction", "swipeShowOptions");

                        switch (settings1.customLeftSwipeAction) {
                            case "swipeDoNothing":
                                a1.refreshItem(viewHolder.getPosition());
                                break;
                            case "swipeCheck":
                                toggleItemChecked(position1);
                                break;
                            case "swipeChangeStore":
                                changeItemStore(position1);
                                break;
                            case "swipeChangePrice":
                                String curName = a1.getItem(position1);
                                fragment1.menuController.showAmountDialog(position1, listKey1, curName);
                                break;
                            case "swipeChangeQuantity":
                                fragment1.rowActions.showNoteDialog(position1, listKey1, a1.getItem(position1));
                                break;
                            case "swipeChangeItemNote":
                                openItemNoteEditor(position1);
                                break;
                            case "swipeStarItem":
                                a1.refreshItem(position1);
                                break;
                            case "swipeRename":
                                fragment1.deleteActions.showItemDialog(position1, listKey1, a1.getItem(position1));
                                break;
                            case "swipeShowOptions":
                                fragment1.footerHelper.showOptions(position1, listKey1, a1.getItem(position1));
                                break;
                            case "swipeDeleteItem":
                                fragment1.bulkMenu.showConfirmDialog(position1, listKey1, a1.getItem(position1));
                                break;
                        }
                    }

                }


                break;
        }

    } // end onSwiped


    /**
     * Finds the row's store value and opens the matching description dialog. If no record matches,
     * the dialog opens with "".
     */
    public final void changeItemStore(int position) {
        switch (mode) {
            case 0:
                ShoppingListFragment2 fragment0 = (ShoppingListFragment2) host;
                ShopItemAdapter2      a0        = (ShopItemAdapter2) adapter;

                // Mode 0 looks the record up by the name and value at this position, and reads the
                // store from column 14.
                String value0 = a0.getValueAt(position);
                Cursor cursor0 = dbHelper.queryItem(a0.getNameAt(position), value0);
                String storeName0 = "";
                while(cursor0.moveToNext())
                    storeName0 = cursor0.getString(14);

                fragment0.descriptionDialogs.showDescriptionDialog(position, a0.getNameAt(position), value0, storeName0);
                break;

            // mode 1: shared items
            case 1:
                InvoiceItemsFragment fragment1 = (InvoiceItemsFragment) host;
                ItemAdapter          a1        = (ItemAdapter) adapter;

                String category1 = a1.getItem(position);
                String column1    = (String) listKey;
                // Mode 1 queries ShopSharedTable directly, binding listKey to category and the
                // row's item string to description. The ? placeholders keep both values out of the
                // SQL text.
                Cursor cursor1    = dbHelper.getReadableDatabase().rawQuery("select * from ShopSharedTable where category = ? AND description = ?", new String[]{ column1, category1 });
                String storeName1 = "";
                // If several rows match, the last one's column 14 wins.
                while(cursor1.moveToNext())
                    storeName1 = cursor1.getString(14);
                fragment1.shareActions.showDescriptionDialog(position, column1, category1, storeName1);
                break;
        }
    }

    /**
     * Loads the row's note, from column 15, and passes it to the mode's size dialog. If no record
     * matches, it passes "".
     */
    public final void openItemNoteEditor(int position) {
        switch (mode) {
            case 0:
                ShoppingListFragment2 fragment0 = (ShoppingListFragment2) host;
                ShopItemAdapter2      a0        = (ShopItemAdapter2) adapter;

                String value0 = a0.getValueAt(position);
                Cursor cursor0 = dbHelper.queryItem(a0.getNameAt(position), value0);
                String note0 = "";
                while(cursor0.moveToNext())
                    note0 = cursor0.getString(15);

                fragment0.itemDialogs.showSizeDialog(position, a0.getNameAt(position), value0, note0);
                break;

            case 1:
                InvoiceItemsFragment fragment1 = (InvoiceItemsFragment) host;
                ItemAdapter          a1        = (ItemAdapter) adapter;

                String category1 = a1.getItem(position);
                String column1   = (String) listKey;
                // Uses the same ShopSharedTable lookup as the mode-1 store helper, but reads
                // column 15.
                Cursor cursor1   = dbHelper.getReadableDatabase().rawQuery("select * from ShopSharedTable where category = ? AND description = ?", new String[]{ column1, category1 });
                String note1     = "";
                while (cursor1.moveToNext())
                    note1        = cursor1.getString(15);

                fragment1.filterSelector.showSizeDialog(position, column1, category1, note1);
                break;
        }
    }

    /**
     * Reads the checked flag from column 3 and writes back the opposite value. Then it refreshes
     * the row and updates the totals.
     */
    public final void toggleItemChecked(int position) {
        switch (mode) {
            case 0:
                ShoppingListFragment2 fragment0 = (ShoppingListFragment2) host;
                ShopItemAdapter2      a0        = (ShopItemAdapter2) adapter;

                String value00 = a0.getValueAt(position);
                String name00  = a0.getNameAt(position);
                // Mode 0 goes through the plain item table calls, keyed by name and value.
                Cursor cur0    = dbHelper.queryItemChecked(name00, value00);
                int isChecked0 = 0;
                while (cur0.moveToNext()) isChecked0 = cur0.getInt(3);
                cur0.close();

                // Only 1 counts as checked. For example, a stored 1 becomes 0, while a stored 0 or
                // no match becomes 1.
                if (isChecked0 == 1) dbHelper.setItemChecked(0, name00, value00);
                else dbHelper.setItemChecked(1, name00, value00);

                a0.refreshItem(position);
                fragment0.updateTotals();
                break;

            case 1:
                InvoiceItemsFragment fragment1 = (InvoiceItemsFragment) host;
                ItemAdapter          a1        = (ItemAdapter) adapter;

                String category1  = a1.getItem(position);
                String itemKey    = (String) listKey;
                // Mode 1 goes through the shared-item query and setter instead, keyed by listKey
                // and the item string.
                Cursor cur1       = dbHelper.querySharedItem(itemKey, category1);
                int    isChecked1 = 0;
                while (cur1.moveToNext()) isChecked1 = cur1.getInt(3);
                cur1.close();

                if (isChecked1 == 1) dbHelper.setSharedItemChecked(0, itemKey, category1);
                else dbHelper.setSharedItemChecked(1, itemKey, category1);

                a1.refreshItem(position);
                // Totals are recomputed after the write, so they reflect the new flag.
                fragment1.updateTotals();
                break;
        }
    }

    /** Toggles the starred state of the shop item at the given position and updates the adapter and totals accordingly. */
    public void toggleItemStarred(int position) {
        // Casts straight to the mode-0 types. onSwiped calls this only in mode 0.
        ShoppingListFragment2 fragment = (ShoppingListFragment2) host;
        ShopItemAdapter2 a = (ShopItemAdapter2) adapter;

        String itemValue = a.getValueAt(position);
        String itemName  = a.getNameAt(position);

        // The starred flag is read from column 10. A missing record leaves it at 0, which is then
        // starred.
        Cursor    cursor    = dbHelper.queryItem(itemName, itemValue);
        int starred = 0;
        while (cursor.moveToNext()) starred = cursor.getInt(10);
        cursor.close();

        // Unstarring also removes the row's name and value at the same index and notifies the
        // removal. Starring leaves the row in place.
        if (starred == 1) {
            dbHelper.setItemStarred(0, itemName, itemValue);
            a.names.remove(position);
            a.values.remove(position);
            a.notifyItemRemoved(position);
        } else {
            dbHelper.setItemStarred(1, itemName, itemValue);
        }

        // If rows remain, the adapter refreshes and the totals are recalculated. If unstarring
        // removed the last row, the list is reloaded asynchronously instead.
        if (!a.values.isEmpty()) {
            a.refreshItems();
            fragment.updateTotals();
        } else {
            fragment.reloadItemsAsync();
        }

        // In mode 0, listKey holds the activity. Only non-lifetime users on a HomeActivity with an
        // existing counter record the action.
        if (!settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            AppCompatActivity activity = (AppCompatActivity) listKey;
            if (activity instanceof HomeActivity) {
                AdCounter adCounter = ((HomeActivity) activity).adCounter;
                if (adCounter != null) adCounter.recordAction();
            }
        }
    }

} // end ShopItemSwipeCallback
