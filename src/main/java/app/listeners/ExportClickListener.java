package app.listeners;

import android.view.View;

import app.pdf.ShopListExporter;
import app.dialogs.ItemDialogHelper;

public final class ExportClickListener implements View.OnClickListener {

    public final int kind;
    public final AddItemFragment screen;
    public final String value;

    public ExportClickListener(AddItemFragment screen, String value, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddItemFragment s = screen;
                ItemDialogHelper dialogHelper = s.itemHelper;
                String copiedList = s.listName;
                String string1 = s.currentDate.getDay();
                String string2 = s.currentDate.getMonth();
                String string3 = s.currentDate.getYear();
                String string4 = s.currentDate.getTime();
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
                s.addDialog.dismiss();
                break;
            default:
                AddItemFragment s2 = screen;
                s2.shareDialog.dismiss();
                ShopListExporter shopListExporter = new ShopListExporter(
                        s2.context, s2.activity, 0);
                shopListExporter.shareListText(value);
                break;
        }
    }
}
