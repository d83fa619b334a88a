/*
 * Reacts to a dialog being cancelled by telling the screen currently on show to drop the item at a
 * stored position. It looks up the activity through the target object, scans that activity's
 * support fragment manager for the last visible fragment, and calls that fragment's removal
 * method. The kind field only decides which class the target is cast to, and every branch then
 * does the same lookup and removal.
 */
package app.dialogs;

import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment2;
import androidx.fragment.app.Fragment;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    /**
     * Source of the activity; its runtime class must match the cast that kind selects, or onCancel
     * throws ClassCastException.
     */
    public final Object target; // DialogFactory, ItemDialogs, or MessageDialogs
    /**
     * Position passed unchanged to the visible fragment's removal method.
     */
    public final int index;
    /**
     * 0, 3 and 4 cast target to DialogFactory, 1 and 5 to ItemDialogs, and 2 or any other value to
     * MessageDialogs.
     */
    public final int kind; // selects the type of target

    public CancelListener(Object target, int index, int kind) { this.kind = kind; this.target = target; this.index = index; }

    @Override public final void onCancel(DialogInterface dialog) {
        // last active fragment on the stack
        Fragment visible = null;
        switch (kind) {
            case 0:
                // Each visible fragment overwrites the previous one, so the last visible entry in
                // the manager's list wins; null entries are skipped.
                for (Fragment f : ((DialogFactory) target).activity.getSupportFragmentManager().getFragments())
                    if (f != null && f.isVisible()) visible = f;
                // Only the first matching type is called; invoice screens take onItemRemoved, the
                // two list screens take removeItemAt.
                if (visible instanceof ShoppingListFragment2) ((ShoppingListFragment2) visible).removeItemAt(index);
                else if (visible instanceof ListFragment) ((ListFragment) visible).removeItemAt(index);
                else if (visible instanceof InvoiceItemsFragment) ((InvoiceItemsFragment) visible).onItemRemoved(index);
                break;
            case 1:
                for (Fragment f : ((ItemDialogs) target).activity.getSupportFragmentManager().getFragments())
                    if (f != null && f.isVisible()) visible = f;
                if (visible instanceof ShoppingListFragment2) ((ShoppingListFragment2) visible).removeItemAt(index);
                else if (visible instanceof ListFragment) ((ListFragment) visible).removeItemAt(index);
                else if (visible instanceof InvoiceItemsFragment) ((InvoiceItemsFragment) visible).onItemRemoved(index);
                break;
            case 2:
                for (Fragment f : ((MessageDialogs) target).activity.getSupportFragmentManager().getFragments())
                    if (f != null && f.isVisible()) visible = f;
                if (visible instanceof ShoppingListFragment2) ((ShoppingListFragment2) visible).removeItemAt(index);
                else if (visible instanceof ListFragment) ((ListFragment) visible).removeItemAt(index);
                else if (visible instanceof InvoiceItemsFragment) ((InvoiceItemsFragment) visible).onItemRemoved(index);
                break;
            case 3:
                for (Fragment f : ((DialogFactory) target).activity.getSupportFragmentManager().getFragments())
                    if (f != null && f.isVisible()) visible = f;
                if (visible instanceof ShoppingListFragment2) ((ShoppingListFragment2) visible).removeItemAt(index);
                else if (visible instanceof ListFragment) ((ListFragment) visible).removeItemAt(index);
                else if (visible instanceof InvoiceItemsFragment) ((InvoiceItemsFragment) visible).onItemRemoved(index);
                break;
            case 4:
                for (Fragment f : ((DialogFactory) target).activity.getSupportFragmentManager().getFragments())
                    if (f != null && f.isVisible()) visible = f;
                if (visible instanceof ShoppingListFragment2) ((ShoppingListFragment2) visible).removeItemAt(index);
                else if (visible instanceof ListFragment) ((ListFragment) visible).removeItemAt(index);
                else if (visible instanceof InvoiceItemsFragment) ((InvoiceItemsFragment) visible).onItemRemoved(index);
                break;
            case 5:
                for (Fragment f : ((ItemDialogs) target).activity.getSupportFragmentManager().getFragments())
                    if (f != null && f.isVisible()) visible = f;
                if (visible instanceof ShoppingListFragment2) ((ShoppingListFragment2) visible).removeItemAt(index);
                else if (visible instanceof ListFragment) ((ListFragment) visible).removeItemAt(index);
                else if (visible instanceof InvoiceItemsFragment) ((InvoiceItemsFragment) visible).onItemRemoved(index);
                break;
            // Catches kind 2 as well as any negative value or any value above 5, so such a kind
            // needs a MessageDialogs target.
            default:
                for (Fragment f : ((MessageDialogs) target).activity.getSupportFragmentManager().getFragments())
                    if (f != null && f.isVisible()) visible = f;
                if (visible instanceof ShoppingListFragment2) ((ShoppingListFragment2) visible).removeItemAt(index);
                else if (visible instanceof ListFragment) ((ListFragment) visible).removeItemAt(index);
                else if (visible instanceof InvoiceItemsFragment) ((InvoiceItemsFragment) visible).onItemRemoved(index);
                break;
        }
    }
}
