/*
 * Applies one of eight sort orders to the item list of an InvoiceItemsFragment. Actions 0 to 6
 * select name, date and price orders (ascending and descending) and quantity ascending; any other
 * value selects quantity descending. Each click can clear the other boxes and re-check its own,
 * then stores the order in the fragment's settings and under "customSort" in the "preferences"
 * SharedPreferences. It then reloads the data, refreshes the adapter and closes the dialog. All
 * branches share these steps and differ only in the sort key string they write.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public final class SortOptionClickListener implements View.OnClickListener {
    public final InvoiceItemsFragment host;
    /**
     * The checkbox for this listener's own sort order. The seven sortBox fields are the other
     * options, cleared when this one is applied.
     */
    public final CheckBox selectedBox;
    public final CheckBox sortBox2;
    public final CheckBox sortBox3;
    public final CheckBox sortBox4;
    public final CheckBox sortBox5;
    public final CheckBox sortBox6;
    public final CheckBox sortBox7;
    public final CheckBox sortBox8;
    /**
     * Picks the sort key written in onClick. Every value above 6, and every negative value,
     * selects quantityDescending.
     */
    public final int action;

    public SortOptionClickListener(InvoiceItemsFragment host, CheckBox selectedBox, CheckBox sortBox2,
                                          CheckBox sortBox3, CheckBox sortBox4, CheckBox sortBox5,
                                          CheckBox sortBox6, CheckBox sortBox7, CheckBox sortBox8, int action) {
        this.action = action;
        this.host = host;
        this.selectedBox = selectedBox;
        this.sortBox2 = sortBox2;
        this.sortBox3 = sortBox3;
        this.sortBox4 = sortBox4;
        this.sortBox5 = sortBox5;
        this.sortBox6 = sortBox6;
        this.sortBox7 = sortBox7;
        this.sortBox8 = sortBox8;
    }

    @Override
    public final void onClick(View view) {
        CheckBox box;
        InvoiceItemsFragment fragment;
        SharedPreferences.Editor editor;
        switch (action) {
            case 0:
                box = selectedBox;
                // Only when the box reads unchecked are the others cleared, this box re-checked
                // and the sort key changed. When it reads checked, the current key is saved again
                // unchanged and the list still reloads.
                boolean checked = box.isChecked();
                fragment = host;
                if (!checked) {
                    sortBox2.setChecked(false);
                    sortBox3.setChecked(false);
                    sortBox4.setChecked(false);
                    sortBox5.setChecked(false);
                    sortBox6.setChecked(false);
                    sortBox7.setChecked(false);
                    sortBox8.setChecked(false);
                    box.setChecked(true);
                    // The string is stored verbatim, so anything reading customSort depends on
                    // these exact spellings.
                    fragment.settings.customSort = "nameAscending";
                }

                // The key is written on every click, even when unchanged, so preferences and
                // settings.customSort agree once the dialog closes.
                editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customSort", fragment.settings.customSort);
                editor.apply();
                // reloadData must run before notifyDataSetChanged so the adapter redraws from the
                // newly ordered data; the dialog is dismissed last.
                fragment.reloadData();
                fragment.itemsAdapter.notifyDataSetChanged();
                fragment.noticeDialog.dismiss();
                break;
            // Same steps as case 0 with the name order reversed; only the string written to
            // customSort differs.
            case 1:
                box = selectedBox;
                checked = box.isChecked();
                fragment = host;
                if (!checked) {
                    sortBox2.setChecked(false);
                    sortBox3.setChecked(false);
                    sortBox4.setChecked(false);
                    sortBox5.setChecked(false);
                    sortBox6.setChecked(false);
                    sortBox7.setChecked(false);
                    sortBox8.setChecked(false);
                    box.setChecked(true);
                    fragment.settings.customSort = "nameDescending";
                }

                editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customSort", fragment.settings.customSort);
                editor.apply();
                fragment.reloadData();
                fragment.itemsAdapter.notifyDataSetChanged();
                fragment.noticeDialog.dismiss();
                break;
            // The date orders start here: case 2 is ascending and case 3 is descending.
            case 2:
                box = selectedBox;
                checked = box.isChecked();
                fragment = host;
                if (!checked) {
                    sortBox2.setChecked(false);
                    sortBox3.setChecked(false);
                    sortBox4.setChecked(false);
                    sortBox5.setChecked(false);
                    sortBox6.setChecked(false);
                    sortBox7.setChecked(false);
                    sortBox8.setChecked(false);
                    box.setChecked(true);
                    fragment.settings.customSort = "dateAscending";
                }

                editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customSort", fragment.settings.customSort);
                editor.apply();
                fragment.reloadData();
                fragment.itemsAdapter.notifyDataSetChanged();
                fragment.noticeDialog.dismiss();
                break;
            // Descending by date, otherwise identical to case 2.
            case 3:
                box = selectedBox;
                checked = box.isChecked();
                fragment = host;
                if (!checked) {
                    sortBox2.setChecked(false);
                    sortBox3.setChecked(false);
                    sortBox4.setChecked(false);
                    sortBox5.setChecked(false);
                    sortBox6.setChecked(false);
                    sortBox7.setChecked(false);
                    sortBox8.setChecked(false);
                    box.setChecked(true);
                    fragment.settings.customSort = "dateDescending";
                }

                editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customSort", fragment.settings.customSort);
                editor.apply();
                fragment.reloadData();
                fragment.itemsAdapter.notifyDataSetChanged();
                fragment.noticeDialog.dismiss();
                break;
            // The price orders use cases 4 and 5, ascending first.
            case 4:
                box = selectedBox;
                checked = box.isChecked();
                fragment = host;
                if (!checked) {
                    sortBox2.setChecked(false);
                    sortBox3.setChecked(false);
                    sortBox4.setChecked(false);
                    sortBox5.setChecked(false);
                    sortBox6.setChecked(false);
                    sortBox7.setChecked(false);
                    sortBox8.setChecked(false);
                    box.setChecked(true);
                    fragment.settings.customSort = "priceAscending";
                }

                editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customSort", fragment.settings.customSort);
                editor.apply();
                fragment.reloadData();
                fragment.itemsAdapter.notifyDataSetChanged();
                fragment.noticeDialog.dismiss();
                break;
            // Descending by price, otherwise identical to case 4.
            case 5:
                box = selectedBox;
                checked = box.isChecked();
                fragment = host;
                if (!checked) {
                    sortBox2.setChecked(false);
                    sortBox3.setChecked(false);
                    sortBox4.setChecked(false);
                    sortBox5.setChecked(false);
                    sortBox6.setChecked(false);
                    sortBox7.setChecked(false);
                    sortBox8.setChecked(false);
                    box.setChecked(true);
                    fragment.settings.customSort = "priceDescending";
                }

                editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customSort", fragment.settings.customSort);
                editor.apply();
                fragment.reloadData();
                fragment.itemsAdapter.notifyDataSetChanged();
                fragment.noticeDialog.dismiss();
                break;
            // Case 6 and the default branch select the two quantity orders, ascending here.
            case 6:
                box = selectedBox;
                checked = box.isChecked();
                fragment = host;
                if (!checked) {
                    sortBox2.setChecked(false);
                    sortBox3.setChecked(false);
                    sortBox4.setChecked(false);
                    sortBox5.setChecked(false);
                    sortBox6.setChecked(false);
                    sortBox7.setChecked(false);
                    sortBox8.setChecked(false);
                    box.setChecked(true);
                    fragment.settings.customSort = "quantityAscending";
                }

                editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customSort", fragment.settings.customSort);
                editor.apply();
                fragment.reloadData();
                fragment.itemsAdapter.notifyDataSetChanged();
                fragment.noticeDialog.dismiss();
                break;
            // Reached by action 7 and by any other value not matched above; for example, 9 or -1
            // also sorts by quantity descending.
            default:
                box = selectedBox;
                checked = box.isChecked();
                fragment = host;
                if (!checked) {
                    sortBox2.setChecked(false);
                    sortBox3.setChecked(false);
                    sortBox4.setChecked(false);
                    sortBox5.setChecked(false);
                    sortBox6.setChecked(false);
                    sortBox7.setChecked(false);
                    sortBox8.setChecked(false);
                    box.setChecked(true);
                    fragment.settings.customSort = "quantityDescending";
                }

                editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customSort", fragment.settings.customSort);
                editor.apply();
                // Same order as every case: reload the data, refresh the adapter, then close the
                // dialog.
                fragment.reloadData();
                fragment.itemsAdapter.notifyDataSetChanged();
                fragment.noticeDialog.dismiss();
        }

    }
}
