package app.listeners;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import app.draridex.lists.ItemAdapter;

// The toolbar menu of a list's items screen: 1 ListFragment, 2 InvoiceItemsFragment (shared list).
// The title shows the list's name, or while items are selected, how many of them.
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
        return false;
    }
}
