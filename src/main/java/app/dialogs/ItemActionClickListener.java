package app.dialogs;

import A0.P;

import listeners.CategoryListFragment;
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

import util.StringUtils;

public final class ItemActionClickListener implements View.OnClickListener {
    public final String itemKey;
    public final int position;
    public final Dialog dialog;
    public final int variant;
    public final String listName;
    public final Object owner;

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
            case 0:
                this.dialog.dismiss();
                A0.x_2 changeTarget = null;
                Iterator changeIterator = ((List<A0.x_2>) ((LifetimeSource) this.owner).host.o().c.o()).iterator();
                while (true) {
                    boolean hasNext = changeIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        A0.x_2 fragment = (A0.x_2) changeIterator.next();
                        if (fragment != null && fragment.z()) {
                            changeTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (changeTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) changeTarget;
                            shoppingListFragment2.itemActions.onItemChanged(itemPosition, name, key);
                            return;
                        } else if (changeTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) changeTarget;
                            listFragment.bulkMenu.onItemChanged(itemPosition, name, key);
                            return;
                        } else if (changeTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) changeTarget;
                            invoiceItemsFragment.bulkMenu.onItemChanged(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            case 1:
                this.dialog.dismiss();
                A0.x_2 moveTarget = null;
                Iterator moveIterator = ((List<A0.x_2>) ((LifetimeSource) this.owner).host.o().c.o()).iterator();
                while (true) {
                    boolean hasNext = moveIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        A0.x_2 fragment = (A0.x_2) moveIterator.next();
                        if (fragment != null && fragment.z()) {
                            moveTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (moveTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) moveTarget;
                            shoppingListFragment2.itemMover.onItemMoved(itemPosition, name, key);
                            return;
                        } else if (moveTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) moveTarget;
                            listFragment.syncHelper.onItemMoved(itemPosition, name, key);
                            return;
                        } else if (moveTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) moveTarget;
                            invoiceItemsFragment.syncHelper.onItemMoved(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            case 2:
                A0.x_2 editTarget = null;
                Iterator editIterator = ((List<A0.x_2>) ((LifetimeSource) this.owner).host.o().c.o()).iterator();
                while (true) {
                    boolean hasNext = editIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        A0.x_2 fragment = (A0.x_2) editIterator.next();
                        if (fragment != null && fragment.z()) {
                            editTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        Dialog dialog = this.dialog;
                        if (editTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) editTarget;
                            shoppingListFragment2.editedName = name;
                            shoppingListFragment2.editedGroup = key;
                            shoppingListFragment2.editedPosition = itemPosition;
                            dialog.dismiss();
                            shoppingListFragment2.showOptionsDialog();
                            return;
                        } else if (editTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) editTarget;
                            listFragment.itemTitle = name;
                            listFragment.scrollIndex = itemPosition;
                            dialog.dismiss();
                            listFragment.reloadData();
                            return;
                        } else if (editTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) editTarget;
                            invoiceItemsFragment.itemTitle = name;
                            invoiceItemsFragment.scrollIndex = itemPosition;
                            dialog.dismiss();
                            invoiceItemsFragment.showOptionsDialog();
                            return;
                        } else {
                            return;
                        }
                    }
                }
            case 3:
                this.dialog.dismiss();
                A0.x_2 deleteTarget = null;
                Iterator deleteIterator = ((List<A0.x_2>) ((LifetimeSource) this.owner).host.o().c.o()).iterator();
                while (true) {
                    boolean hasNext = deleteIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        A0.x_2 fragment = (A0.x_2) deleteIterator.next();
                        if (fragment != null && fragment.z()) {
                            deleteTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (deleteTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) deleteTarget;
                            shoppingListFragment2.removeItemAt(itemPosition);
                            shoppingListFragment2.deleteActions.onItemDeleted(itemPosition, name, key);
                            return;
                        } else if (deleteTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) deleteTarget;
                            listFragment.deleteActions.onItemDeleted(itemPosition, name, key);
                            return;
                        } else if (deleteTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) deleteTarget;
                            invoiceItemsFragment.deleteActions.onItemDeleted(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            case 4:
                this.dialog.dismiss();
                A0.x_2 menuTarget = null;
                Iterator menuIterator = ((List<A0.x_2>) ((LifetimeSource) this.owner).host.o().c.o()).iterator();
                while (true) {
                    boolean hasNext = menuIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        A0.x_2 fragment = (A0.x_2) menuIterator.next();
                        if (fragment != null && fragment.z()) {
                            menuTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (menuTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) menuTarget;
                            shoppingListFragment2.menuController.onMenuAction(itemPosition, name, key);
                            return;
                        } else if (menuTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) menuTarget;
                            listFragment.menuController.onMenuAction(itemPosition, name, key);
                            return;
                        } else if (menuTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) menuTarget;
                            invoiceItemsFragment.menuController.onMenuAction(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            case 5:
                this.dialog.dismiss();
                A0.x_2 rowTarget = null;
                Iterator rowIterator = ((List<A0.x_2>) ((LifetimeSource) this.owner).host.o().c.o()).iterator();
                while (true) {
                    boolean hasNext = rowIterator.hasNext();
                    String name = this.listName;
                    if (hasNext) {
                        A0.x_2 fragment = (A0.x_2) rowIterator.next();
                        if (fragment != null && fragment.z()) {
                            rowTarget = fragment;
                        }
                    } else {
                        String key = this.itemKey;
                        int itemPosition = this.position;
                        if (rowTarget instanceof ShoppingListFragment2) {
                            ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) rowTarget;
                            shoppingListFragment2.rowActions.onRowAction(itemPosition, name, key);
                            return;
                        } else if (rowTarget instanceof ListFragment) {
                            ListFragment listFragment = (ListFragment) rowTarget;
                            listFragment.rowActions.onRowAction(itemPosition, name, key);
                            return;
                        } else if (rowTarget instanceof InvoiceItemsFragment) {
                            InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) rowTarget;
                            invoiceItemsFragment.rowActions.onRowAction(itemPosition, name, key);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            default:
                MessageDialogs messageDialogs = (MessageDialogs) this.owner;
                Context context = messageDialogs.context;
                DatabaseHelper databaseHelper = messageDialogs.database;
                A0.C_2 activity = messageDialogs.activity;
                P fragmentManager = activity.o();
                A0.x_2 removeTarget = null;
                for (A0.x_2 fragment : (List<A0.x_2>) fragmentManager.c.o()) {
                    if (fragment != null && fragment.z()) {
                        removeTarget = fragment;
                    }
                }
                if (removeTarget instanceof ShoppingListFragment2) {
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
                        if (!imageNames.contains(imageName)) {
                            File imageFile = new File(file, imageName);
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                        }
                    }
                    String name = this.listName;
                    databaseHelper.deleteItem(name, this.itemKey);
                    Cursor itemRow = databaseHelper.getItemRow(name, this.itemKey);
                    while (itemRow.moveToFirst()) {
                        String emojiKey = StringUtils.buildKey(name, "emoji_icon");
                        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                        editor.remove(emojiKey);
                        editor.apply();
                    }
                    itemRow.close();
                    ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) removeTarget;
                    shoppingListFragment2.groupKeys.remove(this.position);
                    shoppingListFragment2.itemKeys.remove(this.position);
                    if (shoppingListFragment2.itemKeys.isEmpty()) {
                        this.dialog.dismiss();
                        A0.a_2 transaction = new A0.a_2(fragmentManager);
                        transaction.i(new ShoppingListFragment2());
                        transaction.e(false);
                    } else {
                        this.dialog.dismiss();
                        shoppingListFragment2.itemAdapter.a.f(this.position);
                        shoppingListFragment2.updateTotals();
                    }
                } else if (removeTarget instanceof ListFragment) {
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
                    listFragment.itemNames.remove(this.position);
                    if (listFragment.itemNames.isEmpty()) {
                        String emojiKey = StringUtils.buildKey(name, "emoji_icon");
                        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                        editor.remove(emojiKey);
                        editor.apply();
                        this.dialog.dismiss();
                        P refreshManager = activity.o();
                        refreshManager.getClass();
                        A0.a_2 transaction = new A0.a_2(refreshManager);
                        transaction.i(new ShoppingListFragment());
                        transaction.e(false);
                        ((HomeActivity) activity).navigationView.setCheckedItem(R.id.shopping_list);
                        ((HomeActivity) activity).bottomNavigation.getMenu().getItem(0).setChecked(true);
                    } else {
                        this.dialog.dismiss();
                        listFragment.adapter.a.f(this.position);
                        listFragment.refreshCounts();
                    }
                } else if (removeTarget instanceof InvoiceItemsFragment) {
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
                    if (invoiceItemsFragment.itemNames.isEmpty()) {
                        String emojiKey = StringUtils.buildKey(name, "emoji_icon");
                        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                        editor.remove(emojiKey);
                        editor.apply();
                        this.dialog.dismiss();
                        P refreshManager = activity.o();
                        refreshManager.getClass();
                        A0.a_2 transaction = new A0.a_2(refreshManager);
                        transaction.i(new CategoryListFragment());
                        transaction.e(false);
                        ((HomeActivity) activity).navigationView.setCheckedItem(R.id.invoice_section);
                        ((HomeActivity) activity).bottomNavigation.getMenu().getItem(0).setChecked(true);
                    } else {
                        this.dialog.dismiss();
                        invoiceItemsFragment.itemsAdapter.a.f(this.position);
                        invoiceItemsFragment.updateTotals();
                    }
                }
                Context widgetContext = messageDialogs.context;
                Intent intent = new Intent(widgetContext, ShoppingWidgetProvider.class);
                intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                widgetContext.sendBroadcast(intent);
                return;
        }
    }

    public ItemActionClickListener(Object owner, String listName, String itemKey, int position, Dialog dialog, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.listName = listName;
        this.itemKey = itemKey;
        this.position = position;
        this.dialog = dialog;
    }

    public ItemActionClickListener(LifetimeSource lifetimeSource, Dialog dialog, String listName, String itemKey, int position, int variant) {
        this.variant = variant;
        this.owner = lifetimeSource;
        this.dialog = dialog;
        this.listName = listName;
        this.itemKey = itemKey;
        this.position = position;
    }
}
