/*
 * Builds and answers the toolbar menu of an items screen, with kind choosing which fragment type
 * the stored fragment is cast to. onCreateMenu reads the fragment's adapter and title to pick the
 * menu resource and toolbar title. onMenuItemSelected builds dialogs and wires their rows to
 * listeners that are given the fragment or a selection context. The new dialog is also stored on
 * the fragment or that context. Both sort dialogs share sortSheet and others, which work on three
 * parallel arrays indexed by sort number.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import app.dialogs.SelectionContext;
import app.draridex.lists.ItemAdapter;

import com.bratelor.draridex.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

// The toolbar menu of a list's items screen: 1 ListFragment, 2 InvoiceItemsFragment (shared list).
// The title shows the list's name, or while items are selected, how many of them. The list screen's menu opens its
// settings sheet (the item order, SortOptionClickListener2, and the reorder screen, ItemMenuClickListener 3), or while
// items are selected, copies or moves them into a new list (ActionClickListener4 27 and its default). The shared list's
// menu opens its sort dialog (noticeDialog): the eight sorts (SortOptionClickListener 0-7) and reorder (ActionClickListener 3).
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
        // Clearing first means each call starts from an empty menu, so repeated calls never add
        // the items twice.
        menu.clear();
        ItemAdapter adapter;
        String title;
        switch (kind) {
            case 1:
                adapter = ((ListFragment) fragment).itemAdapter;
                title = ((ListFragment) fragment).listKey;
                // A null adapter counts as not selecting, so the plain item menu is used before
                // the adapter exists.
                inflater.inflate(adapter != null && adapter.selectionMode ? R.menu.item_selection_menu : R.menu.item_menu, menu);
                break;
            // Every kind other than 1 is treated as InvoiceItemsFragment, so any other fragment
            // type throws ClassCastException at this cast.
            default:
                adapter = ((InvoiceItemsFragment) fragment).itemsAdapter;
                title = ((InvoiceItemsFragment) fragment).itemTitle;
                inflater.inflate(R.menu.shared_items_menu, menu);
                break;
        }
        // Example: with 3 of 12 items selected the title reads "3/12". With no selection and a
        // null title, the toolbar keeps whatever title it had.
        if (adapter != null && adapter.selectionMode) {
            toolbar.setTitle(adapter.selectedItems.size() + "/" + adapter.getItemCount());
        } else if (title != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (kind == 2 && id == R.id.action_sort_items) {
            InvoiceItemsFragment frag = (InvoiceItemsFragment) fragment;
            frag.noticeDialog = new Dialog(frag.context);
            frag.noticeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The sort value is read again from the preferences file on each open, defaulting to
            // dateAscending, so the checked box follows the stored value.
            frag.settings.customSort = frag.context.getSharedPreferences("preferences", 0).getString("customSort", "dateAscending");
            CheckBox[] boxes = sortSheet(frag.noticeDialog, frag.settings.customSort);
            for (int i = 0; i < boxes.length; i++) {
                // Each row's listener gets its own box, the seven other boxes in SORT_ROWS order,
                // and its index i, from 0 (nameAscending) to 7 (quantityDescending).
                CheckBox[] others = others(boxes, i);
                frag.noticeDialog.findViewById(SORT_ROWS[i]).setOnClickListener(new SortOptionClickListener(frag, boxes[i],
                        others[0], others[1], others[2], others[3], others[4], others[5], others[6], i));
            }
            frag.noticeDialog.findViewById(R.id.reorder_items).setOnClickListener(new ActionClickListener(frag, 3));
            frag.noticeDialog.show();
            return true;
        }
        // Only kind 1 handles the remaining ids; returning false reports the item as not handled.
        if (kind != 1) {
            return false;
        }
        ListFragment list = (ListFragment) fragment;
        if (id == R.id.action_list_settings) {
            Dialog sheet = new BottomSheetDialog(list.context);
            // The same sheet goes into both menuDialog and sheetDialog, so code reading either
            // field reaches it.
            list.menuDialog = sheet;
            list.sheetDialog = sheet;
            // Unlike the shared path, this uses the settings value already held by the fragment
            // and does not read the preferences file again.
            CheckBox[] boxes = sortSheet(sheet, list.u.customSort);
            for (int i = 0; i < boxes.length; i++) {
                CheckBox[] others = others(boxes, i);
                sheet.findViewById(SORT_ROWS[i]).setOnClickListener(new SortOptionClickListener2(list, boxes[i],
                        others[0], others[1], others[2], others[3], others[4], others[5], others[6], i));
            }
            sheet.findViewById(R.id.reorder_items).setOnClickListener(new ItemMenuClickListener(list, 3));
            sheet.show();
            return true;
        }
        if (id == R.id.action_copy_items || id == R.id.action_move_items) {
            // Copy uses multiSelectionContext and move uses selectionContext, and the chosen
            // context keeps the sheet in its dialog field.
            SelectionContext selection = id == R.id.action_copy_items ? list.multiSelectionContext : list.selectionContext;
            Dialog sheet = new BottomSheetDialog(list.context);
            sheet.setContentView(R.layout.movebottomlayout);
            ((TextView) sheet.findViewById(R.id.item_move_title)).setText(item.getTitle());
            selection.dialog = sheet;
            sheet.findViewById(R.id.create_new_list).setOnClickListener(new ActionClickListener4(
                    id == R.id.action_copy_items ? 27 : 29, selection, new ArrayList<>(list.itemAdapter.selectedItems)));
            sheet.show();
            return true;
        }
        return false;
    }

    /**
     * SORT_ROWS, SORT_BOXES and SORTS must keep the same length and order: index i names one
     * sort's row, its check box and its preference value.
     */
    private static final int[] SORT_ROWS = {R.id.name_ascend, R.id.name_descend, R.id.date_ascend, R.id.date_descend,
            R.id.price_ascend, R.id.price_descend, R.id.quantity_ascend, R.id.quantity_descend};
    private static final int[] SORT_BOXES = {R.id.check_name_ascend, R.id.check_name_descend, R.id.check_date_ascend,
            R.id.check_date_descend, R.id.check_price_ascend, R.id.check_price_descend, R.id.check_quantity_ascend,
            R.id.check_quantity_descend};
    private static final String[] SORTS = {"nameAscending", "nameDescending", "dateAscending", "dateDescending",
            "priceAscending", "priceDescending", "quantityAscending", "quantityDescending"};

    // the sort sheet (sort_category_layout) with the current sort checked; its boxes in SORT_ROWS order
    private static CheckBox[] sortSheet(Dialog sheet, String customSort) {
        // The layout must be set before the findViewById calls, which search only the dialog's
        // content.
        sheet.setContentView(R.layout.sort_category_layout);
        CheckBox[] boxes = new CheckBox[SORT_BOXES.length];
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = sheet.findViewById(SORT_BOXES[i]);
            // Only the box whose SORTS entry equals customSort is checked; a null or unknown value
            // leaves all eight unchecked.
            boxes[i].setChecked(SORTS[i].equals(customSort));
        }
        return boxes;
    }

    private static CheckBox[] others(CheckBox[] boxes, int chosen) {
        // Keeps the original order minus the chosen box. Example: chosen 2 of 8 yields boxes 0, 1,
        // 3, 4, 5, 6, 7.
        CheckBox[] others = new CheckBox[boxes.length - 1];
        for (int j = 0, k = 0; j < boxes.length; j++) {
            if (j != chosen) {
                others[k++] = boxes[j];
            }
        }
        return others;
    }
}
