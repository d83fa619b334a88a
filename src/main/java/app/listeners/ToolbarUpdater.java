/*
 * Provides the favourites toolbar for a ShoppingListFragment2. onCreateMenu reads the fragment's
 * adapter to decide between a selection count and the normal title with its settings menu.
 * onMenuItemSelected opens a plain dialog and hands both the fragment and that dialog to an
 * ImageOptionClickListener on its reorder row.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import app.draridex.lists.ShopItemAdapter2;

import com.bratelor.draridex.R;

// The favourites tab's toolbar menu (ShoppingListFragment2): its title, and a settings item whose sheet
// opens the reorder screen (ImageOptionClickListener 3). While items are selected the title counts them.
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
            // While selecting, no menu is inflated and the title shows only the count. The count
            // is over the fragment's itemKeys, not the adapter: 2 selected of 5 keys reads "2/5".
            toolbar.setTitle(adapter.selectedNames.size() + "/" + fragment.itemKeys.size());
        } else {
            inflater.inflate(R.menu.favouritestoolbarmenu, menu);
            toolbar.setTitle(fragment.getString(R.string.string_0218));
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favourites_settings) {
            // With no context no dialog can be built, yet true is still returned, so the tap
            // counts as handled.
            if (fragment.context == null) return true;
            Dialog dialog = new Dialog(fragment.context);
            dialog.setContentView(R.layout.favourites_settings_sheet);
            // The listener is handed this dialog along with the fragment and the number 3.
            dialog.findViewById(R.id.reorder_favourites_textView).setOnClickListener(new ImageOptionClickListener(fragment, dialog, 3));
            dialog.show();
            return true;
        }
        return false;
    }
}
