package app.dialogs;

import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment2;
import app.transaction.TransactionDialog;
import A0.x_2;
import i.j;

import android.app.Dialog;
import android.view.View;

import java.util.List;

public final class DialogActionClickListener implements View.OnClickListener {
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
                j hostA = (j) host.tertiaryRef;
                List frags = hostA.o().c.o();
                n = frags.size();
                last = null;
                for (int i = 0; i < n; i++) {
                    x_2 bf = (x_2) frags.get(i);
                    if (bf != null && bf.z()) {
                        last = bf;
                    }
                }
                if (last instanceof ShoppingListFragment2) {
                    ShoppingListFragment2 slf = (ShoppingListFragment2) last;
                    slf.shareActions.share(this.index, this.itemId, this.category, this.extra);
                    return;
                }
                if (last instanceof ListFragment) {
                    ListFragment lf = (ListFragment) last;
                    lf.shareActions.share(this.index, this.itemId, this.category, this.extra);
                    return;
                }
                if (last instanceof InvoiceItemsFragment) {
                    InvoiceItemsFragment iv = (InvoiceItemsFragment) last;
                    iv.shareActions.share(this.index, this.itemId, this.category, this.extra);
                }
                break;
            }
            default: {
                dialog.dismiss();
                j hostA = (j) host.tertiaryRef;
                List frags = hostA.o().c.o();
                n = frags.size();
                last = null;
                for (int i = 0; i < n; i++) {
                    x_2 bf = (x_2) frags.get(i);
                    if (bf != null && bf.z()) {
                        last = bf;
                    }
                }
                if (last instanceof ShoppingListFragment2) {
                    ShoppingListFragment2 slf = (ShoppingListFragment2) last;
                    slf.filterSelector.select(this.index, this.itemId, this.category, this.extra);
                    return;
                }
                if (last instanceof ListFragment) {
                    ListFragment lf = (ListFragment) last;
                    lf.filterSelector.select(this.index, this.itemId, this.category, this.extra);
                    return;
                }
                if (last instanceof InvoiceItemsFragment) {
                    InvoiceItemsFragment iv = (InvoiceItemsFragment) last;
                    iv.filterSelector.select(this.index, this.itemId, this.category, this.extra);
                }
                break;
            }
        }
    }
}
