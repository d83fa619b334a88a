/*
 * Runs one of two jobs for a list fragment, chosen by kind. Kind 0 shows a non-cancelable currency
 * dialog on first start and then stops the pull-to-refresh spinner. Any other kind reads the
 * list's items from the shopping database and rebuilds the fragment's price, quantity and tax
 * lists. It then sums a tax-inclusive total, counts item statuses equal to "1", and posts both
 * figures through the fragment's uiHandler in a TotalsUpdater. That updater casts its target back
 * to this class to reach the fragment, so the two share the fragment's itemNames list and views.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import app.dispatch.DismissListener;
import androidx.core.content.ContextCompat;
import com.bratelor.draridex.R;

import java.util.ArrayList;

public final class DialogAndTotalsRunnable implements Runnable {
    /**
     * Selects the job in run: 0 for the first-start dialog, any other value for the totals
     * computation.
     */
    public final int kind;
    public final ListFragment owner;

    public DialogAndTotalsRunnable(ListFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        ListFragment owner = this.owner;
        int i = 0;
        switch (i2) {
            case 0:
                // Skips everything, including stopping the spinner, when the fragment is not added
                // or has no view.
                if (owner.isAdded()) {
                    if (owner.getView() == null) {
                        return;
                    }
                    // On first start, ask the user to confirm the currency
                    if (owner.isFirstStart) {
                        Dialog dialog = new Dialog(owner.context);
                        dialog.setContentView(R.layout.first_currency_dialog);
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(owner.context, 2131230860));
                            // -2 is WRAP_CONTENT for both width and height, so the dialog sizes
                            // itself to its layout.
                            dialog.getWindow().setLayout(-2, -2);
                        }
                        // Not cancelable, so a back press or an outside tap does not close the
                        // dialog.
                        dialog.setCancelable(false);
                        TextView welcome = dialog.findViewById(R.id.set_currency_heading);
                        AutoCompleteTextView box = dialog.findViewById(R.id.set_currency_text_box);
                        Button skip = dialog.findViewById(R.id.set_currency_skip_button);
                        Button set = dialog.findViewById(R.id.set_currency_set_button);
                        // Prefills the box with the currency already held in settings.
                        String demo_currency = owner.u.currency;
                        welcome.setText(owner.getString(2131951834));
                        box.setText(demo_currency);


                        // The heading gets one dimension, and the box and both buttons share
                        // another; any other customTextSize value leaves the sizes from the
                        // layout.
                        switch (owner.u.customTextSize) {
                            case "textSmall":
                                welcome.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131166225));
                                box.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131166227));
                                skip.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131166227));
                                set.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131166227));
                                break;
                            case "textMedium":
                                welcome.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131165280));
                                box.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131165285));
                                skip.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131165285));
                                set.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131165285));
                                break;
                            case "textLarge":
                                welcome.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131165353));
                                box.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131165355));
                                skip.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131165355));
                                set.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(2131165355));
                                break;
                        }

                        String[] currencyList = owner.getResources().getStringArray(2130903044);
                        ArrayAdapter<String> arr = new ArrayAdapter<>(owner.context, 2131558611, currencyList);
                        // The adapter supplies the string array as autocomplete suggestions while
                        // the user types.
                        box.setAdapter(arr);

                        skip.setOnClickListener(new DialogDismissListener(dialog, 13));

                        // The set listener receives the fragment, the text box and the dialog.
                        set.setOnClickListener(new ClickActionListener(owner, box, dialog, 8));

                        dialog.setOnDismissListener(new DismissListener(owner, 2));
                        // The first-start flag is cleared in the fragment, in settings and in the
                        // "preferences" file before the dialog is shown, so later runs of this job
                        // skip the dialog and the stored value is already false while it is open.
                        owner.isFirstStart = false;
                        owner.u.isFirstStart = Boolean.FALSE;


                        SharedPreferences sharedPreferences = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor myEdit = sharedPreferences.edit();
                        myEdit.putBoolean("isFirstStart", owner.u.isFirstStart);
                        myEdit.apply();
                        dialog.show();
                    }
                    // Runs whether or not the dialog was shown, ending the refresh indicator for
                    // every added fragment that has a view.
                    owner.refreshLayout.setRefreshing(false);
                }
                break;

            default:
                // Column 2 of each row supplies the item name; the names are used later to look up
                // each item's status.
                Cursor cursor2 = owner.shoppingDB.getItems(owner.context.getApplicationContext(), owner.listName);
                while (cursor2.moveToNext()) {
                    String id = cursor2.getString(2);
                    owner.itemNames.add(id);
                }
                cursor2.close();

                // The three lists are cleared and refilled in step, so index j refers to the same
                // row in each of them.
                owner.prices.clear();
                owner.quantities.clear();
                owner.taxRates.clear();

                Cursor cursorQ2 = owner.shoppingDB.getItems(owner.context, owner.listName);
                // In "noDeduct" mode every row counts; any other deductOption value skips rows
                // whose column 3 is 1.
                if (owner.u.deductOption.equals("noDeduct")) {
                    while (cursorQ2.moveToNext()) {
                        String unitPrice = cursorQ2.getString(16);
                        owner.prices.add(unitPrice);
                        String quantity = cursorQ2.getString(17);
                        owner.quantities.add(quantity);

                        // A null tax value or a failing read falls back to "0", which is treated
                        // as no tax.
                        String taxableStr = "0";
                        try {
                            taxableStr = cursorQ2.getString(13);
                            if (taxableStr == null) {
                                taxableStr = "0";
                            }
                        } catch (Exception e) {
                            taxableStr = "0";
                        }
                        owner.taxRates.add(taxableStr);
                    }
                } else {
                    // Checked items are left out of the total
                    while (cursorQ2.moveToNext()) {
                        // Rows whose column 3 integer is 1 are dropped from all three lists
                        // together, which keeps the indexes aligned.
                        if (cursorQ2.getInt(3) != 1) {
                            String unitPrice = cursorQ2.getString(16);
                            owner.prices.add(unitPrice);
                            String quantity = cursorQ2.getString(17);
                            owner.quantities.add(quantity);

                            String taxableStr = "0";
                            try {
                                taxableStr = cursorQ2.getString(13);
                                if (taxableStr == null) {
                                    taxableStr = "0";
                                }
                            } catch (Exception e) {
                                taxableStr = "0";
                            }
                            owner.taxRates.add(taxableStr);
                        }
                    }
                }
                cursorQ2.close();

                // Sum of prices plus their tax percentage; quantities count only in this mode
                double invoiceTotal = 0.0;
                // Values are parsed per row: prices and quantities as doubles, and tax as an int
                // percentage, so a tax string such as 7.5 throws NumberFormatException. For
                // example, price 10, quantity 3 and tax 20 add (10 + 10 * 0.2) * 3 = 36.
                if (owner.u.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                    for (int j = 0; j < owner.prices.size(); j++) {
                        double unitPrice = Double.parseDouble(owner.prices.get(j));
                        double quantity = Double.parseDouble(owner.quantities.get(j));
                        int taxVal = Integer.parseInt(owner.taxRates.get(j));
                        if (taxVal == 0) {
                            invoiceTotal += unitPrice * quantity;
                        } else {
                            double taxPercentage = taxVal / 100.0;
                            invoiceTotal += (unitPrice + (unitPrice * taxPercentage)) * quantity;
                        }
                    }
                } else {
                    // Quantity is ignored here, so the same row adds 10 + 2 = 12.
                    for (int j = 0; j < owner.prices.size(); j++) {
                        double unitPrice = Double.parseDouble(owner.prices.get(j));
                        int taxVal = Integer.parseInt(owner.taxRates.get(j));
                        if (taxVal == 0) {
                            invoiceTotal += unitPrice;
                        } else {
                            double taxPercentage = taxVal / 100.0;
                            invoiceTotal += (unitPrice + (unitPrice * taxPercentage));
                        }
                    }
                }

                // Statuses come from a separate lookup per item name and include rows in any
                // deduct mode, so the paid count is taken over all named items.
                ArrayList<String> list = new ArrayList<>();
                for (int k = 0; k < owner.itemNames.size(); k++) {
                    Cursor cur = owner.shoppingDB.getItem(owner.listName, owner.itemNames.get(k));
                    while (cur.moveToNext()) {
                        list.add(cur.getString(3));
                    }
                    cur.close();
                }

                // Statuses are compared as strings, so only an exact "1" counts; for example,
                // statuses 1, 0 and 1 give a paidCount of 2.
                int paidCount = 0;
                for (String status : list) {
                    if (status.equals(String.valueOf(1))) {
                        paidCount++;
                    }
                }

                final double finalInvoiceTotal = invoiceTotal;
                final int finalPaidCount = paidCount;
                // The i passed here is 0, which tells TotalsUpdater to treat this object as a
                // DialogAndTotalsRunnable and update the ListFragment's total, count and progress
                // views.
                owner.uiHandler.post(new TotalsUpdater(this, finalInvoiceTotal, finalPaidCount, i));
                break;
        }
    }
}
