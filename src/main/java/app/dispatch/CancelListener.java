package app.dispatch;

import android.content.DialogInterface;

import com.bratelor.draridex.ConfigurePasscodeActivity;

import app.listeners.InvoiceItemsFragment;
import app.listeners.ShoppingListFragment2;

// A dialog cancelled with back or a tap outside: put back what opening it changed.
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Object owner;
    public final int kind;

    public CancelListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            // the new-passcode dialog opened by the fingerprint switch: no passcode, so the switch goes back off
            case 1: {
                ConfigurePasscodeActivity activity = (ConfigurePasscodeActivity) owner;
                if (!activity.isPasscodeSet) {
                    activity.fingerprintSwitch.setChecked(false);
                }
                break;
            }
            // the favourites item options: redraw the rows (a swiped row comes back)
            case 2:
                ((ShoppingListFragment2) owner).itemAdapter.notifyDataSetChanged();
                break;
            // a list's options dialog: redraw the rows
            case 3:
                ((app.listeners.ListFragment) owner).itemAdapter.notifyDataSetChanged();
                break;
            // the shared items options: redraw the rows
            default:
                ((InvoiceItemsFragment) owner).itemsAdapter.notifyDataSetChanged();
                break;
        }
    }
}
