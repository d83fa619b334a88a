package app.listeners;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import app.draridex.lists.ShopItemAdapter2;

// The favourites tab's toolbar menu (ShoppingListFragment2): while items are selected the title counts them.
public final class ToolbarUpdater implements MenuProvider {
    public final ShoppingListFragment2 fragment;
    public final Toolbar toolbar;
    public final int kind;

    public ToolbarUpdater(ShoppingListFragment2 fragment, Toolbar toolbar, int kind) {
        this.fragment = fragment;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        ShopItemAdapter2 adapter = fragment.itemAdapter;
        if (adapter != null && adapter.selectionMode) {
            toolbar.setTitle(adapter.selectedNames.size() + "/" + fragment.itemKeys.size());
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        return false;
    }
}
