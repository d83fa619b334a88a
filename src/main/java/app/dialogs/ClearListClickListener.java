/*
 * Deletes one list after the user confirms in a dialog. For each item it reads an image name,
 * blanks an item field, and deletes the image file from the app's "Draridex_Images" folder when no
 * remaining row still holds that name. It then deletes the list, drops its emoji preference,
 * dismisses the dialog and swaps in a fresh copy of the visible list screen. The variant chosen at
 * construction decides whether the regular or the shared tables are used. The database, context
 * and activity all come from the MessageDialogs passed in.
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
 * Click handler bound to one list name and one dialog; each click runs the whole deletion for that
 * list.
 */
public final class ClearListClickListener implements View.OnClickListener {
    /**
     * Used as the database key for the list and as the prefix of its emoji preference key.
     */
    public final String listName;
    public final Dialog dialog;
    /**
     * 0 selects the regular tables and the "emoji_icon" key suffix; any other value selects the
     * shared tables and "emoji_shared_icon".
     */
    public final int variant;
    /**
     * Supplies the database helper, context and activity, all read at click time.
     */
    public final MessageDialogs messageDialogs;

    public ClearListClickListener(MessageDialogs messageDialogs, String listName, Dialog dialog, int variant) {
        this.variant = variant;
        this.messageDialogs = messageDialogs;
        this.listName = listName;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index into the collected item names; only one branch runs per click, so one counter
        // serves both.
        int i = 0;
        // Declared once for the whole item loop, so an item whose cursor returns no rows keeps the
        // name read for the item before it.
        String imageName = "";
        switch (this.variant) {
            case 0:
                ArrayList itemNameList = new ArrayList();
                MessageDialogs dialogs = this.messageDialogs;
                DatabaseHelper databaseHelper = dialogs.database;
                FragmentActivity activity = dialogs.activity;
                DatabaseHelper itemDatabase = dialogs.database;
                Context context = dialogs.context;
                // Column 2 of each row is copied out as the item name before any per-item query or
                // write runs, so the loop below works from a fixed list.
                Cursor itemNames = databaseHelper.getItemNames(context, this.listName);
                while (itemNames.moveToNext()) {
                    itemNameList.add(itemNames.getString(2));
                }
                while (i < itemNameList.size()) {
                    String name = this.listName;
                    // If several rows match, the last row's column 12 becomes the image name.
                    Cursor itemCursor = itemDatabase.getItemCursor(name, (String) itemNameList.get(i));
                    while (itemCursor.moveToNext()) {
                        imageName = itemCursor.getString(12);
                    }
                    // This write runs before the scan of all image names below, so that scan sees
                    // this item after the write.
                    itemDatabase.updateItemField(name, (String) itemNameList.get(i), " ");
                    File file = new File(context.getFilesDir(), "Draridex_Images");
                    ArrayList imageNames = new ArrayList();
                    // Every row's column 12 is collected, and the file is deleted only when no row
                    // still holds the same name. For example, if another item in any list still
                    // names the same file, the file is kept.
                    Cursor allImageCursor = itemDatabase.getAllImageCursor(context);
                    while (allImageCursor.moveToNext()) {
                        imageNames.add(allImageCursor.getString(12));
                    }
                    allImageCursor.close();
                    if (!imageNames.contains(imageName)) {
                        File imageFile = new File(file, imageName);
                        // A missing file is skipped; the result of delete() is ignored, so a
                        // failed delete leaves the file without raising an error.
                        if (imageFile.exists()) {
                            imageFile.delete();
                        }
                    }
                    i++;
                }
                // The list is removed only after every item has been processed, so the per-item
                // lookups above still find their rows.
                itemDatabase.deleteList(this.listName);
                // Example: the list "Weekly" gives the key "Weeklyemoji_icon".
                String emojiKey = this.listName + "emoji_icon";
                // Mode 0 is Context.MODE_PRIVATE, and apply() writes the removal asynchronously.
                SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                editor.remove(emojiKey);
                editor.apply();
                this.dialog.dismiss();
                // The last visible fragment in the manager's order counts as the current screen;
                // it stays null if no fragment is visible.
                Fragment currentFragment = null;
                for (Fragment fragment : (List<Fragment>) activity.getSupportFragmentManager().getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        currentFragment = fragment;
                    }
                }
                // A new instance of the same screen type replaces the current one in
                // R.id.framelayout_container and is pushed on the back stack; any other screen
                // type is left as it is.
                if (currentFragment instanceof ShoppingListFragment) {
                    ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // Dereferences the manager, so a null value throws NullPointerException here
                    // before a transaction starts.
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.framelayout_container, shoppingListFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (currentFragment instanceof CategoryListFragment) {
                    CategoryListFragment categoryListFragment = new CategoryListFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.framelayout_container, categoryListFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                // Explicit broadcast to the widget provider with the list-update action; only the
                // variant 0 branch sends it.
                Intent intent = new Intent(context, ShoppingWidgetProvider.class);
                intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                context.sendBroadcast(intent);
                return;
            default:
                ArrayList sharedItemNameList = new ArrayList();
                MessageDialogs sharedDialogs = this.messageDialogs;
                DatabaseHelper sharedDatabaseHelper = sharedDialogs.database;
                FragmentActivity sharedActivity = sharedDialogs.activity;
                DatabaseHelper sharedItemDatabase = sharedDialogs.database;
                Context sharedContext = sharedDialogs.context;
                // Runs the same sequence as the branch above, against the shared-item queries, the
                // shared image cursor and deleteSharedList.
                Cursor sharedItemNames = sharedDatabaseHelper.getSharedItemNames(sharedContext, this.listName);
                while (sharedItemNames.moveToNext()) {
                    sharedItemNameList.add(sharedItemNames.getString(2));
                }
                while (i < sharedItemNameList.size()) {
                    String name = this.listName;
                    Cursor sharedItemCursor = sharedItemDatabase.getSharedItemCursor(name, (String) sharedItemNameList.get(i));
                    while (sharedItemCursor.moveToNext()) {
                        imageName = sharedItemCursor.getString(12);
                    }
                    sharedItemDatabase.updateSharedItemField(name, (String) sharedItemNameList.get(i), " ");
                    File file = new File(sharedContext.getFilesDir(), "Draridex_Images");
                    ArrayList imageNames = new ArrayList();
                    Cursor allSharedImageCursor = sharedItemDatabase.getAllSharedImageCursor(sharedContext);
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
                    i++;
                }
                sharedItemDatabase.deleteSharedList(this.listName);
                // Shared lists use a separate suffix, so "Weekly" maps to
                // "Weeklyemoji_shared_icon" and a regular list of the same name keeps its key.
                String sharedEmojiKey = this.listName + "emoji_shared_icon";
                SharedPreferences.Editor sharedEditor = sharedContext.getSharedPreferences("preferences", 0).edit();
                sharedEditor.remove(sharedEmojiKey);
                sharedEditor.apply();
                this.dialog.dismiss();
                Fragment sharedCurrentFragment = null;
                for (Fragment fragment : (List<Fragment>) sharedActivity.getSupportFragmentManager().getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        sharedCurrentFragment = fragment;
                    }
                }
                if (sharedCurrentFragment instanceof ShoppingListFragment) {
                    ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
                    FragmentManager fragmentManager = sharedActivity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.framelayout_container, shoppingListFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                } else if (!(sharedCurrentFragment instanceof CategoryListFragment)) {
                    return;
                } else {
                    CategoryListFragment categoryListFragment = new CategoryListFragment();
                    FragmentManager fragmentManager = sharedActivity.getSupportFragmentManager();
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
