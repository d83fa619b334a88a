/*
 * Builds the bottom-anchored item dialogs. Each show method creates a fresh Dialog from a layout
 * and, unless suggestions are disabled, attaches a drop-down fed by the shared HomeState. It then
 * scales its views by the customTextSize setting, prefills fields, hands the live views to a click
 * listener and shows the dialog. The context, activity, database, suggestions and settings are set
 * once in the constructor and read by every call, and no dialog is kept afterwards. showNoteDialog
 * and showItemDialog inspect the last visible fragment to choose which table or cursor supplies
 * the prefilled data.
 */
package app.dialogs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.draridex.lists.ViewUtils;
import database.DatabaseHelper;
import app.format.CurrencyFormatter;
import app.home.HomeState;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment2;
import app.draridex.lists.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no mutable state: every field is final and public, so the listeners that receive this
 * instance can read the same context, database, suggestions and settings directly.
 */
public final class DialogFactory {

    /**
     * Cast from the constructor's Activity argument; its support fragment manager is how
     * showNoteDialog and showItemDialog find the visible fragment.
     */
    public final AppCompatActivity activity;
    public final Context context;
    /**
     * Obtained once from DatabaseHelper.getInstance with the constructor's context and queried
     * only by showNoteDialog and showItemDialog.
     */
    public final DatabaseHelper database;
    /**
     * Supplies the note, item and general suggestion lists; it is read only when
     * isSuggestionDisabled is not the disabling value.
     */
    public final HomeState suggestions;
    /**
     * Read at each show call rather than cached, so a change to this same object's
     * isSuggestionDisabled or customTextSize applies to the next dialog opened.
     */
    public final UserSettings settings;

    /**
     * The activity argument must be an AppCompatActivity or the cast throws ClassCastException. A
     * null activity passes the cast and makes showNoteDialog return early, but showItemDialog
     * would throw when it reaches the fragment manager.
     */
    public DialogFactory(
            Context context,
            Activity activity,
            HomeState suggestions,
            UserSettings settings,
            int dummy
    ) {
        this.context = context;
        this.activity = (AppCompatActivity) activity;
        this.database = DatabaseHelper.getInstance(context);
        this.suggestions = suggestions;
        this.settings = settings;
    }

    /**
     * Shows a dialog with the item description as header, a price field prefilled from the
     * matching database row, and a note field offering note suggestions. RenameClickListener
     * receives the note and price views plus the item keys. The method returns without showing
     * anything when activity or context is null.
     */
    public void showNoteDialog(
            int itemPosition,
            String itemCategory,
            String itemDescription
    ) {
        FragmentActivity host = activity;
        if (host == null) {
            return;
        }

        Context ctx = context;
        if (ctx == null) {
            return;
        }

        // Defaults kept when no row matches: a price of 0.0 and a null note, which leaves the note
        // field as the layout defines it.
        String notex = null;
        double finalPriceFetchedFromDatabase = 0.0;

        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_box_item_two);

        TextView mTextView = dialog.findViewById(R.id.topText);
        EditText mPriceEditText = dialog.findViewById(R.id.priceTxt);
        ExtendedFloatingActionButton addButton = dialog.findViewById(R.id.priceFab);
        AutoCompleteTextView receiptActv = dialog.findViewById(R.id.noteAutoCompleteTxt);


        // Set an adapter only if suggestions are enabled
        UserSettings s = settings;
        // settings and its isSuggestionDisabled must be non-null or this throws; any value other
        // than the exact string yesSuggestionDisabled enables the adapter.
        if (!s.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
            HomeState fetchedSuggestions = suggestions;
            // The cast requires noteSuggestions to be a HashSet at runtime. Copying it into an
            // ArrayList gives the adapter a duplicate-free list in the set's iteration order.
            Set<String> deduplicateReceiptHashSet = (HashSet<String>) fetchedSuggestions.noteSuggestions;
            ArrayList<String> totalSuggestionsArrayList = new ArrayList<>(deduplicateReceiptHashSet);
            ArrayAdapter<String> receiptArrayAdapter = new ArrayAdapter<String>(ctx, R.layout.dropdown_item, totalSuggestionsArrayList);
            receiptActv.setAdapter(receiptArrayAdapter);

        }

        // A String switch throws NullPointerException on a null customTextSize, and an
        // unrecognised value falls to default, leaving every view at its layout size. Each case
        // nests its calls, so the innermost call (the header) runs first. Each return value
        // becomes an argument to the next call out, and the outermost result sizes the button with
        // unit 0, TypedValue.COMPLEX_UNIT_PX.
        switch (s.customTextSize) {
            case "textLarge":
                addButton.setTextSize(0, ViewUtils.applyAutoCompleteSize(receiptActv, 0,
                        ViewUtils.applyEditTextSize(mPriceEditText, 0,
                                ViewUtils.applyTextSize(ctx, R.dimen.large_title_text, mTextView, 0, R.dimen.large_body_text),
                                ctx, R.dimen.large_body_text),
                        ctx, R.dimen.large_body_text));
                break;

            case "textSmall":
                addButton.setTextSize(0, ViewUtils.applyAutoCompleteSize(receiptActv, 0,
                        ViewUtils.applyEditTextSize(mPriceEditText, 0,
                                ViewUtils.applyTextSize(ctx, R.dimen.small_title_text, mTextView, 0, R.dimen.small_body_text),
                                ctx, R.dimen.small_body_text),
                        ctx, R.dimen.small_body_text));
                break;

            case "textMedium":
                addButton.setTextSize(0, ViewUtils.applyAutoCompleteSize(receiptActv, 0,
                        ViewUtils.applyEditTextSize(mPriceEditText, 0,
                                ViewUtils.applyTextSize(ctx, R.dimen.medium_title_text, mTextView, 0, R.dimen.medium_body_text),
                                ctx, R.dimen.medium_body_text),
                        ctx, R.dimen.medium_body_text));
                break;

            default:
                break;
        }

        // pick the last active fragment
        Fragment receivedFragment = null;
        // The loop keeps overwriting, so the result is the last visible fragment in the manager's
        // list order. If no fragment is visible it stays null, and null fails every instanceof
        // test below.
        for (Fragment f : (List<Fragment>) host.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isVisible()) {
                receivedFragment = f;
            }
        }

        DatabaseHelper mDatabaseHelper = database;
        Cursor cursorPaid;

        // if it is the invoice items fragment
        if (receivedFragment instanceof InvoiceItemsFragment) {
            cursorPaid = mDatabaseHelper.getReadableDatabase().rawQuery(
                    "select * from ShopSharedTable where category = ? AND description = ?",
                    new String[]{itemCategory, itemDescription}
            );
        } else {
            cursorPaid = mDatabaseHelper.getReadableDatabase().rawQuery(
                    "select * from ShopTable where category = ? AND description = ?",
                    new String[]{itemCategory, itemDescription}
            );
        }

        // With several matching rows, the last row wins for both values. Column 17 goes through
        // Double.parseDouble, which throws NumberFormatException on non-numeric text and
        // NullPointerException on a null cell.
        while (cursorPaid.moveToNext()) {
            finalPriceFetchedFromDatabase = Double.parseDouble(cursorPaid.getString(17));
            notex = cursorPaid.getString(11);
        }
        // Closed right after reading; the dialog keeps only the copied price and note.
        cursorPaid.close();


        mTextView.setText(itemDescription);
        // When no row matched, the field shows CurrencyFormatter's rendering of 0.0.
        mPriceEditText.setText(CurrencyFormatter.format(finalPriceFetchedFromDatabase));

        // A note that is null, empty or only whitespace leaves the field as the layout sets it.
        // Otherwise the stored note is shown untrimmed.
        if (notex != null) {
            if (!notex.trim().isEmpty()) {
                receiptActv.setText(notex);
            }
        }


        // The listener gets the live views and the dialog, so it reads what the user typed at
        // click time rather than the values prefilled here.
        addButton.setOnClickListener(new RenameClickListener(
                DialogFactory.this,
                receiptActv,
                mPriceEditText,
                itemCategory,
                itemDescription,
                dialog,
                itemPosition
        ));

        // CancelListener gets the item position and code 3. It fires on cancellation only, not
        // when the dialog is closed with dismiss().
        dialog.setOnCancelListener(new CancelListener(DialogFactory.this, itemPosition, 3));

        // getWindow can return null, in which case the dialog still shows without the full-width
        // layout, animation and bottom gravity. setWindowLayout runs first because its result is
        // an argument to getWindowAttributes, and that call's returned attributes receive the
        // animation style.
        Window window = dialog.getWindow();
        if (window != null) {
            ViewUtils.getWindowAttributes(0,
                    ViewUtils.setWindowLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    dialog).windowAnimations = R.style.DialogAnimation;
            window.setGravity(Gravity.BOTTOM);
        }

        dialog.show();

    }

    /**
     * Shows a rename dialog for one item. The text field is prefilled with the current description
     * and offers item suggestions. Values collected from the visible fragment's cursor go to
     * RenameClickListener. Unlike showNoteDialog, it has no null guards on context or activity.
     */
    public void showItemDialog(
            int position,
            String category,
            String description
    ) {
        Context ctx = context;
        Dialog dialog = new Dialog(ctx);
        // setUpDialog receives the window feature, layout and header id, and its result is cast to
        // TextView, so the view with id topTxt must be a TextView.
        TextView mTextView = (TextView) ViewUtils.setUpDialog(dialog,
                Window.FEATURE_NO_TITLE,
                R.layout.dialog_box_item_one,
                R.id.topTxt
        );

        AutoCompleteTextView receiptActv = dialog.findViewById(R.id.itemAutoCompleteTxt);
        ExtendedFloatingActionButton addButton = dialog.findViewById(R.id.addFab);

        // Set an adapter only if suggestions are enabled
        UserSettings s = settings;
        if (!s.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
            HomeState fetchedSuggestions = suggestions;

            // Same HashSet requirement as in showNoteDialog, here applied to itemSuggestions.
            Set<String> deduplicateReceiptHashSet = (HashSet<String>) fetchedSuggestions.itemSuggestions;

            ArrayList<String> totalSuggestionsArrayList = new ArrayList<>(deduplicateReceiptHashSet);

            ArrayAdapter<String> receiptArrayAdapter =
                    new ArrayAdapter<>(ctx, R.layout.dropdown_item, totalSuggestionsArrayList);
            receiptActv.setAdapter(receiptArrayAdapter);

        }

        // Sizing runs inside out: the applyDimension call on the text field runs first, its return
        // feeds the header call, and that result sizes the button.
        switch (s.customTextSize) {
            case "textLarge":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.large_body_text, receiptActv, 0, R.dimen.large_title_text),
                        ctx, R.dimen.large_body_text));
                break;
            case "textSmall":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.small_body_text, receiptActv, 0, R.dimen.small_title_text),
                        ctx, R.dimen.small_body_text));
                break;
            case "textMedium":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.medium_body_text, receiptActv, 0, R.dimen.medium_title_text),
                        ctx, R.dimen.medium_body_text));
                break;
            default:
                break;
        }

        // The original description is also passed to the listener on its own, so the listener
        // still has the old value after the user edits this field.
        receiptActv.setText(description);

        ArrayList<String> deduplicateArraylist = new ArrayList<>();
        // calculated is the list that reaches the listener. It stays empty when the visible
        // fragment is none of the three types checked below.
        ArrayList<String> calculated = new ArrayList<>();

        // pick the last active fragment
        Fragment receivedFragment = null;
        for (Fragment f : (List<Fragment>) activity.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isVisible()) {
                receivedFragment = f;
            }
        }

        Cursor cursor = null;

        // if it is the shopping list fragment
        if (receivedFragment instanceof ShoppingListFragment2) {
            cursor = database.getItemsCursor(ctx);
            calculated.clear();
            while (cursor.moveToNext()) {
                // collect columns 1 and 2
                ViewUtils.fillFromCursor(cursor, 1, deduplicateArraylist, 2, calculated);
            }
            cursor.close();

        } else {
            // if it is the list fragment
            if (receivedFragment instanceof ListFragment) {
                cursor = database.getItemsCursor(ctx);
                calculated.clear();
                while (cursor.moveToNext()) {
                    // collect columns 1 and 2
                    ViewUtils.fillFromCursor(cursor, 1, deduplicateArraylist, 2, calculated);
                }
                cursor.close();
            } else {
                // if it is the invoice items fragment
                if (receivedFragment instanceof InvoiceItemsFragment) {
                    cursor = database.getSharedItemsCursor(ctx);
                    calculated.clear();
                    while (cursor.moveToNext()) {
                        // collect columns 1 and 2
                        ViewUtils.fillFromCursor(cursor, 1, deduplicateArraylist, 2, calculated);
                    }
                    cursor.close();
                }
            }
        }

        addButton.setOnClickListener(new RenameClickListener(
                DialogFactory.this,
                receiptActv,
                description,
                dialog,
                calculated,
                category,
                position
        ));

        // Cancellation reaches CancelListener with code 0 here, where the note dialog uses 3.
        dialog.setOnCancelListener(new CancelListener(DialogFactory.this,position,0));

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            ViewUtils.getWindowAttributes(0,
                    ViewUtils.setWindowLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    dialog).windowAnimations = R.style.DialogAnimation;
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        // Shown only after the listeners are attached, so the first click or cancel already has
        // its handler.
        dialog.show();
    }

    /**
     * Shows a note-editing dialog for one item, with the description as header and the caller's
     * note prefilled. Unlike showNoteDialog it queries no table, so the note must come from the
     * caller. The drop-down uses the general list from getSuggestions.
     */
    public void showDescriptionDialog(
            int position,
            String category,
            String description,
            String note
    ) {

        Context ctx = context;
        Dialog dialog = new Dialog(ctx);
        TextView mTextView = (TextView) ViewUtils.setUpDialog(dialog,
                Window.FEATURE_NO_TITLE,
                R.layout.dialog_box_item_three,
                R.id.topTxt
        );

        // Unlike showListDialog and showPickerDialog, which share this layout, this dialog puts
        // the item description in the header.
        mTextView.setText(description);
        AutoCompleteTextView receiptActv = dialog.findViewById(R.id.autoCompleteTxt);
        ExtendedFloatingActionButton addButton = dialog.findViewById(R.id.addFab);

        // Set an adapter only if suggestions are enabled
        UserSettings s = settings;
        if (!s.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
            List<String> totalSuggestionsArrayList = suggestions.getSuggestions();
            ArrayAdapter<String> receiptArrayAdapter = new ArrayAdapter<>(ctx, R.layout.dropdown_item, totalSuggestionsArrayList);
            receiptActv.setAdapter(receiptArrayAdapter);

        }

        switch (s.customTextSize) {
            case "textLarge":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.large_body_text, receiptActv, 0, R.dimen.large_title_text),
                        ctx, R.dimen.large_body_text));
                break;
            case "textSmall":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.small_body_text, receiptActv, 0, R.dimen.small_title_text),
                        ctx, R.dimen.small_body_text));
                break;
            case "textMedium":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.medium_body_text, receiptActv, 0, R.dimen.medium_title_text),
                        ctx, R.dimen.medium_body_text));
                break;
            default:
                break;
        }

        // Note is empty
        if (note.trim().isEmpty()) {
            receiptActv.setText("");
        } else {
            // Note fetched from  the database has text
            receiptActv.setText(note);
        }

        // DialogClickListener gets category and description as the item keys, the position, and
        // mode 2.
        addButton.setOnClickListener(new DialogClickListener(
                DialogFactory.this,
                receiptActv,
                category,
                description,
                dialog,
                position,
                2));

        // Cancellation reaches CancelListener with code 4.
        dialog.setOnCancelListener(new CancelListener(DialogFactory.this,position,4));

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            ViewUtils.getWindowAttributes(0,
                    ViewUtils.setWindowLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    dialog).windowAnimations = R.style.DialogAnimation;
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        dialog.show();
    }

    /**
     * Uses the same layout as showDescriptionDialog but leaves the header at its layout text and
     * prefills nothing. The caller's list and category go to ConfirmDialogListener with mode 0. No
     * cancel listener is set, so cancelling only closes the dialog.
     */
    public void showListDialog(
            String category,
            ArrayList<String> list
    ) {

        Context ctx = context;
        Dialog dialog = new Dialog(ctx);
        TextView mTextView = (TextView) ViewUtils.setUpDialog(dialog,
                Window.FEATURE_NO_TITLE,
                R.layout.dialog_box_item_three,
                R.id.topTxt
        );
        AutoCompleteTextView receiptActv = dialog.findViewById(R.id.autoCompleteTxt);
        ExtendedFloatingActionButton addButton = dialog.findViewById(R.id.addFab);

        // Set an adapter only if suggestions are enabled
        UserSettings s = settings;
        if (!s.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
            List<String> totalSuggestionsArrayList = suggestions.getSuggestions();
            ArrayAdapter<String> receiptArrayAdapter = new ArrayAdapter<>(ctx, R.layout.dropdown_item, totalSuggestionsArrayList);
            receiptActv.setAdapter(receiptArrayAdapter);

        }

        switch (s.customTextSize) {
            case "textLarge":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.large_body_text, receiptActv, 0, R.dimen.large_title_text),
                        ctx, R.dimen.large_body_text));
                break;
            case "textSmall":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.small_body_text, receiptActv, 0, R.dimen.small_title_text),
                        ctx, R.dimen.small_body_text));
                break;
            case "textMedium":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.medium_body_text, receiptActv, 0, R.dimen.medium_title_text),
                        ctx, R.dimen.medium_body_text));
                break;
            default:
                break;
        }

        // Mode 0 is the only difference from showPickerDialog, which passes 1 to the same
        // listener.
        addButton.setOnClickListener(new ConfirmDialogListener(DialogFactory.this, receiptActv, list, category, dialog, 0));

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            ViewUtils.getWindowAttributes(0,
                    ViewUtils.setWindowLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    dialog).windowAnimations = R.style.DialogAnimation;
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        dialog.show();
    }

    /**
     * Identical to showListDialog except that ConfirmDialogListener receives mode 1, so any
     * behaviour that differs between the two dialogs lies inside that listener.
     */
    public void showPickerDialog(
            String category,
            ArrayList<String> list
    ) {

        Context ctx = context;
        Dialog dialog = new Dialog(ctx);
        TextView mTextView = (TextView) ViewUtils.setUpDialog(dialog,
                Window.FEATURE_NO_TITLE,
                R.layout.dialog_box_item_three,
                R.id.topTxt
        );
        AutoCompleteTextView receiptActv = dialog.findViewById(R.id.autoCompleteTxt);
        ExtendedFloatingActionButton addButton = dialog.findViewById(R.id.addFab);

        UserSettings s = settings;
        // Same enable rule as the other dialogs: only the exact string yesSuggestionDisabled
        // leaves the field without an adapter.
        if (!s.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
            List<String> totalSuggestionsArrayList = suggestions.getSuggestions();
            ArrayAdapter<String> receiptArrayAdapter = new ArrayAdapter<>(ctx, R.layout.dropdown_item, totalSuggestionsArrayList);
            receiptActv.setAdapter(receiptArrayAdapter);

        }

        switch (s.customTextSize) {
            case "textLarge":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.large_body_text, receiptActv, 0, R.dimen.large_title_text),
                        ctx, R.dimen.large_body_text));
                break;
            case "textSmall":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.small_body_text, receiptActv, 0, R.dimen.small_title_text),
                        ctx, R.dimen.small_body_text));
                break;
            case "textMedium":
                addButton.setTextSize(0, ViewUtils.applyTextViewSize(mTextView, 0,
                        ViewUtils.applyDimension(ctx, R.dimen.medium_body_text, receiptActv, 0, R.dimen.medium_title_text),
                        ctx, R.dimen.medium_body_text));
                break;
            default:
                break;
        }

        addButton.setOnClickListener(new ConfirmDialogListener(DialogFactory.this, receiptActv, list, category, dialog, 1));

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            ViewUtils.getWindowAttributes(0,
                    ViewUtils.setWindowLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    dialog).windowAnimations = R.style.DialogAnimation;
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        // No cancel listener is set here either, so a back press simply closes the dialog without
        // notifying anything.
        dialog.show();
    }

}
