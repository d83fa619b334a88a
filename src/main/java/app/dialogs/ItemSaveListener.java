package app.dialogs;

import app.listeners.ListFragment;
import app.listeners.SharedListFragment;
import app.listeners.SharedShoppingListFragment;
import app.listeners.ShoppingListFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.Widget.ShoppingWidgetProvider;

import java.util.List;

public final class ItemSaveListener implements View.OnClickListener {
    // 0 renames a regular list, any other value a shared list
    public final int mode;
    public final EditText nameInput;
    public final Dialog dialog;
    public final String originalName;
    public final ItemDialogHelper state;
    public final TextView emojiView;

    public ItemSaveListener(ItemDialogHelper state, EditText nameInput, String originalName, TextView emojiView, Dialog dialog, int mode) {
        this.mode = mode;
        this.state = state;
        this.nameInput = nameInput;
        this.originalName = originalName;
        this.emojiView = emojiView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                if (nameInput.getText() != null) {
                    String newName = nameInput.getText().toString().trim();
                    if (newName.trim().equals(originalName.trim())) {
                        String tmpPref = "temp_emoji";
                        String tmpndx = newName + "emoji_icon";
                        String emoji = "ooooo";
                        SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        preferences.putString(tmpndx, emojiView.getText().toString());
                        preferences.putString(tmpPref, emoji);
                        preferences.apply();
                        UserSettings.setPrimaryListSetting(state.context, newName, UserSettings.getPrimaryListSetting(state.context, originalName));
                        UserSettings.setSecondaryListSetting(state.context, newName, UserSettings.getSecondaryListSetting(state.context, originalName));
                        UserSettings.setTertiaryListSetting(state.context, newName, UserSettings.getTertiaryListSetting(state.context, originalName));
                        dialog.dismiss();
                        Intent intent = new Intent(state.context, ShoppingWidgetProvider.class);
                        intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                        state.context.sendBroadcast(intent);
                        A0.x_2 fragment = null;
                        for (A0.x_2 f : (List<A0.x_2>) state.activity.o().c.o()) {
                            if (f != null && f.z()) {
                                fragment = f;
                            }
                        }

                        if (fragment instanceof ListFragment listFragment) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ITEM", newName);
                            listFragment = new ListFragment();
                            listFragment.X(bundle);
                            A0.a_2 transaction = new A0.a_2(state.activity.o());
                            transaction.i(listFragment);
                            transaction.c();
                            transaction.e(false);
                        } else if (fragment instanceof ShoppingListFragment shoppingListFragment) {
                            shoppingListFragment = new ShoppingListFragment();
                            A0.a_2 transaction = new A0.a_2(state.activity.o());
                            transaction.i(shoppingListFragment);
                            transaction.c();
                            transaction.e(false);
                        }
                    } else {
                        state.itemNames.remove(originalName);
                        if (!newName.isEmpty()) {
                            if (!state.itemNames.contains(newName)) {
                                boolean ok = state.database.renameList(newName, originalName);
                                if (ok) {
                                    String tmpPref = "temp_emoji";
                                    String tmpndx = newName + "emoji_icon";
                                    String emoji = "ooooo";
                                    SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                                    preferences.putString(tmpndx, emojiView.getText().toString());
                                    preferences.putString(tmpPref, emoji);
                                    preferences.apply();
                                    UserSettings.setPrimaryListSetting(state.context, newName, UserSettings.getPrimaryListSetting(state.context, originalName));
                                    UserSettings.setSecondaryListSetting(state.context, newName, UserSettings.getSecondaryListSetting(state.context, originalName));
                                    UserSettings.setTertiaryListSetting(state.context, newName, UserSettings.getTertiaryListSetting(state.context, originalName));
                                    dialog.dismiss();
                                    Intent intent = new Intent(state.context, ShoppingWidgetProvider.class);
                                    intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                                    state.context.sendBroadcast(intent);
                                    A0.x_2 fragment = null;
                                    for (A0.x_2 f : (List<A0.x_2>) state.activity.o().c.o()) {
                                        if (f != null && f.z()) {
                                            fragment = f;
                                        }
                                    }

                                    if (fragment instanceof ListFragment) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ITEM", newName);
                                        fragment = new ListFragment();
                                        fragment.X(bundle);
                                        A0.a_2 transaction = new A0.a_2(state.activity.o());
                                        transaction.i(fragment);
                                        transaction.c();
                                        transaction.e(false);
                                    } else if (fragment instanceof ShoppingListFragment) {
                                        fragment = new ShoppingListFragment();
                                        A0.a_2 transaction = new A0.a_2(state.activity.o());
                                        transaction.i(fragment);
                                        transaction.c();
                                        transaction.e(false);
                                    }
                                }
                            } else {
                                int i = 1;
                                // Generate a new name with (1), (2), (3), etc.
                                String newItemName = newName + " (" + i + ")";
                                while (state.itemNames.contains(newItemName)) {
                                    newItemName = newName + " (" + (++i) + ")";
                                }
                                boolean ok = state.database.renameList(newItemName, originalName);
                                if (ok) {
                                    String tmpPref = "temp_emoji";
                                    String tmpndx = newItemName + "emoji_icon";
                                    String emoji = "ooooo";
                                    SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                                    preferences.putString(tmpndx, emojiView.getText().toString());
                                    preferences.putString(tmpPref, emoji);
                                    preferences.apply();
                                    UserSettings.setPrimaryListSetting(state.context, newItemName, UserSettings.getPrimaryListSetting(state.context, originalName));
                                    UserSettings.setSecondaryListSetting(state.context, newItemName, UserSettings.getSecondaryListSetting(state.context, originalName));
                                    UserSettings.setTertiaryListSetting(state.context, newItemName, UserSettings.getTertiaryListSetting(state.context, originalName));
                                    dialog.dismiss();
                                    Intent intent = new Intent(state.context, ShoppingWidgetProvider.class);
                                    intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                                    state.context.sendBroadcast(intent);
                                    A0.x_2 fragment = null;
                                    for (A0.x_2 f : (List<A0.x_2>) state.activity.o().c.o()) {
                                        if (f != null && f.z()) {
                                            fragment = f;
                                        }
                                    }

                                    if (fragment instanceof ListFragment) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ITEM", newItemName);
                                        fragment = new ListFragment();
                                        fragment.X(bundle);
                                        A0.a_2 transaction = new A0.a_2(state.activity.o());
                                        transaction.i(fragment);
                                        transaction.c();
                                        transaction.e(false);
                                    } else if (fragment instanceof ShoppingListFragment) {
                                        fragment = new ShoppingListFragment();
                                        A0.a_2 transaction = new A0.a_2(state.activity.o());
                                        transaction.i(fragment);
                                        transaction.c();
                                        transaction.e(false);
                                    }
                                }
                            }
                        } else {
                            String message = state.context.getString(2131951979);
                            H6.b_2.a(state.context, message, 2132018406).b();
                        }
                    }
                }
                return;
            default:
                if (nameInput.getText() != null) {
                    String newName = nameInput.getText().toString().trim();
                    if (newName.trim().equals(originalName.trim())) {
                        String tmpPref = "temp_emoji";
                        String tmpndx = newName + "emoji_shared_icon";
                        String emoji = "ooooo";
                        SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        preferences.putString(tmpndx, emojiView.getText().toString());
                        preferences.putString(tmpPref, emoji);
                        preferences.apply();
                        UserSettings.setPrimaryListSetting(state.context, newName + "shared", UserSettings.getPrimaryListSetting(state.context, originalName + "shared"));
                        UserSettings.setSecondaryListSetting(state.context, newName + "shared", UserSettings.getSecondaryListSetting(state.context, originalName + "shared"));
                        UserSettings.setTertiaryListSetting(state.context, newName + "shared", UserSettings.getTertiaryListSetting(state.context, originalName + "shared"));
                        dialog.dismiss();
                        A0.x_2 fragment = null;
                        for (A0.x_2 f : (List<A0.x_2>) state.activity.o().c.o()) {
                            if (f != null && f.z()) {
                                fragment = f;
                            }
                        }

                        if (fragment instanceof SharedListFragment) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ITEM", newName);
                            fragment = new ListFragment();
                            fragment.X(bundle);
                            A0.a_2 transaction = new A0.a_2(state.activity.o());
                            transaction.i(fragment);
                            transaction.c();
                            transaction.e(false);
                        } else if (fragment instanceof SharedShoppingListFragment) {
                            fragment = new SharedShoppingListFragment();
                            A0.a_2 transaction = new A0.a_2(state.activity.o());
                            transaction.i(fragment);
                            transaction.c();
                            transaction.e(false);
                        }
                    } else {
                        state.itemNames.remove(originalName);
                        if (!newName.isEmpty()) {
                            if (!state.itemNames.contains(newName)) {
                                boolean ok = state.database.renameSharedList(newName, originalName);
                                if (ok) {
                                    String tmpPref = "temp_emoji";
                                    String tmpndx = newName + "emoji_shared_icon";
                                    String emoji = "ooooo";
                                    SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                                    preferences.putString(tmpndx, emojiView.getText().toString());
                                    preferences.putString(tmpPref, emoji);
                                    preferences.apply();
                                    UserSettings.setPrimaryListSetting(state.context, newName + "shared", UserSettings.getPrimaryListSetting(state.context, originalName + "shared"));
                                    UserSettings.setSecondaryListSetting(state.context, newName + "shared", UserSettings.getSecondaryListSetting(state.context, originalName + "shared"));
                                    UserSettings.setTertiaryListSetting(state.context, newName + "shared", UserSettings.getTertiaryListSetting(state.context, originalName + "shared"));
                                    dialog.dismiss();
                                    A0.x_2 fragment = null;
                                    for (A0.x_2 f : (List<A0.x_2>) state.activity.o().c.o()) {
                                        if (f != null && f.z()) {
                                            fragment = f;
                                        }
                                    }

                                    if (fragment instanceof SharedListFragment) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ITEM", newName);
                                        fragment = new ListFragment();
                                        fragment.X(bundle);
                                        A0.a_2 transaction = new A0.a_2(state.activity.o());
                                        transaction.i(fragment);
                                        transaction.c();
                                        transaction.e(false);
                                    } else if (fragment instanceof SharedShoppingListFragment) {
                                        fragment = new SharedShoppingListFragment();
                                        A0.a_2 transaction = new A0.a_2(state.activity.o());
                                        transaction.i(fragment);
                                        transaction.c();
                                        transaction.e(false);
                                    }
                                }
                            } else {
                                int i = 1;
                                // Generate a new name with (1), (2), (3), etc.
                                String newItemName = newName + " (" + i + ")";
                                while (state.itemNames.contains(newItemName)) {
                                    newItemName = newName + " (" + (++i) + ")";
                                }
                                boolean ok = state.database.renameSharedList(newItemName, originalName);
                                if (ok) {
                                    String tmpPref = "temp_emoji";
                                    String tmpndx = newItemName + "emoji_shared_icon";
                                    String emoji = "ooooo";
                                    SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                                    preferences.putString(tmpndx, emojiView.getText().toString());
                                    preferences.putString(tmpPref, emoji);
                                    preferences.apply();
                                    UserSettings.setPrimaryListSetting(state.context, newItemName + "shared", UserSettings.getPrimaryListSetting(state.context, originalName + "shared"));
                                    UserSettings.setSecondaryListSetting(state.context, newItemName + "shared", UserSettings.getSecondaryListSetting(state.context, originalName + "shared"));
                                    UserSettings.setTertiaryListSetting(state.context, newItemName + "shared", UserSettings.getTertiaryListSetting(state.context, originalName + "shared"));
                                    dialog.dismiss();
                                    A0.x_2 fragment = null;
                                    for (A0.x_2 f : (List<A0.x_2>) state.activity.o().c.o()) {
                                        if (f != null && f.z()) {
                                            fragment = f;
                                        }
                                    }

                                    if (fragment instanceof SharedListFragment) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ITEM", newItemName);
                                        fragment = new ListFragment();
                                        fragment.X(bundle);
                                        A0.a_2 transaction = new A0.a_2(state.activity.o());
                                        transaction.i(fragment);
                                        transaction.c();
                                        transaction.e(false);
                                    } else if (fragment instanceof SharedShoppingListFragment) {
                                        fragment = new SharedShoppingListFragment();
                                        A0.a_2 transaction = new A0.a_2(state.activity.o());
                                        transaction.i(fragment);
                                        transaction.c();
                                        transaction.e(false);
                                    }
                                }
                            }
                        } else {
                            String message = state.context.getString(2131951979);
                            H6.b_2.a(state.context, message, 2132018406).b();
                        }
                    }
                }
                return;
        }
    }
}
