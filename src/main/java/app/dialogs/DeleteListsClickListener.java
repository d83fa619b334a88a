/*
 * Deletes every list in a given name list after a dialog confirms, one list at a time. For each
 * item it reads an image name, blanks an item field, and deletes the image file from
 * "Draridex_Images" when no remaining row still names it; it then deletes the list and its emoji
 * preference key. Once all lists are done it dismisses the dialog and rebuilds the visible
 * shopping or category screen. For regular lists it also broadcasts an update to the home-screen
 * widget. A variant of 0 uses the regular tables and any other value uses the shared tables, with
 * database, context and activity taken from the MessageDialogs passed in.
 */
package app.dialogs;

import com.bratelor.draridex.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;

import app.listeners.CategoryListFragment;
import app.listeners.ShoppingListFragment;

import database.DatabaseHelper;

import app.draridex.lists.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import com.bratelor.draridex.Widget.ShoppingWidgetProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Click handler for a multi-list delete; it keeps the reference to the names list given at
 * construction and reads it only when clicked.
 */
public final class DeleteListsClickListener implements View.OnClickListener {
    /**
     * Raw list of names; each element is cast to String when used, so a non-String element throws
     * ClassCastException.
     */
    public final ArrayList listNames;
    public final Dialog dialog;
    /**
     * 0 selects the regular tables and "emoji_icon"; any other value selects the shared tables and
     * "emoji_shared_icon".
     */
    public final int variant;
    public final MessageDialogs messageDialogs;

    public DeleteListsClickListener(MessageDialogs messageDialogs, ArrayList listNames, Dialog dialog, int variant) {
        this.variant = variant;
        this.messageDialogs = messageDialogs;
        this.listNames = listNames;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String imageName;
        switch (this.variant) {
            case 0:
                int i = 0;
                // Loops until the index passes the end; the else branch then runs once, after the
                // last list, and returns. With an empty names list it runs at once, so only the
                // dismissal, the screen refresh and the broadcast happen.
                while (true) {
                    ArrayList lists = this.listNames;
                    if (i < lists.size()) {
                        ArrayList itemNameList = new ArrayList();
                        MessageDialogs dialogs = this.messageDialogs;
                        DatabaseHelper databaseHelper = dialogs.database;
                        DatabaseHelper itemDatabase = dialogs.database;
                        Context context = dialogs.context;
                        // Item names (column 2) for this list are copied out before any of its
                        // items are changed.
                        Cursor itemNames = databaseHelper.getItemNames(context, (String) lists.get(i));
                        while (itemNames.moveToNext()) {
                            itemNameList.add(itemNames.getString(2));
                        }
                        // Reset once per list, not per item, so within one list an item whose
                        // cursor has no rows keeps the previous item's image name.
                        imageName = "";
                        for (int j = 0; j < itemNameList.size(); j++) {
                            // The last matching row's column 12 becomes the image name.
                            Cursor itemCursor = itemDatabase.getItemCursor((String) lists.get(i), (String) itemNameList.get(j));
                            while (itemCursor.moveToNext()) {
                                imageName = itemCursor.getString(12);
                            }
                            // Written before the all-image scan below, so that scan sees this item
                            // after the write.
                            itemDatabase.updateItemField((String) lists.get(i), (String) itemNameList.get(j), " ");
                            File file = new File(context.getFilesDir(), "Draridex_Images");
                            ArrayList imageNames = new ArrayList();
                            // The whole image column is rescanned for every item, so the cost
                            // grows with items times rows. Example: if the cursor returns 500
                            // rows, a 10-item list reads 5,000 values.
                            Cursor allImageCursor = itemDatabase.getAllImageCursor(context);
                            while (allImageCursor.moveToNext()) {
                                imageNames.add(allImageCursor.getString(12));
                            }
                            allImageCursor.close();
                            // The file is kept while any row still holds the same name, so an
                            // image shared between items survives until its last reference is
                            // gone.
                            if (!imageNames.contains(imageName)) {
                                File imageFile = new File(file, imageName);
                                if (imageFile.exists()) {
                                    imageFile.delete();
                                }
                            }
                        }
                        // The list row is removed only after all its items are handled, and before
                        // the loop moves to the next name.
                        itemDatabase.deleteList((String) lists.get(i));
                        // Builds the preference key for this list's emoji from the list name and
                        // the "emoji_icon" suffix.
                        String emojiKey = ViewUtils.appendKey(new StringBuilder(), (String) lists.get(i), "emoji_icon");
                        // Mode 0 is Context.MODE_PRIVATE; each list gets its own apply() on the
                        // "preferences" file.
                        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                        editor.remove(emojiKey);
                        editor.apply();
                        i++;
                    } else {
                        // Reached after the last list, and the dialog is dismissed before the
                        // fragment swap.
                        this.dialog.dismiss();
                        MessageDialogs dialogs = this.messageDialogs;
                        FragmentActivity activity = dialogs.activity;
                        Context widgetContext = dialogs.context;
                        FragmentActivity transactionActivity = dialogs.activity;
                        // The last visible fragment in manager order counts as the current screen;
                        // it stays null when none is visible.
                        Fragment currentFragment = null;
                        for (Fragment fragment : (List<Fragment>) activity.getSupportFragmentManager().getFragments()) {
                            if (fragment != null && fragment.isVisible()) {
                                currentFragment = fragment;
                            }
                        }
                        // A fresh instance of the visible screen type replaces it in
                        // R.id.framelayout_container and is added to the back stack; other screen
                        // types are not touched.
                        if (currentFragment instanceof ShoppingListFragment) {
                            ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
                            FragmentManager fragmentManager = transactionActivity.getSupportFragmentManager();
                            // Dereferences the manager, so a null value fails with
                            // NullPointerException before the transaction.
                            fragmentManager.getClass();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.framelayout_container, shoppingListFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else if (currentFragment instanceof CategoryListFragment) {
                            CategoryListFragment categoryListFragment = new CategoryListFragment();
                            FragmentManager fragmentManager = transactionActivity.getSupportFragmentManager();
                            fragmentManager.getClass();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.framelayout_container, categoryListFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        // Explicit broadcast to the widget provider with the list-update action,
                        // sent whichever screen is visible.
                        Intent intent = new Intent(widgetContext, ShoppingWidgetProvider.class);
                        intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                        widgetContext.sendBroadcast(intent);
                        return;
                    }
                }
            default:
                int listIndex = 0;
                while (true) {
                    ArrayList lists = this.listNames;
                    if (listIndex < lists.size()) {
                        ArrayList itemNameList = new ArrayList();
                        MessageDialogs dialogs = this.messageDialogs;
                        DatabaseHelper databaseHelper = dialogs.database;
                        DatabaseHelper itemDatabase = dialogs.database;
                        Context context = dialogs.context;
                        // Runs the same per-list steps as above, using the shared-item queries,
                        // the shared image cursor and deleteSharedList.
                        Cursor sharedItemNames = databaseHelper.getSharedItemNames(context, (String) lists.get(listIndex));
                        while (sharedItemNames.moveToNext()) {
                            itemNameList.add(sharedItemNames.getString(2));
                        }
                        imageName = "";
                        for (int j = 0; j < itemNameList.size(); j++) {
                            Cursor sharedItemCursor = itemDatabase.getSharedItemCursor((String) lists.get(listIndex), (String) itemNameList.get(j));
                            while (sharedItemCursor.moveToNext()) {
                                imageName = sharedItemCursor.getString(12);
                            }
                            itemDatabase.updateSharedItemField((String) lists.get(listIndex), (String) itemNameList.get(j), " ");
                            File file = new File(context.getFilesDir(), "Draridex_Images");
                            ArrayList imageNames = new ArrayList();
                            Cursor allSharedImageCursor = itemDatabase.getAllSharedImageCursor(context);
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
                        itemDatabase.deleteSharedList((String) lists.get(listIndex));
                        // Shared lists use "emoji_shared_icon", so deleting a shared list leaves
                        // the key of a regular list with the same name alone.
                        String emojiKey = ViewUtils.appendKey(new StringBuilder(), (String) lists.get(listIndex), "emoji_shared_icon");
                        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                        editor.remove(emojiKey);
                        editor.apply();
                        listIndex++;
                    } else {
                        // The shared branch ends with the dialog dismissal and the screen swap
                        // only; it sends no widget broadcast.
                        this.dialog.dismiss();
                        MessageDialogs dialogs = this.messageDialogs;
                        FragmentActivity activity = dialogs.activity;
                        FragmentActivity transactionActivity = dialogs.activity;
                        Fragment currentFragment = null;
                        for (Fragment fragment : (List<Fragment>) activity.getSupportFragmentManager().getFragments()) {
                            if (fragment != null && fragment.isVisible()) {
                                currentFragment = fragment;
                            }
                        }
                        if (currentFragment instanceof ShoppingListFragment) {
                            ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
                            FragmentManager fragmentManager = transactionActivity.getSupportFragmentManager();
                            fragmentManager.getClass();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.framelayout_container, shoppingListFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            return;
                        } else if (!(currentFragment instanceof CategoryListFragment)) {
                            return;
                        } else {
                            CategoryListFragment categoryListFragment = new CategoryListFragment();
                            FragmentManager fragmentManager = transactionActivity.getSupportFragmentManager();
                            fragmentManager.getClass();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.framelayout_container, categoryListFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            return;
                        }
                    }
                }
        }
    }
}
