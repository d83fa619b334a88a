/*
 * Handles one click in one of two ways chosen by kind. Kind 0 saves the held string as a new item
 * in the screen's current list, stamped with date and time parts from the screen's callback
 * adapter, then closes the add-item sheet. Any other kind closes the share dialog and hands the
 * string to a ShopListExporter to share as text.
 */
package app.listeners;

import android.view.View;

import app.pdf.ShopListExporter;
import app.dialogs.ItemDialogHelper;

public final class ExportClickListener implements View.OnClickListener {

    /**
     * Zero selects the save-item path; every other value selects the share path.
     */
    public final int kind;
    public final ListFragment screen;
    /**
     * Depending on kind, this is the item name to save or the text to share.
     */
    public final String value;

    public ExportClickListener(ListFragment screen, String value, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ListFragment s = screen;
                ItemDialogHelper dialogHelper = s.itemDialogHelper;
                String copiedList = s.listName;
                // Month, year, day and time strings are read at click time, so the saved item
                // carries the moment of the click.
                String string1 = s.callbackAdapter.getMonthName();
                String string2 = s.callbackAdapter.getYearString();
                String string3 = s.callbackAdapter.getDayOfMonth();
                String string4 = s.callbackAdapter.getTimeString();
                dialogHelper.saveItem(
                        copiedList,
                        value,
                        0.0,
                        string1,
                        string2,
                        string3,
                        string4,
                        1.0,
                        " ",
                        0,
                        " ");
                s.addItemSheetDialog.dismiss();
                break;
            default:
                ListFragment s2 = screen;
                // The dialog is closed before the exporter is built and sharing starts.
                s2.shareDialog.dismiss();
                ShopListExporter shopListExporter = new ShopListExporter(
                        s2.context, s2.activity, 0);
                shopListExporter.shareListText(value);
                break;
        }
    }
}
