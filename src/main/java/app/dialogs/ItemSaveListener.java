/*
 * Applies the result of a rename dialog when its save button is clicked, for either a regular list
 * or a shared list depending on mode. The typed name is trimmed and compared with the old name. An
 * unchanged name skips the database, while a changed one is checked for emptiness and for clashes
 * with the helper's list of taken names, gets a numbered suffix when taken, and is renamed through
 * the helper's database. After a save, the emoji text is stored under a key built from the final
 * name, three UserSettings values are copied from the old name to the final one, and the dialog is
 * dismissed. Regular lists also notify the widget provider by broadcast, and then the last visible
 * fragment, if it is one of the two kinds known for that mode, is replaced by a fresh instance.
 */
package app.dialogs;

import com.bratelor.draridex.R;

import io.github.muddz.styleabletoast.StyleableToast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.ListFragment;
import app.listeners.InvoiceItemsFragment;
import app.listeners.CategoryListFragment;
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

/**
 * Holds everything one click needs, all set once in the constructor; the name list inside state is
 * changed in place by onClick, so any other holder of the same helper sees that removal.
 */
public final class ItemSaveListener implements View.OnClickListener {
    // 0 renames a regular list, any other value a shared list
    public final int mode;
    /**
     * Field the user types the new name into; it is read only when the button is clicked, never at
     * construction.
     */
    public final EditText nameInput;
    public final Dialog dialog;
    /**
     * Name of the list before editing, with three roles: the value the typed name is compared
     * with, the old key whose settings are copied, and the old name passed to the database rename.
     */
    public final String originalName;
    /**
     * Supplies the context for preferences, strings and broadcasts, the activity whose fragment
     * manager drives navigation, the list of taken names, and the database that performs the
     * rename.
     */
    public final ItemDialogHelper state;
    /**
     * Its current text is what gets stored as the list's emoji.
     */
    public final TextView emojiView;

    /**
     * Only stores the arguments; nothing is checked here, so a null argument surfaces only when
     * onClick dereferences it.
     */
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
        // Mode 0 takes the regular-list path and every other value falls to default; the two paths
        // run the same steps and differ in the rename call, the key suffixes, the widget broadcast
        // and the fragment types they rebuild.
        switch (mode) {
            case 0:
                // When the field reports null text nothing happens at all: the dialog stays open
                // and no message is shown.
                if (nameInput.getText() != null) {
                    String newName = nameInput.getText().toString().trim();
                    // Both sides are trimmed, so spacing alone never counts as a rename: typing
                    // "Groceries " for a list named "Groceries" lands here and skips the database
                    // and the clash checks.
                    if (newName.trim().equals(originalName.trim())) {
                        String tmpPref = "temp_emoji";
                        // The emoji key is the name with a fixed suffix appended directly, so a
                        // list named Groceries stores its emoji under "Groceriesemoji_icon".
                        String tmpndx = newName + "emoji_icon";
                        String emoji = "ooooo";
                        SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        preferences.putString(tmpndx, emojiView.getText().toString());
                        preferences.putString(tmpPref, emoji);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the fragments created below already see the new
                        // value.
                        preferences.apply();
                        // With an unchanged name the source and target keys are equal, so these
                        // three copies write each value back onto itself.
                        UserSettings.setFlag(state.context, newName, UserSettings.readFlag(state.context, originalName));
                        UserSettings.setTotalVisible(state.context, newName, UserSettings.isTotalVisible(state.context, originalName));
                        UserSettings.setPhotoShown(state.context, newName, UserSettings.isPhotoShown(state.context, originalName));
                        // The dialog closes only on a successful path; the empty-name and
                        // failed-rename paths leave it open.
                        dialog.dismiss();
                        // An explicit intent addressed to the widget provider class with a custom
                        // action, so that receiver can refresh its list; the shared branch sends
                        // none.
                        Intent intent = new Intent(state.context, ShoppingWidgetProvider.class);
                        intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                        state.context.sendBroadcast(intent);
                        Fragment fragment = null;
                        // Scans every fragment the activity's manager holds and keeps the last
                        // visible one in list order; if none is visible, fragment stays null,
                        // neither instanceof test below matches, and no navigation happens.
                        for (Fragment f : (List<Fragment>) state.activity.getSupportFragmentManager().getFragments()) {
                            if (f != null && f.isVisible()) {
                                fragment = f;
                            }
                        }

                        // The pattern variable only tests the type; it is then rebound to a new
                        // instance whose "ITEM" argument carries the name, and that instance
                        // replaces whatever is in the container.
                        if (fragment instanceof ListFragment listFragment) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ITEM", newName);
                            listFragment = new ListFragment();
                            listFragment.setArguments(bundle);
                            FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.framelayout_container, listFragment);
                            // Putting the replacement on the back stack lets Back return to the
                            // screen that was showing before the save.
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else if (fragment instanceof ShoppingListFragment shoppingListFragment) {
                            shoppingListFragment = new ShoppingListFragment();
                            FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.framelayout_container, shoppingListFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    } else {
                        // The old name is taken out of the taken-names list before the clash
                        // checks, so a list cannot clash with itself: renaming "Milk (1)" to
                        // "Milk" while "Milk" exists tries "Milk (1)" first, finds it free, and
                        // keeps it.
                        state.itemNames.remove(originalName);
                        // A name that is empty after trimming goes to the toast at the end instead
                        // of being saved.
                        if (!newName.isEmpty()) {
                            if (!state.itemNames.contains(newName)) {
                                // The new name is the first argument and the old one the second;
                                // when the call returns false nothing further happens, with no
                                // message and the dialog still open.
                                boolean ok = state.database.renameList(newName, originalName);
                                if (ok) {
                                    String tmpPref = "temp_emoji";
                                    String tmpndx = newName + "emoji_icon";
                                    String emoji = "ooooo";
                                    SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                                    preferences.putString(tmpndx, emojiView.getText().toString());
                                    preferences.putString(tmpPref, emoji);
                                    preferences.apply();
                                    // Settings are copied from the old key to the new one; the old
                                    // keys are not removed here.
                                    UserSettings.setFlag(state.context, newName, UserSettings.readFlag(state.context, originalName));
                                    UserSettings.setTotalVisible(state.context, newName, UserSettings.isTotalVisible(state.context, originalName));
                                    UserSettings.setPhotoShown(state.context, newName, UserSettings.isPhotoShown(state.context, originalName));
                                    dialog.dismiss();
                                    Intent intent = new Intent(state.context, ShoppingWidgetProvider.class);
                                    intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                                    state.context.sendBroadcast(intent);
                                    Fragment fragment = null;
                                    for (Fragment f : (List<Fragment>) state.activity.getSupportFragmentManager().getFragments()) {
                                        if (f != null && f.isVisible()) {
                                            fragment = f;
                                        }
                                    }

                                    // Reuses the found fragment variable as the replacement, with
                                    // the same rebuild rules as the unchanged-name path.
                                    if (fragment instanceof ListFragment) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ITEM", newName);
                                        fragment = new ListFragment();
                                        fragment.setArguments(bundle);
                                        FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.framelayout_container, fragment);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    } else if (fragment instanceof ShoppingListFragment) {
                                        fragment = new ShoppingListFragment();
                                        FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.framelayout_container, fragment);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    }
                                }
                            } else {
                                // Numbering starts at 1: with "Milk" and "Milk (1)" both taken,
                                // "Milk (1)" fails the check, i becomes 2 and "Milk (2)" is used;
                                // the loop ends because the list is finite.
                                int i = 1;
                                // Generate a new name with (1), (2), (3), etc.
                                String newItemName = newName + " (" + i + ")";
                                while (state.itemNames.contains(newItemName)) {
                                    newItemName = newName + " (" + (++i) + ")";
                                }
                                // From here on every key and argument uses the suffixed name, not
                                // the typed one.
                                boolean ok = state.database.renameList(newItemName, originalName);
                                if (ok) {
                                    String tmpPref = "temp_emoji";
                                    String tmpndx = newItemName + "emoji_icon";
                                    String emoji = "ooooo";
                                    SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                                    preferences.putString(tmpndx, emojiView.getText().toString());
                                    preferences.putString(tmpPref, emoji);
                                    preferences.apply();
                                    UserSettings.setFlag(state.context, newItemName, UserSettings.readFlag(state.context, originalName));
                                    UserSettings.setTotalVisible(state.context, newItemName, UserSettings.isTotalVisible(state.context, originalName));
                                    UserSettings.setPhotoShown(state.context, newItemName, UserSettings.isPhotoShown(state.context, originalName));
                                    dialog.dismiss();
                                    Intent intent = new Intent(state.context, ShoppingWidgetProvider.class);
                                    intent.setAction("com.bratelor.draridex.UPDATE_LIST");
                                    state.context.sendBroadcast(intent);
                                    Fragment fragment = null;
                                    for (Fragment f : (List<Fragment>) state.activity.getSupportFragmentManager().getFragments()) {
                                        if (f != null && f.isVisible()) {
                                            fragment = f;
                                        }
                                    }

                                    if (fragment instanceof ListFragment) {
                                        Bundle bundle = new Bundle();
                                        // The rebuilt list screen receives the suffixed name, the
                                        // same one passed to the rename.
                                        bundle.putString("ITEM", newItemName);
                                        fragment = new ListFragment();
                                        fragment.setArguments(bundle);
                                        FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.framelayout_container, fragment);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    } else if (fragment instanceof ShoppingListFragment) {
                                        fragment = new ShoppingListFragment();
                                        FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.framelayout_container, fragment);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    }
                                }
                            }
                        } else {
                            // The message text and the toast style are both looked up by numeric
                            // resource id; the dialog stays open so the user can type a name.
                            String message = state.context.getString(2131951979);
                            StyleableToast.makeText(state.context, message, 2132018406).show();
                        }
                    }
                }
                return;
            default:
                // Shared-list path for every non-zero mode, with the same checks as above but
                // different keys and targets.
                if (nameInput.getText() != null) {
                    String newName = nameInput.getText().toString().trim();
                    if (newName.trim().equals(originalName.trim())) {
                        String tmpPref = "temp_emoji";
                        // Shared lists use their own emoji suffix, so Groceries stores under
                        // "Groceriesemoji_shared_icon" and never overwrites the emoji of a regular
                        // list with the same name.
                        String tmpndx = newName + "emoji_shared_icon";
                        String emoji = "ooooo";
                        SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        preferences.putString(tmpndx, emojiView.getText().toString());
                        preferences.putString(tmpPref, emoji);
                        preferences.apply();
                        // "shared" is appended to both keys, e.g. "Groceriesshared", which keeps a
                        // shared list's settings apart from a regular list called Groceries.
                        UserSettings.setFlag(state.context, newName + "shared", UserSettings.readFlag(state.context, originalName + "shared"));
                        UserSettings.setTotalVisible(state.context, newName + "shared", UserSettings.isTotalVisible(state.context, originalName + "shared"));
                        UserSettings.setPhotoShown(state.context, newName + "shared", UserSettings.isPhotoShown(state.context, originalName + "shared"));
                        // No widget broadcast follows in this branch, only the fragment swap.
                        dialog.dismiss();
                        Fragment fragment = null;
                        for (Fragment f : (List<Fragment>) state.activity.getSupportFragmentManager().getFragments()) {
                            if (f != null && f.isVisible()) {
                                fragment = f;
                            }
                        }

                        // Here InvoiceItemsFragment is the type rebuilt with the "ITEM" argument,
                        // while CategoryListFragment is recreated without arguments.
                        if (fragment instanceof InvoiceItemsFragment) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ITEM", newName);
                            fragment = new InvoiceItemsFragment();
                            fragment.setArguments(bundle);
                            FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.framelayout_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else if (fragment instanceof CategoryListFragment) {
                            fragment = new CategoryListFragment();
                            FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.framelayout_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    } else {
                        // Same removal of the old name before the clash checks as in the regular
                        // path.
                        state.itemNames.remove(originalName);
                        if (!newName.isEmpty()) {
                            if (!state.itemNames.contains(newName)) {
                                // Uses the shared-list rename with the same argument order, new
                                // name first; a false result ends the click silently.
                                boolean ok = state.database.renameSharedList(newName, originalName);
                                if (ok) {
                                    String tmpPref = "temp_emoji";
                                    String tmpndx = newName + "emoji_shared_icon";
                                    String emoji = "ooooo";
                                    SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                                    preferences.putString(tmpndx, emojiView.getText().toString());
                                    preferences.putString(tmpPref, emoji);
                                    preferences.apply();
                                    // Old shared keys stay in place; their values are only copied
                                    // to the new ones.
                                    UserSettings.setFlag(state.context, newName + "shared", UserSettings.readFlag(state.context, originalName + "shared"));
                                    UserSettings.setTotalVisible(state.context, newName + "shared", UserSettings.isTotalVisible(state.context, originalName + "shared"));
                                    UserSettings.setPhotoShown(state.context, newName + "shared", UserSettings.isPhotoShown(state.context, originalName + "shared"));
                                    dialog.dismiss();
                                    Fragment fragment = null;
                                    for (Fragment f : (List<Fragment>) state.activity.getSupportFragmentManager().getFragments()) {
                                        if (f != null && f.isVisible()) {
                                            fragment = f;
                                        }
                                    }

                                    if (fragment instanceof InvoiceItemsFragment) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ITEM", newName);
                                        fragment = new InvoiceItemsFragment();
                                        fragment.setArguments(bundle);
                                        FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.framelayout_container, fragment);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    } else if (fragment instanceof CategoryListFragment) {
                                        fragment = new CategoryListFragment();
                                        FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.framelayout_container, fragment);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    }
                                }
                            } else {
                                // Same numbering as the regular path, checked against the same
                                // taken-names list.
                                int i = 1;
                                // Generate a new name with (1), (2), (3), etc.
                                String newItemName = newName + " (" + i + ")";
                                while (state.itemNames.contains(newItemName)) {
                                    newItemName = newName + " (" + (++i) + ")";
                                }
                                // Renames with the suffixed name, which also feeds every key and
                                // argument below.
                                boolean ok = state.database.renameSharedList(newItemName, originalName);
                                if (ok) {
                                    String tmpPref = "temp_emoji";
                                    String tmpndx = newItemName + "emoji_shared_icon";
                                    String emoji = "ooooo";
                                    SharedPreferences.Editor preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                                    preferences.putString(tmpndx, emojiView.getText().toString());
                                    preferences.putString(tmpPref, emoji);
                                    preferences.apply();
                                    UserSettings.setFlag(state.context, newItemName + "shared", UserSettings.readFlag(state.context, originalName + "shared"));
                                    UserSettings.setTotalVisible(state.context, newItemName + "shared", UserSettings.isTotalVisible(state.context, originalName + "shared"));
                                    UserSettings.setPhotoShown(state.context, newItemName + "shared", UserSettings.isPhotoShown(state.context, originalName + "shared"));
                                    dialog.dismiss();
                                    Fragment fragment = null;
                                    for (Fragment f : (List<Fragment>) state.activity.getSupportFragmentManager().getFragments()) {
                                        if (f != null && f.isVisible()) {
                                            fragment = f;
                                        }
                                    }

                                    if (fragment instanceof InvoiceItemsFragment) {
                                        Bundle bundle = new Bundle();
                                        // Passes the suffixed name, not the typed one.
                                        bundle.putString("ITEM", newItemName);
                                        fragment = new InvoiceItemsFragment();
                                        fragment.setArguments(bundle);
                                        FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.framelayout_container, fragment);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    } else if (fragment instanceof CategoryListFragment) {
                                        fragment = new CategoryListFragment();
                                        FragmentTransaction transaction = state.activity.getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.framelayout_container, fragment);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    }
                                }
                            }
                        } else {
                            // Same message and style ids as the regular path's empty-name case.
                            String message = state.context.getString(2131951979);
                            StyleableToast.makeText(state.context, message, 2132018406).show();
                        }
                    }
                }
                return;
        }
    }
}
