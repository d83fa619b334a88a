/*
 * One click listener carries out five item edits, chosen by its integer mode: a note (0), a price
 * (1), a detail plus suggestion (2), a tax (3), and for any other mode a toggle of the item's
 * starred flag. Modes 0 to 3 read text from the given view and find the last visible fragment of
 * the owner's activity. They write the value either through DatabaseHelper or straight into
 * ShopSharedTable on the invoice screen, then dismiss the dialog and refresh the adapter row at
 * position. The owner object must match the type that the chosen mode casts it to.
 */
package app.dialogs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdCounter;
import app.draridex.lists.ViewUtils;
import database.DatabaseHelper;
import app.home.HomeState;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment2;
import app.transaction.TransactionDialog;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to ItemDialogs (modes 0 and 3), MessageDialogs (1), DialogFactory (2) or
     * TransactionDialog (any other mode); an owner of the wrong type makes that cast throw
     * ClassCastException.
     */
    public final Object owner;

    /**
     * Selects the switch branch in onClick; only 0 to 3 have their own branch, and every other
     * value, including the 4 set by the TransactionDialog constructor, falls to the default toggle
     * branch.
     */
    public final int mode;

    /**
     * Read as an AutoCompleteTextView in modes 0 and 2, an EditText in modes 1 and 3, and an
     * ImageView in the default branch, so the view passed in must suit the mode.
     */
    public final View view;
    /**
     * Together with category, this is the key used for every database lookup and update in
     * onClick.
     */
    public final String description;
    public final String category;
    /**
     * Adapter row to refresh, or in the shopping-list toggle case, the row removed from the
     * adapter's lists.
     */
    public final int position;

    /**
     * Dismissed once the value is written, except where no branch matches the visible fragment.
     */
    public final Dialog dialog;

    /**
     * Fixes the mode to 3, so a click saves the typed text as an integer tax.
     */
    public DialogClickListener(ItemDialogs owner, EditText receiptActv, Dialog dialog, String category, String description, int position) {

        this.mode = 3;
        this.owner = owner;
        this.view = receiptActv;
        this.dialog = dialog;
        this.category = category;
        this.description = description;
        this.position = position;
    }

    /**
     * Fixes the mode to 4, which reaches the default branch; item becomes category and lastText
     * becomes description, and the ImageView is the check image that the toggle redraws.
     */
    public DialogClickListener(TransactionDialog owner, String item, String lastText, ImageView addFab, int position, Dialog dialog) {
        this.mode = 4;
        this.owner = owner;
        this.category = item;
        this.description = lastText;
        this.view = addFab;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * General form where the caller picks the mode; the owner must be of the type that mode casts
     * to.
     */
    public DialogClickListener(Object owner, EditText receiptActv, String category, String item, Dialog dialog, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = receiptActv;
        this.category = category;
        this.description = item;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0: {
                ItemDialogs owner = (ItemDialogs) this.owner;
                DatabaseHelper database = owner.database;
                String note = ViewUtils.getTrimmedText((AutoCompleteTextView) view);
                // A blank note is stored as a single space instead of an empty string; the detail
                // in mode 2 is handled the same way.
                if (note.isEmpty()) {
                    note = " ";
                }
                // pick the last active fragment
                Fragment currentFragment = null;
                // The loop keeps overwriting, so the last visible fragment in the manager's list
                // wins. If none is visible, currentFragment stays null, no branch below runs,
                // nothing is saved and the dialog stays open.
                for (Fragment fragment : (List<Fragment>) owner.activity.getSupportFragmentManager().getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        currentFragment = fragment;
                    }
                }
                // The shopping-list and list screens save through DatabaseHelper.updateNote, while
                // the invoice screen writes the note column of ShopSharedTable directly.
                if (currentFragment instanceof ShoppingListFragment2) {
                    database.updateNote(category, description, note);
                    dialog.dismiss();
                    ((ShoppingListFragment2) currentFragment).itemAdapter.refreshItem(position);
                } else if (currentFragment instanceof ListFragment) {
                    database.updateNote(category, description, note);
                    dialog.dismiss();
                    ((ListFragment) currentFragment).itemAdapter.refreshItem(position);
                } else if (currentFragment instanceof InvoiceItemsFragment) {
                    SQLiteDatabase writableDatabase = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("note", note);
                    // The update runs only when the select finds at least one matching row, so no
                    // row is ever inserted here; try-with-resources closes the cursor even if the
                    // update throws.
                    try (Cursor cursor = writableDatabase.rawQuery("select * from ShopSharedTable where category = ? AND description = ? ",
                            new String[]{category, description})) {
                        if (cursor.getCount() > 0) {
                            writableDatabase.update("ShopSharedTable", values, "category = ? AND description = ? ",
                                    new String[]{category, description});
                        }
                    }
                    dialog.dismiss();
                    ((InvoiceItemsFragment) currentFragment).itemsAdapter.refreshItem(position);
                }
                break;
            }
            case 1: {
                MessageDialogs owner = (MessageDialogs) this.owner;
                DatabaseHelper database = owner.database;
                String text = ((EditText) view).getText().toString().trim();
                double price = 0.0;
                // A lone "." is skipped because it would not parse, and empty input also leaves
                // the price at 0.0.
                if (!text.isEmpty() && !text.equals(".")) {
                    // Parsing follows the device locale, for example "1,234.5" gives 1234.5 in an
                    // English locale, while "2,5" gives 2.5 where the comma is the decimal
                    // separator. NumberFormat.parse reads only a leading number, so "12abc" gives
                    // 12.
                    NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
                    try {
                        price = numberFormat.parse(text).doubleValue();
                    } catch (ParseException e) {
                        // unparsable input keeps a price of 0
                    }
                }
                Fragment currentFragment = null;
                for (Fragment fragment : (List<Fragment>) owner.activity.getSupportFragmentManager().getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        currentFragment = fragment;
                    }
                }
                if (currentFragment instanceof ShoppingListFragment2) {
                    database.updatePrice(category, description, price);
                    dialog.dismiss();
                    ((ShoppingListFragment2) currentFragment).itemAdapter.refreshItem(position);
                } else if (currentFragment instanceof ListFragment) {
                    database.updatePrice(category, description, price);
                    dialog.dismiss();
                    ((ListFragment) currentFragment).itemAdapter.refreshItem(position);
                } else if (currentFragment instanceof InvoiceItemsFragment) {
                    SQLiteDatabase writableDatabase = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Stored as a Double in the price_value column, again only when a matching row
                    // exists.
                    values.put("price_value", Double.valueOf(price));
                    try (Cursor cursor = writableDatabase.rawQuery("select * from ShopSharedTable where category = ? AND description = ? ",
                            new String[]{category, description})) {
                        if (cursor.getCount() > 0) {
                            writableDatabase.update("ShopSharedTable", values, "category = ? AND description = ? ",
                                    new String[]{category, description});
                        }
                    }
                    dialog.dismiss();
                    ((InvoiceItemsFragment) currentFragment).itemsAdapter.refreshItem(position);
                }
                break;
            }
            case 2: {
                DialogFactory owner = (DialogFactory) this.owner;
                HomeState suggestions = owner.suggestions;
                DatabaseHelper database = owner.database;
                String value = ViewUtils.getTrimmedText((AutoCompleteTextView) view);
                if (value.isEmpty()) {
                    value = " ";
                }
                Fragment currentFragment = null;
                for (Fragment fragment : (List<Fragment>) owner.activity.getSupportFragmentManager().getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        currentFragment = fragment;
                    }
                }
                if (currentFragment instanceof ShoppingListFragment2) {
                    database.updateDetail(category, description, value);
                    // The saved value is also offered to HomeState as a suggestion, in all three
                    // screen branches, after the database write.
                    suggestions.addSuggestion(value);
                    dialog.dismiss();
                    ((ShoppingListFragment2) currentFragment).itemAdapter.refreshItem(position);
                } else if (currentFragment instanceof ListFragment) {
                    database.updateDetail(category, description, value);
                    suggestions.addSuggestion(value);
                    dialog.dismiss();
                    ((ListFragment) currentFragment).itemAdapter.refreshItem(position);
                } else if (currentFragment instanceof InvoiceItemsFragment) {
                    // The invoice screen uses updateSharedDetail instead of the direct
                    // ShopSharedTable update that the note, price and tax modes use.
                    database.updateSharedDetail(category, description, value);
                    suggestions.addSuggestion(value);
                    dialog.dismiss();
                    ((InvoiceItemsFragment) currentFragment).itemsAdapter.refreshItem(position);
                }
                break;
            }
            case 3: {
                ItemDialogs owner = (ItemDialogs) this.owner;
                DatabaseHelper database = owner.database;
                String text = ((EditText) view).getText().toString().trim();
                int tax;
                if (!text.isEmpty()) {
                    try {
                        // Only whole numbers parse: "7" gives 7, while "7.5" or "7%" throws and
                        // falls back to 0; the result is written back as its string form.
                        tax = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        // unparsable input keeps a tax of 0
                        tax = 0;
                    }
                } else {
                    tax = 0;
                }
                // Unlike modes 0 to 2, the dialog is dismissed before the fragment lookup, so it
                // closes even when no fragment matches and nothing is saved.
                dialog.dismiss();
                Fragment currentFragment = null;
                for (Fragment fragment : (List<Fragment>) owner.activity.getSupportFragmentManager().getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        currentFragment = fragment;
                    }
                }
                if (currentFragment instanceof ShoppingListFragment2) {
                    database.updateTax(category, description, String.valueOf(tax));
                    ((ShoppingListFragment2) currentFragment).itemAdapter.refreshItem(position);
                } else if (currentFragment instanceof ListFragment) {
                    database.updateTax(category, description, String.valueOf(tax));
                    ((ListFragment) currentFragment).itemAdapter.refreshItem(position);
                } else if (currentFragment instanceof InvoiceItemsFragment) {
                    String taxText = String.valueOf(tax);
                    SQLiteDatabase writableDatabase = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("tax", taxText);
                    try (Cursor cursor = writableDatabase.rawQuery("select * from ShopSharedTable where category = ? AND description = ? ",
                            new String[]{category, description})) {
                        if (cursor.getCount() > 0) {
                            writableDatabase.update("ShopSharedTable", values, "category = ? AND description = ? ",
                                    new String[]{category, description});
                        }
                    }
                    ((InvoiceItemsFragment) currentFragment).itemsAdapter.refreshItem(position);
                }
                break;
            }
            default: {
                ImageView checkImage = (ImageView) view;
                TransactionDialog owner = (TransactionDialog) this.owner;
                // The click animation plays on the clicked view v, which need not be the check
                // image that is redrawn below.
                v.startAnimation(AnimationUtils.loadAnimation((Context) owner.contextRef, R.anim.click_animation));
                DatabaseHelper database = (DatabaseHelper) owner.databaseRef;
                // Column index 10 of the last row returned is taken as the checked flag; with no
                // rows it stays 0, so the item is treated as unchecked and becomes starred.
                Cursor cursor = database.findItem(category, description);
                int checked = 0;
                while (cursor.moveToNext()) {
                    checked = cursor.getInt(10);
                }
                cursor.close();
                // toggle the checked state of the item
                if (checked == 1) {
                    checkImage.setImageResource(R.drawable.ic_unchecked);
                    database.setItemStarred(0, category, description);
                } else {
                    checkImage.setImageResource(R.drawable.ic_checked);
                    database.setItemStarred(1, category, description);
                }
                // The fragment manager comes from the owner's tertiaryRef, which must be an
                // AppCompatActivity for this cast to hold.
                FragmentManager fragmentManager = ((AppCompatActivity) owner.tertiaryRef).getSupportFragmentManager();
                Fragment currentFragment = null;
                for (Fragment fragment : (List<Fragment>) fragmentManager.getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        currentFragment = fragment;
                    }
                }
                if (currentFragment instanceof ShoppingListFragment2) {
                    ShoppingListFragment2 listFragment = (ShoppingListFragment2) currentFragment;
                    // Toggling removes the row from the shopping list; names and values are
                    // removed at the same index to keep both lists aligned.
                    listFragment.itemAdapter.names.remove(position);
                    listFragment.itemAdapter.values.remove(position);
                    // When the last row is gone, the fragment is swapped for a fresh
                    // ShoppingListFragment2 instead of animating a removal.
                    if (listFragment.itemAdapter.values.isEmpty()) {
                        dialog.dismiss();
                        // nothing left: show a fresh list fragment
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.framelayout_container, new ShoppingListFragment2());
                        transaction.commit();
                    } else {
                        dialog.dismiss();
                        // The removal is announced at the same position before the totals are
                        // recomputed from the shortened lists.
                        listFragment.itemAdapter.notifyItemRemoved(position);
                        listFragment.updateTotals();
                    }
                } else if (currentFragment instanceof ListFragment) {
                    ((ListFragment) currentFragment).itemAdapter.refreshItem(position);
                    // The ad counter records the action only when the user setting is not exactly
                    // "yesLifetimePurchased".
                    if (!((UserSettings) owner.queueRef).isLifetimePurchased.equals("yesLifetimePurchased")) {
                        ((AdCounter) owner.adCounter).recordAction();
                    }
                }
                break;
            }
        }

    }
}
