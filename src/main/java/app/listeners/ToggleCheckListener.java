/*
 * Writes a switch's checked state into the owning fragment's settings as one of two string values,
 * chosen by kind. Kind 0 sets deductOption to "yesDeduct" or "noDeduct" in memory only. Any other
 * kind sets alwaysAskPdfEncoding to "yesAsk" or "dontAsk" and also stores it in the "preferences"
 * SharedPreferences file.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final InvoiceItemsFragment owner;

    public ToggleCheckListener(InvoiceItemsFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                InvoiceItemsFragment owner = this.owner;
                if (z) {
                    owner.settings.deductOption = "yesDeduct";
                } else {
                    owner.settings.deductOption = "noDeduct";
                }
                break;
            default:
                InvoiceItemsFragment owner1 = this.owner;
                if (z) {
                    owner1.settings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    owner1.settings.alwaysAskPdfEncoding = "dontAsk";
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the listener does not wait for the write.
                SharedPreferences sharedPreferences = owner1.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                myEdit.putString("alwaysAskPdfEncoding", owner1.settings.alwaysAskPdfEncoding);
                myEdit.apply();
                break;
        }
    }
}
