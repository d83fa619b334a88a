/*
 * Reads an item form's fields when its submit control is clicked, turns them into typed values and
 * hands them to the shared ItemDialogHelper for saving, then dismisses the dialog. Mode 0 saves
 * through saveItem; any other mode uses saveItemToList. Both branches stamp the record with month,
 * year, day and time read from the helper's CallbackAdapter at click time. An empty category
 * blocks the save: a toast is shown and the dialog stays open so the user can correct the form.
 */
package app.dialogs;

import app.callbacks.CallbackAdapter;

import io.github.muddz.styleabletoast.StyleableToast;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import app.draridex.lists.ViewUtils;

public final class ItemFormSubmitListener implements View.OnClickListener {
    public final int mode;
    public final AutoCompleteTextView categoryInput;
    /**
     * Passed unchanged as the first argument to both save methods, alongside the edited values.
     */
    public final String originalName;
    public final Dialog dialog;
    public final EditText priceInput;
    public final AutoCompleteTextView unitInput;
    public final EditText quantityInput;
    public final AutoCompleteTextView storeInput;
    public final EditText amountInput;
    /**
     * Shared helper supplying the context, the date source and the two save methods.
     */
    public final ItemDialogHelper state;

    public ItemFormSubmitListener(ItemDialogHelper state, AutoCompleteTextView categoryInput, EditText priceInput, EditText amountInput, AutoCompleteTextView unitInput, AutoCompleteTextView storeInput, EditText quantityInput, String originalName, Dialog dialog, int mode) {
        this.mode = mode;
        this.state = state;
        this.categoryInput = categoryInput;
        this.priceInput = priceInput;
        this.amountInput = amountInput;
        this.unitInput = unitInput;
        this.storeInput = storeInput;
        this.quantityInput = quantityInput;
        this.originalName = originalName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CallbackAdapter cache = state.cache;
                // Get updated values
                String updatedCategory = ViewUtils.getText(categoryInput);
                double updatedPrice;
                String priceStr = priceInput.getText().toString().trim();
                // Blank text or a lone decimal point counts as no price; the NumberFormat follows
                // the device locale, so its decimal and grouping separators decide how the text is
                // read.
                if (!priceStr.isEmpty() && !priceStr.equals(".")) {
                    NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
                    // Fallback kept if parsing fails: in this mode text such as "abc" is stored as
                    // a price of 1.0.
                    updatedPrice = 1.0;
                    try {
                        // parse reads the longest leading number and ignores trailing text, so
                        // "12.5kg" gives 12.5 in an English locale.
                        Number number = nf.parse(priceStr);
                        updatedPrice = number.doubleValue();
                    } catch (ParseException ignored) {
                    }
                } else {
                    // Empty or "." input means a price of 0.0.
                    updatedPrice = 0.0;
                }
                // Amount stays 1 when the field is blank, "." or unparseable.
                double updatedAmount = 1;
                String amountStr = amountInput.getText().toString().trim();
                if (!amountStr.isEmpty() && !amountStr.equals(".")) {
                    NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
                    try {
                        Number number = nf.parse(amountStr);
                        updatedAmount = number.doubleValue();
                    } catch (ParseException ignored) {
                    }
                }
                // Empty unit and store are replaced by a single space rather than saved as empty
                // strings.
                String updatedUnit = ViewUtils.getText(unitInput);
                updatedUnit = updatedUnit.isEmpty() ? " " : updatedUnit;
                String updatedStore = ViewUtils.getText(storeInput);
                updatedStore = updatedStore.isEmpty() ? " " : updatedStore;
                // Quantity is 0 for an empty field; otherwise the raw, untrimmed text is parsed as
                // an integer.
                int updatedQuantity = quantityInput.getText().toString().isEmpty() ? 0 : Integer.parseInt(quantityInput.getText().toString());

                // Save the edited item
                if (!updatedCategory.isEmpty()) {
                    // Date and time parts are read from the helper's cache at the moment of the
                    // click, not when the dialog was built.
                    state.saveItem(originalName, updatedCategory, updatedPrice, state.cache.getMonthName(), cache.getYearString(), cache.getDayOfMonth(), cache.getTimeString(), updatedAmount, updatedUnit, updatedQuantity, updatedStore);
                    dialog.dismiss();
                } else {
                    // Empty category: show a styled toast with a message from resources and leave
                    // the dialog open for correction.
                    String message = state.context.getString(2131951979);
                    StyleableToast.makeText(state.context, message, 2132018406).show();
                }
                return;
            }
            // Any mode other than 0 parses the same way, except the price falls back to 0.0 on
            // unparseable text, and the result goes to saveItemToList.
            default: {
                CallbackAdapter cache = state.cache;
                // Get updated values
                String updatedCategory = ViewUtils.getText(categoryInput);
                double updatedPrice = 0.0;
                String priceStr = priceInput.getText().toString().trim();
                if (!priceStr.isEmpty() && !priceStr.equals(".")) {
                    NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
                    try {
                        Number number = nf.parse(priceStr);
                        updatedPrice = number.doubleValue();
                    } catch (ParseException ignored) {
                    }
                }
                double updatedAmount = 1;
                String amountStr = amountInput.getText().toString().trim();
                if (!amountStr.isEmpty() && !amountStr.equals(".")) {
                    NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
                    try {
                        Number number = nf.parse(amountStr);
                        updatedAmount = number.doubleValue();
                    } catch (ParseException ignored) {
                    }
                }
                String updatedUnit = ViewUtils.getText(unitInput);
                updatedUnit = updatedUnit.isEmpty() ? " " : updatedUnit;
                String updatedStore = ViewUtils.getText(storeInput);
                updatedStore = updatedStore.isEmpty() ? " " : updatedStore;
                int updatedQuantity = quantityInput.getText().toString().isEmpty() ? 0 : Integer.parseInt(quantityInput.getText().toString());

                // Save the edited item
                if (!updatedCategory.isEmpty()) {
                    // The dismiss comes after the save, so the dialog closes only once the helper
                    // has received the values.
                    state.saveItemToList(originalName, updatedCategory, updatedPrice, state.cache.getMonthName(), cache.getYearString(), cache.getDayOfMonth(), cache.getTimeString(), updatedAmount, updatedUnit, updatedQuantity, updatedStore);
                    dialog.dismiss();
                } else {
                    String message = state.context.getString(2131951979);
                    StyleableToast.makeText(state.context, message, 2132018406).show();
                }
                return;
            }
        }
    }
}
