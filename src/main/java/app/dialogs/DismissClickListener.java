/*
 * Closes the dialog held by the ItemDialogHelper, reached through the ClickAction's owner field,
 * when the view is clicked.
 */
package app.dialogs;

import app.listeners.ClickAction;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final ClickAction owner;

    public DismissClickListener(ClickAction clickAction, int mode) {
        this.mode = mode;
        this.owner = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 and every other value take the same dismiss path, so mode does not change what a
        // click does.
        switch (this.mode) {
            case 0:
                ((ItemDialogHelper) this.owner.owner).dialog.dismiss();
                return;
            default:
                ((ItemDialogHelper) this.owner.owner).dialog.dismiss();
                return;
        }
    }
}
