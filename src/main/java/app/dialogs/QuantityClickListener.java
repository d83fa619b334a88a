/*
 * Handles a click on a quantity stepper for one item row: mode 0 lowers the count in countView by
 * one, and any other mode raises it by one. When the multiply-first setting is on, the click
 * instead closes the dialog and opens the visible ListFragment's multiply dialog. Otherwise the
 * new count is written to countView, and the total is recomputed from unitPrice unless multiplying
 * is disabled. The quantity is then stored through the host's DatabaseHelper, and the visible
 * fragment is told about that row. Every shared object is read from fields of the
 * TransactionDialog host.
 */
package app.dialogs;

import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment2;
import app.transaction.TransactionDialog;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import app.draridex.lists.ViewUtils;
import app.format.CurrencyFormatter;
import database.DatabaseHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bratelor.draridex.Database.UserSettings;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public final class QuantityClickListener implements View.OnClickListener {
    public final String category;
    public final TransactionDialog host;
    /**
     * Row position passed to the adapter refresh and to the multiply dialog, alongside itemId and
     * category.
     */
    public final int index;
    public final Dialog dialog;
    public final TextView countView;
    public final TextView noteView;
    public final String itemId;
    /**
     * Must hold a plain integer string, because both branches pass it to Integer.parseInt whenever
     * multiplying is enabled; any other text throws NumberFormatException from the click.
     */
    public final String percentText;
    public final TextView totalView;
    public final double unitPrice;
    /**
     * 0 selects the decrement branch; every other value, including negatives, falls to default and
     * increments.
     */
    public final int mode;

    public QuantityClickListener(TransactionDialog hostH, Dialog dialogH, String itemId, String category,
                                 int index, TextView countView, double unitPrice, String pctText,
                                 TextView totalView, TextView noteView, int mode) {
        this.mode = mode;
        this.host = hostH;
        this.dialog = dialogH;
        this.itemId = itemId;
        this.category = category;
        this.index = index;
        this.countView = countView;
        this.unitPrice = unitPrice;
        this.percentText = pctText;
        this.totalView = totalView;
        this.noteView = noteView;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                TransactionDialog host = this.host;
                // host.tertiaryRef must be an AppCompatActivity, host.contextRef a Context and
                // host.queueRef a UserSettings, or the click throws ClassCastException.
                AppCompatActivity hostA = (AppCompatActivity) host.tertiaryRef;
                Animation anim = AnimationUtils.loadAnimation((Context) host.contextRef, com.bratelor.draridex.R.anim.click_animation);
                v.startAnimation(anim);
                UserSettings settings = (UserSettings) host.queueRef;
                // With multiply-first on, the count is never changed here. The dialog closes only
                // when the last visible fragment is a ListFragment; otherwise the click does
                // nothing beyond the animation.
                if (settings.appFirstMultiply.equals("yesAppFirstMultiply")) {
                    List frags = hostA.getSupportFragmentManager().getFragments();
                    int n = frags.size();
                    Object last = null;
                    // Keeps the last visible fragment in the manager's list order, so when several
                    // are visible the later one counts as the current screen; null entries are
                    // skipped.
                    for (int i = 0; i < n; i++) {
                        Fragment bf = (Fragment) frags.get(i);
                        if (bf != null && bf.isVisible()) {
                            last = bf;
                        }
                    }
                    if (last instanceof ListFragment) {
                        dialog.dismiss();
                        ListFragment lf = (ListFragment) last;
                        lf.loginCallback.showMultiplyDialog(this.itemId, this.index, this.category, true);
                        return;
                    }
                    return;
                }
                String countStr = countView.getText().toString();
                NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
                double qty = 0.0;
                try {
                    // Text that does not parse leaves qty at 0.0, which the check below turns into
                    // a no-op. Parsing follows the device locale, so separators differ between
                    // devices.
                    qty = nf.parse(countStr).doubleValue();
                } catch (ParseException e) {
                }
                if (!(qty > 0.0)) {
                    return;
                }
                double price = this.unitPrice;
                if (price == 0.0) price = 0.0;
                // Clamped at zero: a count of 0.5 gives max(0, -0.5) = 0, while a count of 3 gives
                // 2.
                double newQty = Math.max(0.0, qty - 1.0);
                if (newQty < 0.0) {
                    countView.setText(CurrencyFormatter.formatQuantity(0.0));
                } else {
                    countView.setText(CurrencyFormatter.formatQuantity(newQty));
                }
                // With unitPrice 2.5 and a new count of 2, baseVal is 5.0 and is passed as both
                // amount arguments together with the parsed percent.
                if (settings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                    double baseVal = price * newQty;
                    double result = ViewUtils.applyPercentage(Integer.parseInt(percentText), 100.0, baseVal, baseVal);
                    totalView.setText(CurrencyFormatter.formatAmount(result));
                }

                // The visible fragment is looked up again because the earlier search runs only
                // when multiply-first is on.
                List frags2 = hostA.getSupportFragmentManager().getFragments();
                int n2 = frags2.size();
                Object last2 = null;
                for (int i = 0; i < n2; i++) {
                    Fragment bf = (Fragment) frags2.get(i);
                    if (bf != null && bf.isVisible()) {
                        last2 = bf;
                    }
                }
                // ShoppingListFragment2 is tested before ListFragment, so this order decides which
                // adapter is refreshed if one type extends the other.
                if (last2 instanceof ShoppingListFragment2) {
                    ShoppingListFragment2 slf = (ShoppingListFragment2) last2;
                    DatabaseHelper ue = (DatabaseHelper) host.databaseRef;
                    ue.updateItemQuantity(this.itemId, this.category, newQty, noteView.getText().toString().trim());
                    slf.itemAdapter.refreshItem(this.index);
                    return;
                }
                if (last2 instanceof ListFragment) {
                    ListFragment lf2 = (ListFragment) last2;
                    DatabaseHelper ue2 = (DatabaseHelper) host.databaseRef;
                    ue2.updateItemQuantity(this.itemId, this.category, newQty, noteView.getText().toString().trim());
                    lf2.itemAdapter.refreshItem(this.index);
                    return;
                }
                // Invoice rows use their own update call and notify the fragment with the row
                // index. If no known fragment is visible, the new count is shown but not stored.
                if (last2 instanceof InvoiceItemsFragment) {
                    InvoiceItemsFragment iv = (InvoiceItemsFragment) last2;
                    DatabaseHelper sb = (DatabaseHelper) host.databaseRef;
                    sb.updateInvoiceItemQuantity(this.itemId, this.category, newQty, noteView.getText().toString().trim());
                    iv.onItemRemoved(this.index);
                }
                break;
            }
            // Increment branch: it follows the same flow as mode 0, but it has an upper limit and
            // no lower clamp.
            default: {
                TransactionDialog host = this.host;
                AppCompatActivity hostA = (AppCompatActivity) host.tertiaryRef;
                Animation anim = AnimationUtils.loadAnimation((Context) host.contextRef, com.bratelor.draridex.R.anim.click_animation);
                v.startAnimation(anim);
                UserSettings settings = (UserSettings) host.queueRef;
                if (settings.appFirstMultiply.equals("yesAppFirstMultiply")) {
                    List frags = hostA.getSupportFragmentManager().getFragments();
                    int n = frags.size();
                    Object last = null;
                    for (int i = 0; i < n; i++) {
                        Fragment bf = (Fragment) frags.get(i);
                        if (bf != null && bf.isVisible()) {
                            last = bf;
                        }
                    }
                    if (last instanceof ListFragment) {
                        dialog.dismiss();
                        ListFragment lf = (ListFragment) last;
                        lf.loginCallback.showMultiplyDialog(this.itemId, this.index, this.category, true);
                        return;
                    }
                    return;
                }
                String countStr = countView.getText().toString();
                NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
                double qty = 0.0;
                try {
                    // An unparseable text leaves qty at 0.0, so this click stores and shows 1.
                    qty = nf.parse(countStr).doubleValue();
                } catch (ParseException e) {
                }
                // A count of 9999998 becomes 9999999, but at 9999999 or more the click returns
                // after the animation and changes nothing.
                if (qty >= 9999999.0) {
                    return;
                }
                double price = this.unitPrice;
                double newQty = qty + 1.0;
                if (price == 0.0) price = 0.0;
                // This is the total before the percent step; for example, unitPrice 1.2 and a new
                // count of 3 give 3.6.
                double product = price * newQty;
                countView.setText(CurrencyFormatter.formatQuantity(newQty));
                if (settings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                    double result = ViewUtils.applyPercentage(Integer.parseInt(percentText), 100.0, product, product);
                    totalView.setText(CurrencyFormatter.formatAmount(result));
                }

                List frags2 = hostA.getSupportFragmentManager().getFragments();
                int n2 = frags2.size();
                Object last2 = null;
                for (int i = 0; i < n2; i++) {
                    Fragment bf = (Fragment) frags2.get(i);
                    if (bf != null && bf.isVisible()) {
                        last2 = bf;
                    }
                }
                // Same dispatch as the decrement branch; the incremented count is stored together
                // with the trimmed note text.
                if (last2 instanceof ShoppingListFragment2) {
                    ShoppingListFragment2 slf = (ShoppingListFragment2) last2;
                    DatabaseHelper ue = (DatabaseHelper) host.databaseRef;
                    ue.updateItemQuantity(this.itemId, this.category, newQty, noteView.getText().toString().trim());
                    slf.itemAdapter.refreshItem(this.index);
                    return;
                }
                if (last2 instanceof ListFragment) {
                    ListFragment lf2 = (ListFragment) last2;
                    DatabaseHelper ue2 = (DatabaseHelper) host.databaseRef;
                    ue2.updateItemQuantity(this.itemId, this.category, newQty, noteView.getText().toString().trim());
                    lf2.itemAdapter.refreshItem(this.index);
                    return;
                }
                if (last2 instanceof InvoiceItemsFragment) {
                    InvoiceItemsFragment iv = (InvoiceItemsFragment) last2;
                    DatabaseHelper sb = (DatabaseHelper) host.databaseRef;
                    sb.updateInvoiceItemQuantity(this.itemId, this.category, newQty, noteView.getText().toString().trim());
                    // Called with the row index here as well, after the invoice item's quantity
                    // has been raised.
                    iv.onItemRemoved(this.index);
                }
                break;
            }
        }
    }
}
