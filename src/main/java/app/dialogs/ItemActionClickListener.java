/*
 * Routes a tap in an item dialog to the visible screen. Variants 0 to 5 find the last visible
 * fragment and pass the item's position, list name and key to a helper on a ShoppingListFragment2,
 * ListFragment or InvoiceItemsFragment. Any other variant deletes the item itself: it removes the
 * image file when no other row names it, deletes the row, drops the entry from the fragment's
 * in-memory list, then refreshes the adapter or, if the list emptied, replaces the screen, and
 * finally broadcasts a widget update. The owner is a LifetimeSource for variants 0 to 5 and a
 * MessageDialogs for deletion.
 */
package app.dialogs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;

import app.listeners.CategoryListFragment;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;

import database.DatabaseHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.Widget.ShoppingWidgetProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


/**
 * One listener per item and action; the variant fixed at construction picks the action.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * Key of the item acted on; it is passed on to the dialogs and used with listName to find the
     * item's rows.
     */
    public final String itemKey;
    /**
     * Adapter position of the item; the delete path also uses it as the index removed from the
     * fragment's lists.
     */
    public final int position;
    public final Dialog dialog;
    public final int variant;
    public final String listName;
    /**
     * Cast to LifetimeSource for variants 0 to 5 and to MessageDialogs for any other variant; an
     * owner of the wrong type throws ClassCastException at click time.
     */
    public final Object owner;

    /**
     * Always builds a variant 3 listener, which hands the item to the visible fragment's item
     * dialog.
     */
    public ItemActionClickListener(int position, LifetimeSource lifetimeSource, Dialog dialog, String listName, String itemKey) {
        this.variant = 3;
        this.owner = lifetimeSource;
        this.dialog = dialog;
        this.position = position;
        this.listName = listName;
        this.itemKey = itemKey;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String imageName = "";
        switch (this.variant) {
            // Variant 0 closes this dialog first, then opens the visible fragment's confirm dialog
            // for the item.
            case 0:
                this.dialog.dismiss();
                Fragment changeTarget = null;
                // The loop keeps the last visible non-null fragment; when the iterator is
                // exhausted, the else branch dispatches once and returns.
                Iterator changeIterator = ((List<Fragment>) ((LifetimeSource) this.owner).host.getSupportFragmentManager().getFragments()).iterator();
                while (true) {
                    boolean hasNext = changeIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        Fragment fragment = (Fragment) changeIterator.next();
                        if (fragment != null && fragment.isVisible()) {
                            changeTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (changeTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) changeTarget;
                            shoppingListFragment2.messageDialogs.showConfirmDialog(itemPosition, name, key);
                            return;
                        } else if (changeTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) changeTarget;
                            listFragment.messageDialogs.showConfirmDialog(itemPosition, name, key);
                            return;
                        } else if (changeTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) changeTarget;
                            invoiceItemsFragment.bulkMenu.showConfirmDialog(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            // Variant 1 runs the same search and hands the item to the fragment's transaction or
            // sync dialog.
            case 1:
                this.dialog.dismiss();
                Fragment moveTarget = null;
                Iterator moveIterator = ((List<Fragment>) ((LifetimeSource) this.owner).host.getSupportFragmentManager().getFragments()).iterator();
                while (true) {
                    boolean hasNext = moveIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        Fragment fragment = (Fragment) moveIterator.next();
                        if (fragment != null && fragment.isVisible()) {
                            moveTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (moveTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) moveTarget;
                            shoppingListFragment2.transactionDialog.showDialog(itemPosition, name, key);
                            return;
                        } else if (moveTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) moveTarget;
                            listFragment.transactionDialog.showDialog(itemPosition, name, key);
                            return;
                        } else if (moveTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) moveTarget;
                            invoiceItemsFragment.syncHelper.showDialog(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            // Variant 2 does not dismiss up front; the dialog closes only when a known fragment is
            // found, so on other screens it stays open.
            case 2:
                Fragment editTarget = null;
                Iterator editIterator = ((List<Fragment>) ((LifetimeSource) this.owner).host.getSupportFragmentManager().getFragments()).iterator();
                while (true) {
                    boolean hasNext = editIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        Fragment fragment = (Fragment) editIterator.next();
                        if (fragment != null && fragment.isVisible()) {
                            editTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        Dialog dialog = this.dialog;
                        if (editTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) editTarget;
                            // The selection is stored on the fragment before showOptionsDialog()
                            // is called, since that method takes no arguments.
                            shoppingListFragment2.selectedListName = name;
                            shoppingListFragment2.selectedItemName = key;
                            shoppingListFragment2.selectedPosition = itemPosition;
                            dialog.dismiss();
                            shoppingListFragment2.showOptionsDialog();
                            return;
                        } else if (editTarget instanceof ListFragment) {
                            // ListFragment gets no list name here, so only the key and the
                            // position are stored.
                            ListFragment listFragment = (ListFragment) editTarget;
                            listFragment.selectedItemName = key;
                            listFragment.selectedPosition = itemPosition;
                            dialog.dismiss();
                            listFragment.showListOptionsDialog();
                            return;
                        } else if (editTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) editTarget;
                            invoiceItemsFragment.itemTitle = key;
                            invoiceItemsFragment.scrollIndex = itemPosition;
                            dialog.dismiss();
                            invoiceItemsFragment.showOptionsDialog();
                            return;
                        } else {
                            return;
                        }
                    }
                }
            // Variant 3, which the first constructor also uses.
            case 3:
                this.dialog.dismiss();
                Fragment deleteTarget = null;
                Iterator deleteIterator = ((List<Fragment>) ((LifetimeSource) this.owner).host.getSupportFragmentManager().getFragments()).iterator();
                while (true) {
                    boolean hasNext = deleteIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        Fragment fragment = (Fragment) deleteIterator.next();
                        if (fragment != null && fragment.isVisible()) {
                            deleteTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (deleteTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) deleteTarget;
                            // Only ShoppingListFragment2 has removeItemAt called before its item
                            // dialog opens; the other two screens just open the dialog.
                            shoppingListFragment2.removeItemAt(itemPosition);
                            shoppingListFragment2.itemPickerDialogs.showItemDialog(itemPosition, name, key);
                            return;
                        } else if (deleteTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) deleteTarget;
                            listFragment.itemDialogs.showItemDialog(itemPosition, name, key);
                            return;
                        } else if (deleteTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) deleteTarget;
                            invoiceItemsFragment.deleteActions.showItemDialog(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            // Variant 4 hands the item to the fragment's amount dialog.
            case 4:
                this.dialog.dismiss();
                Fragment menuTarget = null;
                Iterator menuIterator = ((List<Fragment>) ((LifetimeSource) this.owner).host.getSupportFragmentManager().getFragments()).iterator();
                while (true) {
                    boolean hasNext = menuIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        Fragment fragment = (Fragment) menuIterator.next();
                        if (fragment != null && fragment.isVisible()) {
                            menuTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (menuTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) menuTarget;
                            shoppingListFragment2.messageDialogsAlt.showAmountDialog(itemPosition, name, key);
                            return;
                        } else if (menuTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) menuTarget;
                            listFragment.amountDialogs.showAmountDialog(itemPosition, name, key);
                            return;
                        } else if (menuTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) menuTarget;
                            invoiceItemsFragment.menuController.showAmountDialog(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            // Variant 5 hands the item to the fragment's note dialog.
            case 5:
                this.dialog.dismiss();
                Fragment rowTarget = null;
                Iterator rowIterator = ((List<Fragment>) ((LifetimeSource) this.owner).host.getSupportFragmentManager().getFragments()).iterator();
                while (true) {
                    boolean hasNext = rowIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        Fragment fragment = (Fragment) rowIterator.next();
                        if (fragment != null && fragment.isVisible()) {
                            rowTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (rowTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) rowTarget;
                            shoppingListFragment2.noteDialogs.showNoteDialog(itemPosition, name, key);
                            return;
                        } else if (rowTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) rowTarget;
                            listFragment.noteDialogs.showNoteDialog(itemPosition, name, key);
                            return;
                        } else if (rowTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) rowTarget;
                            invoiceItemsFragment.rowActions.showNoteDialog(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            // Any other variant deletes the item outright, and here the owner must be a
            // MessageDialogs.
            default:
                MessageDialogs messageDialogs = (MessageDialogs) this.owner;
                Context context = messageDialogs.context;
                DatabaseHelper databaseHelper = messageDialogs.database;
                FragmentActivity activity = messageDialogs.activity;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The last visible fragment in manager order decides which tables and lists are
                // touched. If no known fragment matches, nothing is deleted, but the widget
                // broadcast below still goes out.
                Fragment removeTarget = null;
                for (Fragment fragment : (List<Fragment>) fragmentManager.getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        removeTarget = fragment;
                    }
                }
                if (removeTarget instanceof ShoppingListFragment2) {
                    // The last matching row's column 12 becomes the image name; with no rows it
                    // stays empty.
                    Cursor itemCursor = databaseHelper.getItemCursor(this.listName, this.itemKey);
                    while (itemCursor.moveToNext()) {
                        imageName = itemCursor.getString(12);
                    }
                    // Image cleanup runs only when a name was read, so items without an image skip
                    // the field write and the scan.
                    if (!imageName.isEmpty()) {
                        // Written before the all-image scan, so the scan sees this item after the
                        // write.
                        databaseHelper.updateItemField(this.listName, this.itemKey, " ");
                        File file = new File(context.getFilesDir(), "Draridex_Images");
                        ArrayList imageNames = new ArrayList();
                        Cursor allImageCursor = databaseHelper.getAllImageCursor(context);
                        while (allImageCursor.moveToNext()) {
                            imageNames.add(allImageCursor.getString(12));
                        }
                        // The file in "Draridex_Images" is removed only when no row still holds
                        // the same name, so an image shared by two items survives until both
                        // references are gone.
                        if (!imageNames.contains(imageName)) {
                            File imageFile = new File(file, imageName);
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                        }
                    }
                    String name = this.listName;
                    // The database row is deleted before the fragment's in-memory lists are
                    // changed.
                    databaseHelper.deleteItem(name, this.itemKey);
                    Cursor itemRow = databaseHelper.getItemRow(name, this.itemKey);
                    while (itemRow.moveToFirst()) {
                        String emojiKey = name.concat("emoji_icon");
                        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                        editor.remove(emojiKey);
                        editor.apply();
                    }
                    itemRow.close();
                    ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) removeTarget;
                    // groupKeys and itemKeys stay index-aligned because the same position is
                    // removed from both. Example: removing position 2 from lists of size 3 leaves
                    // size 2, and the adapter is told that row 2 went away.
                    shoppingListFragment2.groupKeys.remove(this.position);
                    shoppingListFragment2.itemKeys.remove(this.position);
                    // When the last item goes, the screen is swapped for a fresh
                    // ShoppingListFragment2 without a back-stack entry. Otherwise the adapter
                    // animates the single removal and the totals are recomputed.
                    if (shoppingListFragment2.itemKeys.isEmpty()) {
                        this.dialog.dismiss();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.framelayout_container, new ShoppingListFragment2());
                        transaction.commit();
                    } else {
                        this.dialog.dismiss();
                        shoppingListFragment2.itemAdapter.notifyItemRemoved(this.position);
                        shoppingListFragment2.updateTotals();
                    }
                } else if (removeTarget instanceof ListFragment) {
                    // Runs the same lookup and image cleanup on the regular tables for a
                    // ListFragment.
                    Cursor itemCursor = databaseHelper.getItemCursor(this.listName, this.itemKey);
                    while (itemCursor.moveToNext()) {
                        imageName = itemCursor.getString(12);
                    }
                    if (!imageName.isEmpty()) {
                        databaseHelper.updateItemField(this.listName, this.itemKey, " ");
                        File file = new File(context.getFilesDir(), "Draridex_Images");
                        ArrayList imageNames = new ArrayList();
                        Cursor allImageCursor = databaseHelper.getAllImageCursor(context);
                        while (allImageCursor.moveToNext()) {
                            imageNames.add(allImageCursor.getString(12));
                        }
                        allImageCursor.close();
                        if (!imageNames.contains(imageName)) {
                            File imageFile = new File(file, imageName);
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                        }
                    }
                    String name = this.listName;
                    databaseHelper.deleteItem(name, this.itemKey);
                    ListFragment listFragment = (ListFragment) removeTarget;
                    // Removing by position keeps itemNames aligned with the adapter rows before
                    // notifyItemRemoved is called.
                    listFragment.itemNames.remove(this.position);
                    // Emptying the list drops its emoji key, returns to ShoppingListFragment and
                    // marks the shopping-list entries as checked in the drawer and in the bottom
                    // bar.
                    if (listFragment.itemNames.isEmpty()) {
                        String emojiKey = name.concat("emoji_icon");
                        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                        editor.remove(emojiKey);
                        editor.apply();
                        this.dialog.dismiss();
                        FragmentManager refreshManager = activity.getSupportFragmentManager();
                        // Dereferences the manager, so a null value fails with
                        // NullPointerException before the transaction.
                        refreshManager.getClass();
                        FragmentTransaction transaction = refreshManager.beginTransaction();
                        // Committed without addToBackStack, so Back does not undo this swap.
                        transaction.replace(R.id.framelayout_container, new ShoppingListFragment());
                        transaction.commit();
                        ((HomeActivity) activity).navigationView.setCheckedItem(R.id.shopping_list);
                        ((HomeActivity) activity).bottomNavigation.getMenu().getItem(0).setChecked(true);
                    } else {
                        this.dialog.dismiss();
                        listFragment.itemAdapter.notifyItemRemoved(this.position);
                        listFragment.updateTotals();
                    }
                } else if (removeTarget instanceof InvoiceItemsFragment) {
                    // InvoiceItemsFragment items are read and deleted through the shared-table
                    // queries and deleteSharedItem.
                    Cursor sharedItemCursor = databaseHelper.getSharedItemCursor(this.listName, this.itemKey);
                    while (sharedItemCursor.moveToNext()) {
                        imageName = sharedItemCursor.getString(12);
                    }
                    if (!imageName.isEmpty()) {
                        databaseHelper.updateSharedItemField(this.listName, this.itemKey, " ");
                        File file = new File(context.getFilesDir(), "Draridex_Images");
                        ArrayList imageNames = new ArrayList();
                        Cursor allSharedImageCursor = databaseHelper.getAllSharedImageCursor(context);
                        while (allSharedImageCursor.moveToNext()) {
                            imageNames.add(allSharedImageCursor.getString(12));
                        }
                        allSharedImageCursor.close();
                        if (!imageNames.contains(imageName)) {
                            File imageFile = new File(file, imageName);
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                        }
                    }
                    String name = this.listName;
                    databaseHelper.deleteSharedItem(name, this.itemKey);
                    InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) removeTarget;
                    invoiceItemsFragment.itemNames.remove(this.position);
                    // Emptying this list removes its emoji key, swaps in CategoryListFragment and
                    // marks the invoice section in the drawer.
                    if (invoiceItemsFragment.itemNames.isEmpty()) {
                        String emojiKey = name.concat("emoji_icon");
                        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                        editor.remove(emojiKey);
                        editor.apply();
                        this.dialog.dismiss();
                        FragmentManager refreshManager = activity.getSupportFragmentManager();
                        refreshManager.getClass();
                        FragmentTransaction transaction = refreshManager.beginTransaction();
                        transaction.replace(R.id.framelayout_container, new CategoryListFragment());
                        transaction.commit();
                        ((HomeActivity) activity).navigationView.setCheckedItem(R.id.invoice_section);
                        ((HomeActivity) activity).bottomNavigation.getMenu().getItem(0).setChecked(true);
                    } else {
                        this.dialog.dismiss();
                        invoiceItemsFragment.itemsAdapter.notifyItemRemoved(this.position);
                        invoiceItemsFragment.updateTotals();
                    }
                }
                // The widget update is sent after every pass through the delete path, including
                // when no known fragment was visible.
                Context widgetContext = messageDialogs.context;
                Intent intent = new Intent(widgetContext, ShoppingWidgetProvider.class);
                intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                widgetContext.sendBroadcast(intent);
                return;
        }
    }

    /**
     * General constructor: the caller chooses the variant and must pass an owner of the type that
     * variant casts to.
     */
    public ItemActionClickListener(Object owner, String listName, String itemKey, int position, Dialog dialog, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.listName = listName;
        this.itemKey = itemKey;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Typed constructor for variants 0 to 5, where the owner is a LifetimeSource; with any other
     * variant, the delete path would cast it to MessageDialogs.
     */
    public ItemActionClickListener(LifetimeSource lifetimeSource, Dialog dialog, String listName, String itemKey, int position, int variant) {
        this.variant = variant;
        this.owner = lifetimeSource;
        this.dialog = dialog;
        this.listName = listName;
        this.itemKey = itemKey;
        this.position = position;
    }
}
