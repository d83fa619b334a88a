/*
 * Handles the confirm button of two dialogs: a plain rename, or an edit of an item's name and
 * price, chosen by which constructor set mode. Both paths read the trimmed name and find the last
 * visible fragment in the activity. They write the change through the host's DatabaseHelper, using
 * the group variant when that fragment is an InvoiceItemsFragment. They then record a suggestion
 * in HomeState, dismiss the dialog, and call the fragment's removal method at position. In rename
 * mode, a name already in the list is changed to the first free "name (n)".
 */
package app.dialogs;

import com.bratelor.draridex.R;

import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment2;
import app.draridex.lists.ViewUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import database.DatabaseHelper;
import io.github.muddz.styleabletoast.StyleableToast;
import app.home.HomeState;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

public final class RenameClickListener implements View.OnClickListener {
    /**
     * Always a DialogFactory, since both constructors take one; it supplies activity, context,
     * database and suggestions.
     */
    public final Object host; // DialogFactory
    public final AutoCompleteTextView input;
    public final Dialog dialog;
    public final int position;
    /**
     * In mode 0 path is the list path given to renameItem; in mode 1 it holds the group key and
     * goes in the same argument slot of updateEntry.
     */
    public final String path, originalName;
    /**
     * An ArrayList of the names already present in mode 0, used to detect collisions; the price
     * EditText in mode 1.
     */
    public final Object existing;   // ArrayList or EditText
    public final int mode; // 0 = rename, 1 = edit name and price

    // Rename an item, picking a free name if it already exists
    public RenameClickListener(DialogFactory host, AutoCompleteTextView input, String originalName, Dialog dialog, ArrayList<String> items, String path, int position) {
        this.mode = 0;
        this.host = host; this.input = input; this.originalName = originalName; this.dialog = dialog; this.existing = items; this.path = path; this.position = position;
    }

    // Edit an item's name and price
    public RenameClickListener(DialogFactory host, AutoCompleteTextView input, EditText priceInput, String originalName, String groupKey, Dialog dialog, int position) {
        this.mode = 1;
        this.host = host; this.input = input; this.existing = priceInput; this.originalName = originalName; this.path = groupKey; this.dialog = dialog; this.position = position;
    }

    @Override public final void onClick(View v) {
        switch (mode) {
            case 0: {
                ArrayList<String> items = (ArrayList<String>) existing;
                DialogFactory df = (DialogFactory) host;
                FragmentActivity activity = df.activity;
                HomeState suggestions = df.suggestions;
                DatabaseHelper database = df.database;
                String newName = ViewUtils.getTrimmedText(input);
                // An empty name shows a toast and leaves the dialog open.
                if (!newName.isEmpty()) {
                    // An unchanged name only dismisses the dialog, with no database write.
                    if (!newName.equals(originalName)) {
                        if (items.contains(newName)) {
                            // last active fragment on the stack
                            Fragment visible = null;
                            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                                if (f != null && f.isVisible()) visible = f;
                            if (visible instanceof ShoppingListFragment2) {
                                // If items holds "Milk", "Milk (1)" and "Milk (2)", entering Milk
                                // tries "Milk (1)" and then "Milk (2)" and stops at "Milk (3)"; i
                                // grows on each step, so the loop ends once a suffix is absent
                                // from the finite list.
                                String s = newName + " (1)"; int i = 1; while (items.contains(s)) { i++; s = newName + " (" + i + ")"; }
                                // Argument order is path, then new name, then old name.
                                database.renameItem(path, s, originalName);
                                ((ShoppingListFragment2) visible).itemKeys.set(position, path); ((ShoppingListFragment2) visible).itemKeys.set(position, s);
                                suggestions.addSuggestion(s); dialog.dismiss(); ((ShoppingListFragment2) visible).removeItemAt(position);
                            } else if (visible instanceof ListFragment) {
                                String s = newName + " (1)"; int i = 1; while (items.contains(s)) { i++; s = newName + " (" + i + ")"; }
                                database.renameItem(path, s, originalName);
                                ((ListFragment) visible).itemNames.set(position, s);
                                suggestions.addSuggestion(s); dialog.dismiss(); ((ListFragment) visible).removeItemAt(position);
                            } else if (visible instanceof InvoiceItemsFragment) {
                                String s = newName + " (1)"; int i = 1; while (items.contains(s)) { i++; s = newName + " (" + i + ")"; }
                                // Invoice items go through the group variant, keyed by the same
                                // path.
                                database.renameItemInGroup(path, s, originalName);
                                ((InvoiceItemsFragment) visible).itemNames.set(position, s);
                                suggestions.addSuggestion(s); dialog.dismiss(); ((InvoiceItemsFragment) visible).onItemRemoved(position);
                            }
                        } else {
                            // Same last-visible-fragment lookup as the collision branch, but the
                            // typed name is used as is.
                            Fragment visible = null;
                            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                                if (f != null && f.isVisible()) visible = f;
                            if (visible instanceof ShoppingListFragment2) {
                                database.renameItem(path, newName, originalName);
                                ((ShoppingListFragment2) visible).itemKeys.set(position, path); ((ShoppingListFragment2) visible).itemKeys.set(position, newName);
                                suggestions.addSuggestion(newName); dialog.dismiss(); ((ShoppingListFragment2) visible).removeItemAt(position);
                            } else if (visible instanceof ListFragment) {
                                database.renameItem(path, newName, originalName);
                                ((ListFragment) visible).itemNames.set(position, newName); suggestions.addSuggestion(newName);
                                dialog.dismiss(); ((ListFragment) visible).removeItemAt(position);
                            } else if (visible instanceof InvoiceItemsFragment) {
                                database.renameItemInGroup(path, newName, originalName);
                                ((InvoiceItemsFragment) visible).itemNames.set(position, newName);
                                suggestions.addSuggestion(newName); dialog.dismiss(); ((InvoiceItemsFragment) visible).onItemRemoved(position);
                            }
                        }
                    } else { dialog.dismiss(); }
                } else {
                    Context ctx = df.context;
                    // Prompts for a non-empty name; the dialog stays open so the user can retry.
                    StyleableToast.makeText(ctx, ctx.getString(R.string.renameItem),  R.style.ThemeOverlay_Light_Snackbar).show();
                }
                break;
            }
            // Name-and-price edit: the name is not checked against other names, and a suggestion
            // is recorded through addRecentSuggestion instead of addSuggestion.
            case 1: {
                DialogFactory df = (DialogFactory) host;
                HomeState suggestions = df.suggestions;
                String newName = ViewUtils.getTrimmedText(input);
                String priceText = ((EditText) existing).getText().toString().trim();
                // Stays 0.0 when the field is blank, holds only ".", or has no leading number.
                double price = 0.0;
                if (!priceText.isEmpty() && !priceText.equals(".")) {
                    // Parsing follows the device locale, so "3,50" gives 3.5 in a German locale;
                    // NumberFormat.parse reads only a leading number, so "3.5kg" gives 3.5 in an
                    // English locale.
                    NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
                    try { price = nf.parse(priceText).doubleValue(); } catch (ParseException ignored) {}
                }
                Fragment visible = null;
                for (Fragment f : df.activity.getSupportFragmentManager().getFragments())
                    if (f != null && f.isVisible()) visible = f;
                if (visible instanceof ShoppingListFragment2) {
                    // Argument order is old name, key, price, new name.
                    df.database.updateEntry(originalName, path, price, newName);
                    suggestions.addRecentSuggestion(newName); dialog.dismiss(); ((ShoppingListFragment2) visible).removeItemAt(position);
                } else if (visible instanceof ListFragment) {
                    df.database.updateEntry(originalName, path, price, newName);
                    suggestions.addRecentSuggestion(newName); dialog.dismiss(); ((ListFragment) visible).removeItemAt(position);
                } else if (visible instanceof InvoiceItemsFragment) {
                    // Invoice items are updated through the group variant with the same argument
                    // order.
                    df.database.updateEntryInGroup(originalName, path, price, newName);
                    suggestions.addRecentSuggestion(newName); dialog.dismiss(); ((InvoiceItemsFragment) visible).onItemRemoved(position);
                }
                break;
            }
        }
    }
}
