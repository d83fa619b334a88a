package app.dialogs;

import A0.P;

import listeners.CategoryListFragment;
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

public final class ClearListClickListener implements View.OnClickListener {
    public final String listName;
    public final Dialog dialog;
    public final int variant;
    public final MessageDialogs messageDialogs;

    public ClearListClickListener(MessageDialogs messageDialogs, String listName, Dialog dialog, int variant) {
        this.variant = variant;
        this.messageDialogs = messageDialogs;
        this.listName = listName;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 0;
        String imageName = "";
        switch (this.variant) {
            case 0:
                ArrayList itemNameList = new ArrayList();
                MessageDialogs dialogs = this.messageDialogs;
                DatabaseHelper databaseHelper = dialogs.database;
                A0.C_2 activity = dialogs.activity;
                DatabaseHelper itemDatabase = dialogs.database;
                Context context = dialogs.context;
                Cursor itemNames = databaseHelper.getItemNames(context, this.listName);
                while (itemNames.moveToNext()) {
                    itemNameList.add(itemNames.getString(2));
                }
                while (i < itemNameList.size()) {
                    String name = this.listName;
                    Cursor itemCursor = itemDatabase.getItemCursor(name, (String) itemNameList.get(i));
                    while (itemCursor.moveToNext()) {
                        imageName = itemCursor.getString(12);
                    }
                    itemDatabase.updateItemField(name, (String) itemNameList.get(i), " ");
                    File file = new File(context.getFilesDir(), "Draridex_Images");
                    ArrayList imageNames = new ArrayList();
                    Cursor allImageCursor = itemDatabase.getAllImageCursor(context);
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
                    i++;
                }
                itemDatabase.deleteList(this.listName);
                String emojiKey = this.listName + "emoji_icon";
                SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
                editor.remove(emojiKey);
                editor.apply();
                this.dialog.dismiss();
                A0.x_2 currentFragment = null;
                for (A0.x_2 fragment : (List<A0.x_2>) activity.o().c.o()) {
                    if (fragment != null && fragment.z()) {
                        currentFragment = fragment;
                    }
                }
                if (currentFragment instanceof ShoppingListFragment) {
                    ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
                    P fragmentManager = activity.o();
                    fragmentManager.getClass();
                    A0.a_2 transaction = new A0.a_2(fragmentManager);
                    transaction.i(shoppingListFragment);
                    transaction.c();
                    transaction.e(false);
                } else if (currentFragment instanceof CategoryListFragment) {
                    CategoryListFragment categoryListFragment = new CategoryListFragment();
                    P fragmentManager = activity.o();
                    fragmentManager.getClass();
                    A0.a_2 transaction = new A0.a_2(fragmentManager);
                    transaction.i(categoryListFragment);
                    transaction.c();
                    transaction.e(false);
                }
                Intent intent = new Intent(context, ShoppingWidgetProvider.class);
                intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                context.sendBroadcast(intent);
                return;
            default:
                ArrayList sharedItemNameList = new ArrayList();
                MessageDialogs sharedDialogs = this.messageDialogs;
                DatabaseHelper sharedDatabaseHelper = sharedDialogs.database;
                A0.C_2 sharedActivity = sharedDialogs.activity;
                DatabaseHelper sharedItemDatabase = sharedDialogs.database;
                Context sharedContext = sharedDialogs.context;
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
                String sharedEmojiKey = this.listName + "emoji_shared_icon";
                SharedPreferences.Editor sharedEditor = sharedContext.getSharedPreferences("preferences", 0).edit();
                sharedEditor.remove(sharedEmojiKey);
                sharedEditor.apply();
                this.dialog.dismiss();
                A0.x_2 sharedCurrentFragment = null;
                for (A0.x_2 fragment : (List<A0.x_2>) sharedActivity.o().c.o()) {
                    if (fragment != null && fragment.z()) {
                        sharedCurrentFragment = fragment;
                    }
                }
                if (sharedCurrentFragment instanceof ShoppingListFragment) {
                    ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
                    P fragmentManager = sharedActivity.o();
                    fragmentManager.getClass();
                    A0.a_2 transaction = new A0.a_2(fragmentManager);
                    transaction.i(shoppingListFragment);
                    transaction.c();
                    transaction.e(false);
                    return;
                } else if (!(sharedCurrentFragment instanceof CategoryListFragment)) {
                    return;
                } else {
                    CategoryListFragment categoryListFragment = new CategoryListFragment();
                    P fragmentManager = sharedActivity.o();
                    fragmentManager.getClass();
                    A0.a_2 transaction = new A0.a_2(fragmentManager);
                    transaction.i(categoryListFragment);
                    transaction.c();
                    transaction.e(false);
                    return;
                }
        }
    }
}
