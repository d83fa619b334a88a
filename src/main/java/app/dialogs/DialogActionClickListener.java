/*
 * Dismisses its dialog, then finds the last visible fragment of the host activity and passes the
 * stored index, item id, category and extra to one of that fragment's dialog helpers. Mode 0 asks
 * for a description dialog and any other mode asks for a size dialog. ShoppingListFragment2,
 * ListFragment and InvoiceItemsFragment each expose a different helper field for this. When the
 * visible fragment is none of these three types, the click only closes the dialog.
 */
package app.dialogs;

import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment2;
import app.transaction.TransactionDialog;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.view.View;

import java.util.List;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested: 0 leads to the description path, and every other value, including negative
     * ones, leads to the size path.
     */
    public final int mode;
    public final TransactionDialog host;
    public final int index;
    public final Dialog dialog;
    public final String extra;
    public final String itemId;
    public final String category;

    public DialogActionClickListener(TransactionDialog hostP, Dialog dialogP, String itemId, String category,
                                     String extra, int index, int mode) {
        this.mode = mode;
        this.host = hostP;
        this.dialog = dialogP;
        this.itemId = itemId;
        this.category = category;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        int n;
        Object last;
        switch (mode) {
            case 0: {
                dialog.dismiss();
                // tertiaryRef must hold an AppCompatActivity, or the cast throws
                // ClassCastException after the dismiss and before anything is shown.
                AppCompatActivity hostA = (AppCompatActivity) host.tertiaryRef;
                List frags = hostA.getSupportFragmentManager().getFragments();
                n = frags.size();
                last = null;
                // Later visible fragments overwrite earlier ones, so the last visible one in list
                // order wins: for [A visible, B hidden, C visible] the target is C. If none is
                // visible, last stays null and none of the instanceof checks below matches.
                for (int i = 0; i < n; i++) {
                    Fragment bf = (Fragment) frags.get(i);
                    if (bf != null && bf.isVisible()) {
                        last = bf;
                    }
                }
                // The checks run in this order, and each early return stops at the first matching
                // type.
                if (last instanceof ShoppingListFragment2) {
                    ShoppingListFragment2 slf = (ShoppingListFragment2) last;
                    slf.descriptionDialogs.showDescriptionDialog(this.index, this.itemId, this.category, this.extra);
                    return;
                }
                if (last instanceof ListFragment) {
                    ListFragment lf = (ListFragment) last;
                    lf.descriptionDialogs.showDescriptionDialog(this.index, this.itemId, this.category, this.extra);
                    return;
                }
                if (last instanceof InvoiceItemsFragment) {
                    InvoiceItemsFragment iv = (InvoiceItemsFragment) last;
                    // Invoice fragments take the description request through their shareActions
                    // helper, with the same four arguments.
                    iv.shareActions.showDescriptionDialog(this.index, this.itemId, this.category, this.extra);
                }
                break;
            }
            default: {
                dialog.dismiss();
                AppCompatActivity hostA = (AppCompatActivity) host.tertiaryRef;
                List frags = hostA.getSupportFragmentManager().getFragments();
                n = frags.size();
                last = null;
                for (int i = 0; i < n; i++) {
                    Fragment bf = (Fragment) frags.get(i);
                    if (bf != null && bf.isVisible()) {
                        last = bf;
                    }
                }
                if (last instanceof ShoppingListFragment2) {
                    ShoppingListFragment2 slf = (ShoppingListFragment2) last;
                    slf.itemDialogs.showSizeDialog(this.index, this.itemId, this.category, this.extra);
                    return;
                }
                if (last instanceof ListFragment) {
                    ListFragment lf = (ListFragment) last;
                    lf.sizeDialogs.showSizeDialog(this.index, this.itemId, this.category, this.extra);
                    return;
                }
                if (last instanceof InvoiceItemsFragment) {
                    InvoiceItemsFragment iv = (InvoiceItemsFragment) last;
                    // For invoice fragments, the size request goes through filterSelector.
                    iv.filterSelector.showSizeDialog(this.index, this.itemId, this.category, this.extra);
                }
                break;
            }
        }
    }
}
