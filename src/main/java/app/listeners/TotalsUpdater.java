/*
 * Applies a computed total and paid count to a fragment's total text, count label, progress bar
 * and progress text. Kind 0 expects the target to be a DialogAndTotalsRunnable and updates its
 * ListFragment. Any other kind expects a RefreshTask and updates its InvoiceItemsFragment, reading
 * total visibility under the invoice id plus "shared". A target of the other class makes the cast
 * throw ClassCastException.
 */
package app.listeners;

import android.content.Context;

import app.format.CurrencyFormatter;
import com.bratelor.draridex.Database.UserSettings;

public final class TotalsUpdater implements Runnable {
    public final int kind;
    /**
     * Stored as a plain Runnable and cast in run according to kind.
     */
    public final Runnable target;
    public final double total;
    public final int count;

    public TotalsUpdater(Runnable target, double total, int count, int i) {
        this.kind = i;
        this.target = target;
        this.total = total;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DialogAndTotalsRunnable wrapper = (DialogAndTotalsRunnable) this.target;
                ListFragment owner = wrapper.owner;
                // The fragment may be detached or have no view by the time this posted runnable
                // runs, so all view updates are skipped in that case.
                if (owner.isAdded() && owner.getView() != null) {
                    // Show the total only when the user has not hidden it
                    if (UserSettings.isTotalVisible(owner.context, owner.listKey)) {
                        owner.totalText.setText(CurrencyFormatter.format(this.total));
                    } else {
                        // Only the amount is masked; the count and progress are still shown.
                        owner.totalText.setText("*****");
                    }

                    Context context = owner.getContext();

                    // Without a context the count label is left unchanged, but the progress bar
                    // and progress text are still updated.
                    if (context != null) {
                        String totalPaidString = context.getString(2131951995);
                        // Builds the label followed by the count over the number of item names,
                        // for example label 2/5.
                        String countStr = totalPaidString + " " + this.count + "/" + owner.itemNames.size();
                        owner.countText.setText(countStr);
                    }

                    int progress;
                    if (owner.itemNames != null && !owner.itemNames.isEmpty()) {
                        // Integer division rounds down: 2 of 3 gives 200 / 3 = 66. An empty or
                        // null list gives 0, which avoids division by zero.
                        progress = (this.count * 100) / owner.itemNames.size();
                    } else {
                        progress = 0;
                    }

                    owner.progressBar.setProgress(progress);
                    String progressStr = this.count + "/" + owner.itemNames.size();
                    owner.progressText.setText(progressStr);
                }
                break;

            default:
                // Same steps as kind 0, applied to the RefreshTask's fragment.
                RefreshTask wrapper1 = (RefreshTask) this.target;
                InvoiceItemsFragment owner1 = wrapper1.owner;
                if (owner1.isAdded() && owner1.getView() != null) {
                    if (UserSettings.isTotalVisible(owner1.context, owner1.invoiceId + "shared")) {
                        owner1.totalText.setText(CurrencyFormatter.format(this.total));
                    } else {
                        owner1.totalText.setText("*****");
                    }

                    Context context1 = owner1.getContext();
                    if (context1 != null) {
                        String totalPaidString = context1.getString(2131951995);
                        String countStr = totalPaidString + " " + this.count + "/" + owner1.itemNames.size();
                        owner1.countText.setText(countStr);
                    }

                    int progress;
                    if (owner1.itemNames != null && !owner1.itemNames.isEmpty()) {
                        progress = (this.count * 100) / owner1.itemNames.size();
                    } else {
                        progress = 0;
                    }

                    owner1.progressBar.setProgress(progress);
                    String progressStr = this.count + "/" + owner1.itemNames.size();
                    owner1.progressText.setText(progressStr);
                }
                break;
        }
    }
}
