/*
 * Resets a stored preference when a dialog is cancelled. It overwrites temp_emoji in the
 * preferences file with the marker string that EmojiPickerClickListener treats as "nothing saved"
 * when reading its icon keys.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.draridex.lists.ViewUtils;

public final class EmojiCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    public final ItemDialogHelper owner;

    public EmojiCancelListener(ItemDialogHelper uiHelpers, int mode) {
        this.mode = mode;
        this.owner = uiHelpers;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // All five branches write the same value, so mode has no effect. The write runs only on
        // cancel, such as a back press or an outside touch, not on a plain dismiss.
        switch (this.mode) {
            case 0:
                ViewUtils.savePreference(this.owner.context, "preferences", "temp_emoji", "ooooo", 0);
                return;
            case 1:
                ViewUtils.savePreference(this.owner.context, "preferences", "temp_emoji", "ooooo", 0);
                return;
            case 2:
                ViewUtils.savePreference(this.owner.context, "preferences", "temp_emoji", "ooooo", 0);
                return;
            case 3:
                ViewUtils.savePreference(this.owner.context, "preferences", "temp_emoji", "ooooo", 0);
                return;
            default:
                ViewUtils.savePreference(this.owner.context, "preferences", "temp_emoji", "ooooo", 0);
                return;
        }
    }
}
