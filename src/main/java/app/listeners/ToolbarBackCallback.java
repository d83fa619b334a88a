package app.listeners;

import android.app.Dialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import com.bratelor.draridex.R;

import app.draridex.lists.ItemAdapter;

// The toolbar menu of a list's items screen: 1 ListFragment, 2 InvoiceItemsFragment (shared list).
// The title shows the list's name, or while items are selected, how many of them. The shared list's menu opens
// its sort dialog (noticeDialog): the eight sorts (SortOptionClickListener 0-7) and reorder (ActionClickListener 3).
public final class ToolbarBackCallback implements MenuProvider {
    public final androidx.fragment.app.Fragment fragment;
    public final Toolbar toolbar;
    public final int kind;

    public ToolbarBackCallback(androidx.fragment.app.Fragment fragment, Toolbar toolbar, int kind) {
        this.fragment = fragment;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        ItemAdapter adapter;
        String title;
        switch (kind) {
            case 1:
                adapter = ((ListFragment) fragment).itemAdapter;
                title = ((ListFragment) fragment).listKey;
                break;
            default:
                adapter = ((InvoiceItemsFragment) fragment).itemsAdapter;
                title = ((InvoiceItemsFragment) fragment).itemTitle;
                inflater.inflate(R.menu.shared_items_menu, menu);
                break;
        }
        if (adapter != null && adapter.selectionMode) {
            toolbar.setTitle(adapter.selectedItems.size() + "/" + adapter.getItemCount());
        } else if (title != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        if (kind != 2 || item.getItemId() != R.id.action_sort_items) {
            return false;
        }
        InvoiceItemsFragment frag = (InvoiceItemsFragment) fragment;
        frag.noticeDialog = new Dialog(frag.context);
        frag.noticeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        frag.noticeDialog.setContentView(R.layout.sort_category_layout);
        int[] rows = {R.id.name_ascend, R.id.name_descend, R.id.date_ascend, R.id.date_descend,
                R.id.price_ascend, R.id.price_descend, R.id.quantity_ascend, R.id.quantity_descend};
        int[] boxIds = {R.id.check_name_ascend, R.id.check_name_descend, R.id.check_date_ascend, R.id.check_date_descend,
                R.id.check_price_ascend, R.id.check_price_descend, R.id.check_quantity_ascend, R.id.check_quantity_descend};
        String[] sorts = {"nameAscending", "nameDescending", "dateAscending", "dateDescending",
                "priceAscending", "priceDescending", "quantityAscending", "quantityDescending"};
        frag.settings.customSort = frag.context.getSharedPreferences("preferences", 0).getString("customSort", "dateAscending");
        CheckBox[] boxes = new CheckBox[8];
        for (int i = 0; i < 8; i++) {
            boxes[i] = frag.noticeDialog.findViewById(boxIds[i]);
            boxes[i].setClickable(false);
            boxes[i].setChecked(sorts[i].equals(frag.settings.customSort));
        }
        for (int i = 0; i < 8; i++) {
            CheckBox[] others = new CheckBox[7];
            for (int j = 0, k = 0; j < 8; j++) {
                if (j != i) {
                    others[k++] = boxes[j];
                }
            }
            frag.noticeDialog.findViewById(rows[i]).setOnClickListener(new SortOptionClickListener(frag, boxes[i],
                    others[0], others[1], others[2], others[3], others[4], others[5], others[6], i));
        }
        frag.noticeDialog.findViewById(R.id.reorder_items).setOnClickListener(new ActionClickListener(frag, 3));
        frag.noticeDialog.show();
        return true;
    }
}
