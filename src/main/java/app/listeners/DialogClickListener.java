/*
 * Handles clicks in two dialogs of an InvoiceItemsFragment, and each branch closes its dialog.
 * Action 0 saves a new list item built from the given text plus the name, category, barcode and
 * note held by the fragment's pdfHelper. Any other action shares the text as plain text through a
 * ShopListExporter.
 */
package app.listeners;

import android.view.View;

import app.dialogs.ItemDialogHelper;
import app.pdf.ShopListExporter;

public final class DialogClickListener implements android.view.View.OnClickListener {
    public final InvoiceItemsFragment host;
    public final int action;
    /**
     * Text captured from the dialog. In case 0 it is the second argument to saveItemToList;
     * otherwise it is the text that gets shared.
     */
    public final String text;

    public DialogClickListener(InvoiceItemsFragment host, String text, int action) {
        this.action = action;
        this.host = host;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        InvoiceItemsFragment fragment;
        switch (action) {
            case 0:
                fragment = host;
                ItemDialogHelper controller = fragment.receiptController;
                String invoiceId = fragment.invoiceId;
                String name = fragment.pdfHelper.getName();
                String category = fragment.pdfHelper.getCategory();
                String barcode = fragment.pdfHelper.getBarcode();
                String note = fragment.pdfHelper.getNote();
                controller.saveItemToList(invoiceId, text,0.0D, name, category, barcode, note, 1.0D, " ", 0, " ");
                fragment.passwordDialog.dismiss();
                break;
            default:
                fragment = host;
                // The PIN dialog is dismissed before the exporter is built, so the share sheet
                // does not open over it.
                fragment.pinDialog.dismiss();
                ShopListExporter exporter = new ShopListExporter(fragment.context, fragment.activity, 0);
                exporter.shareSharedListText(text);
        }

    }
}
