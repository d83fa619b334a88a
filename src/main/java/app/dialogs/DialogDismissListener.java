/*
 * Click handler closing its held dialog, by cancel or dismiss depending on the constructor's mode.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Modes 1 and 2 cancel, also firing any cancel listener; others just dismiss.
        switch (mode) {
            case 1:
            case 2:
                dialog.cancel();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
