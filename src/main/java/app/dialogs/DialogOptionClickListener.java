/*
 * Routes a click on an item option to the visible list fragment. onClick scans the list returned
 * by the host's o().c.o() and takes the last element whose z() returns true. It then passes that
 * element the stored index, item id and label, choosing the call by the element's type. Mode 0
 * edits, 1 deletes, 2 and 3 open the selected item, 4 copies and any other mode moves;
 * ShoppingListFragment2, ListFragment and InvoiceItemsFragment each have their own action object
 * for these. The dialog is dismissed only once a target is found, except in mode 1, which
 * dismisses before the search.
 */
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

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Switch selector: 0 edit, 1 delete, 2 and 3 open, 4 copy, and any other value move.
     */
    public final int mode;
    public final TransactionDialog host;
    public final int index;
    public final Dialog dialog;
    public final String itemId;
    public final String label;

    /**
     * Arguments map as follows: str to itemId, str2 to label, i to index and i2 to mode.
     */
    public DialogOptionClickListener(TransactionDialog transactionDialog, Dialog dialog, String str, String str2, int i, int i2) {
        this.mode = i2;
        this.host = transactionDialog;
        this.dialog = dialog;
        this.itemId = str;
        this.label = str2;
        this.index = i;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, with the
     * dialog after the index.
     */
    public DialogOptionClickListener(TransactionDialog transactionDialog, String str, String str2, int i, Dialog dialog, int i2) {
        this.mode = i2;
        this.host = transactionDialog;
        this.itemId = str;
        this.label = str2;
        this.index = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj;
        // The fields are copied into locals once, so every branch passes the same values to the
        // fragment actions in (index, itemId, label) order.
        int i = this.mode;
        int i2 = this.index;
        String str = this.label;
        Dialog dialog = this.dialog;
        String str2 = this.itemId;
        switch (i) {
            case 0:
                TransactionDialog transactionDialog = this.host;
                // tertiaryRef must be a j, or the cast throws before the scan.
                j hostActivity = (j) transactionDialog.tertiaryRef;
                List list = hostActivity.o().c.o();
                int size = list.size();
                int i3 = 0;
                x_2 baseFragment = null;
                // Each pass loads the next element into obj, but after the last pass obj is
                // replaced by baseFragment, the last element whose z() was true. For [A with z()
                // true, B false, C true] the result is C. For an empty list or no match the result
                // is null, so no branch below runs and the dialog stays open.
                while (true) {
                    if (i3 >= size) {
                        obj = baseFragment;
                        break;
                    }
                    obj = list.get(i3);
                    i3++;
                    if (obj != null && ((x_2) obj).z()) {
                        baseFragment = (x_2) obj;
                    }
                }
                // The dismiss comes before the edit handler runs, so anything that handler shows
                // opens after this dialog has closed.
                if (obj instanceof ShoppingListFragment2) {
                    dialog.dismiss();
                    ((ShoppingListFragment2) obj).editAction.handle(i2, str2, str);
                    return;
                } else if (obj instanceof ListFragment) {
                    dialog.dismiss();
                    ((ListFragment) obj).editAction.handle(i2, str2, str);
                    return;
                } else {
                    if (obj instanceof InvoiceItemsFragment) {
                        dialog.dismiss();
                        ((InvoiceItemsFragment) obj).editAction.handle(i2, str2, str);
                        return;
                    }
                    // When the element is none of the three types, the click does nothing and the
                    // dialog stays open.
                    return;
                }
            case 1:
                // Unlike the other modes, this mode dismisses first, so the dialog closes even
                // when no fragment matches.
                dialog.dismiss();
                TransactionDialog transactionDialog2 = this.host;
                j hostActivity2 = (j) transactionDialog2.tertiaryRef;
                List list2 = hostActivity2.o().c.o();
                int size2 = list2.size();
                int i4 = 0;
                x_2 baseFragment2 = null;
                while (true) {
                    if (i4 >= size2) {
                        obj = baseFragment2;
                        break;
                    }
                    obj = list2.get(i4);
                    i4++;
                    if (obj != null && ((x_2) obj).z()) {
                        baseFragment2 = (x_2) obj;
                    }
                }
                // Delete goes through each fragment's deleteAction.process, with the same argument
                // order.
                if (obj instanceof ShoppingListFragment2) {
                    ((ShoppingListFragment2) obj).deleteAction.process(i2, str2, str);
                    return;
                } else if (obj instanceof ListFragment) {
                    ((ListFragment) obj).deleteAction.process(i2, str2, str);
                    return;
                } else {
                    if (obj instanceof InvoiceItemsFragment) {
                        ((InvoiceItemsFragment) obj).deleteAction.process(i2, str2, str);
                        return;
                    }
                    return;
                }
            // Mode 2 stores the selection on the fragment, dismisses, and then calls
            // openSelectedItem.
            case 2:
                TransactionDialog transactionDialog3 = this.host;
                j hostActivity3 = (j) transactionDialog3.tertiaryRef;
                List list3 = hostActivity3.o().c.o();
                int size3 = list3.size();
                int i5 = 0;
                x_2 baseFragment3 = null;
                while (true) {
                    if (i5 >= size3) {
                        obj = baseFragment3;
                        break;
                    }
                    obj = list3.get(i5);
                    i5++;
                    if (obj != null && ((x_2) obj).z()) {
                        baseFragment3 = (x_2) obj;
                    }
                }
                if (obj instanceof ShoppingListFragment2) {
                    ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) obj;
                    // These fields are written before openSelectedItem is called, so the new item
                    // id, label and index are in place when it runs.
                    shoppingListFragment2.selectedItemId = str2;
                    shoppingListFragment2.selectedLabel = str;
                    shoppingListFragment2.selectedIndex = i2;
                    dialog.dismiss();
                    shoppingListFragment2.openSelectedItem();
                    return;
                }
                if (obj instanceof ListFragment) {
                    ListFragment listFragment = (ListFragment) obj;
                    // ListFragment gets no label here; only the item id and index are stored.
                    listFragment.selectedItemId = str2;
                    listFragment.selectedIndex = i2;
                    dialog.dismiss();
                    listFragment.openSelectedItem();
                    return;
                }
                if (obj instanceof InvoiceItemsFragment) {
                    InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) obj;
                    // Invoice fragments keep the item id in itemTitle and the index in
                    // scrollIndex.
                    invoiceItemsFragment.itemTitle = str2;
                    invoiceItemsFragment.scrollIndex = i2;
                    dialog.dismiss();
                    invoiceItemsFragment.openSelectedItem();
                    return;
                }
                return;
            // Mode 3 runs the same steps as mode 2.
            case 3:
                TransactionDialog transactionDialog4 = this.host;
                j hostActivity4 = (j) transactionDialog4.tertiaryRef;
                List list4 = hostActivity4.o().c.o();
                int size4 = list4.size();
                int i6 = 0;
                x_2 baseFragment4 = null;
                while (true) {
                    if (i6 >= size4) {
                        obj = baseFragment4;
                        break;
                    }
                    obj = list4.get(i6);
                    i6++;
                    if (obj != null && ((x_2) obj).z()) {
                        baseFragment4 = (x_2) obj;
                    }
                }
                if (obj instanceof ShoppingListFragment2) {
                    ShoppingListFragment2 shoppingListFragment22 = (ShoppingListFragment2) obj;
                    shoppingListFragment22.selectedItemId = str2;
                    shoppingListFragment22.selectedLabel = str;
                    shoppingListFragment22.selectedIndex = i2;
                    dialog.dismiss();
                    shoppingListFragment22.openSelectedItem();
                    return;
                }
                if (obj instanceof ListFragment) {
                    ListFragment listFragment2 = (ListFragment) obj;
                    listFragment2.selectedItemId = str2;
                    listFragment2.selectedIndex = i2;
                    dialog.dismiss();
                    listFragment2.openSelectedItem();
                    return;
                }
                if (obj instanceof InvoiceItemsFragment) {
                    InvoiceItemsFragment invoiceItemsFragment2 = (InvoiceItemsFragment) obj;
                    invoiceItemsFragment2.itemTitle = str2;
                    invoiceItemsFragment2.scrollIndex = i2;
                    dialog.dismiss();
                    invoiceItemsFragment2.openSelectedItem();
                    return;
                }
                return;
            // Copy follows the edit pattern: dismiss, then copyAction.perform.
            case 4:
                TransactionDialog transactionDialog5 = this.host;
                j hostActivity5 = (j) transactionDialog5.tertiaryRef;
                List list5 = hostActivity5.o().c.o();
                int size5 = list5.size();
                int i7 = 0;
                x_2 baseFragment5 = null;
                while (true) {
                    if (i7 >= size5) {
                        obj = baseFragment5;
                        break;
                    }
                    obj = list5.get(i7);
                    i7++;
                    if (obj != null && ((x_2) obj).z()) {
                        baseFragment5 = (x_2) obj;
                    }
                }
                if (obj instanceof ShoppingListFragment2) {
                    dialog.dismiss();
                    ((ShoppingListFragment2) obj).copyAction.perform(i2, str2, str);
                    return;
                } else if (obj instanceof ListFragment) {
                    dialog.dismiss();
                    ((ListFragment) obj).copyAction.perform(i2, str2, str);
                    return;
                } else {
                    if (obj instanceof InvoiceItemsFragment) {
                        dialog.dismiss();
                        ((InvoiceItemsFragment) obj).copyAction.perform(i2, str2, str);
                        return;
                    }
                    return;
                }
            // Every mode not listed above, including negatives and values above 4, ends here and
            // moves the item through moveAction.process.
            default:
                TransactionDialog transactionDialog6 = this.host;
                j hostActivity6 = (j) transactionDialog6.tertiaryRef;
                List list6 = hostActivity6.o().c.o();
                int size6 = list6.size();
                int i8 = 0;
                x_2 baseFragment6 = null;
                while (true) {
                    if (i8 >= size6) {
                        obj = baseFragment6;
                        break;
                    }
                    obj = list6.get(i8);
                    i8++;
                    if (obj != null && ((x_2) obj).z()) {
                        baseFragment6 = (x_2) obj;
                    }
                }
                if (obj instanceof ShoppingListFragment2) {
                    dialog.dismiss();
                    ((ShoppingListFragment2) obj).moveAction.process(i2, str2, str);
                    return;
                } else if (obj instanceof ListFragment) {
                    dialog.dismiss();
                    ((ListFragment) obj).moveAction.process(i2, str2, str);
                    return;
                } else {
                    if (obj instanceof InvoiceItemsFragment) {
                        dialog.dismiss();
                        ((InvoiceItemsFragment) obj).moveAction.process(i2, str2, str);
                        return;
                    }
                    return;
                }
        }
    }
}
