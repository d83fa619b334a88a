/*
 * A Runnable that does one of two fragment jobs, chosen by kind. Kind 0 only touches the
 * swipe-refresh view. Kind 1 reads the shared items of owner.invoiceId from the database and
 * appends names, prices, quantities and tax rates to the fragment's lists. It posts the total and
 * the checked count to the fragment's handler.
 */
package app.listeners;

import android.database.Cursor;

// The shared list's items screen (InvoiceItemsFragment), like DialogAndTotalsRunnable for ListFragment:
// 0, a second after a load, stops the refresh spinner; 1, in the background after reloadData(), reads the list's
// items, prices, quantities and taxes again and posts the total and the checked count (TotalsUpdater 1).
public final class RefreshTask implements Runnable {
    public final InvoiceItemsFragment owner;
    public final int kind;

    public RefreshTask(InvoiceItemsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // After the fragment is detached or its view is destroyed, swipeRefresh must not
                // be touched, so the call is skipped.
                if (owner.isAdded() && owner.getView() != null) {
                    owner.swipeRefresh.setRefreshing(false);
                }
                break;
            default: {
                // deduct is true for any value but "noDeduct"; multiply is true only for the exact
                // string "noMultiplyNotDisabled".
                boolean deduct = !owner.settings.deductOption.equals("noDeduct");
                boolean multiply = owner.settings.isMultiplyDisabled.equals("noMultiplyNotDisabled");
                double total = 0.0;
                int checked = 0;
                Cursor cursor = owner.db.queryItemsShared(owner.context, owner.invoiceId);
                while (cursor.moveToNext()) {
                    // Names are added for every row, checked or not. Prices, quantities and taxes
                    // are added only for rows that count toward the total, so with deduct on,
                    // these lists can be shorter than itemNames.
                    owner.itemNames.add(cursor.getString(2));
                    boolean isChecked = cursor.getInt(3) == 1;
                    if (isChecked) {
                        checked++;
                    }
                    if (deduct && isChecked) {
                        continue;
                    }
                    String price = cursor.getString(16);
                    String quantity = cursor.getString(17);
                    String tax = cursor.getString(13) == null ? "0" : cursor.getString(13);
                    owner.prices.add(price);
                    owner.quantities.add(quantity);
                    owner.taxRates.add(tax);
                    double unitPrice = Double.parseDouble(price);
                    // Tax is a whole percent parsed with Integer.parseInt. Price "10" with tax
                    // "20" gives 10 + 0.2 × 10 = 12, and quantity "3" with multiply on gives 36.
                    double priceWithTax = unitPrice + (Integer.parseInt(tax) / 100.0 * unitPrice);
                    total += multiply ? priceWithTax * Double.parseDouble(quantity) : priceWithTax;
                }
                cursor.close();
                // The sums are handed to TotalsUpdater through the handler so the results are
                // applied there rather than on this background thread.
                owner.handler.post(new TotalsUpdater(this, total, checked, 1));
                break;
            }
        }
    }
}
