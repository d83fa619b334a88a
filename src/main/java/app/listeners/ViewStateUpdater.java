/*
 * Switches the shopping list fragment between its empty state and its list state: kind 0 hides the
 * list and shows the empty layout, any other kind shows the list and chooses between the starred
 * layout and the normal list layout with its add button. Both kinds stop the refresh spinner and
 * rebuild the options menu. Nothing changes once the fragment is detached or has no view, since
 * the runnable may run after the screen is gone.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.draridex.Database.UserSettings;

import app.dispatch.DispatchTask;

public final class ViewStateUpdater implements Runnable {
    public final int     kind;
    public final DispatchTask task;

    public ViewStateUpdater(DispatchTask dispatchTask, int index) {
        this.kind = index;
        this.task = dispatchTask;
    }

    @Override
    public final void run() {
        int type = this.kind;
        DispatchTask dispatchTask = this.task;
        switch (type) {
            case 0:
                ShoppingListFragment2 fragment = (ShoppingListFragment2) dispatchTask.target;

                if (fragment.isAdded() && fragment.getView() != null) {
                    // The starred layout, list layout and add button are hidden along with the
                    // list, so only the empty layout is visible.
                    fragment.itemList.setVisibility(View.GONE);
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    fragment.starredLayout.setVisibility(View.GONE);
                    fragment.listLayout.setVisibility(View.GONE);
                    fragment.addButton.setVisibility(View.GONE);

                    Context context = fragment.context;
                    if (context instanceof AppCompatActivity) {
                        AppCompatActivity activity = (AppCompatActivity) context;
                        // invalidateOptionsMenu makes the activity rebuild its menu for the new
                        // state.
                        activity.invalidateOptionsMenu();
                    }

                    fragment.refreshLayout.setRefreshing(false);
                }
                break;

            default:
                ShoppingListFragment2 fragment2 = (ShoppingListFragment2) dispatchTask.target;

                if (fragment2.isAdded() && fragment2.getView() != null) {
                    fragment2.itemList.setVisibility(View.VISIBLE);
                    fragment2.emptyLayout.setVisibility(View.GONE);

                    Context context2 = fragment2.context;
                    // When the com.example.draridex.starred flag is set, the starred layout
                    // replaces the list layout and the add button is hidden; otherwise the list
                    // layout and add button show.
                    if (!UserSettings.readFlag(context2, "com.example.draridex.starred")) {
                        fragment2.starredLayout.setVisibility(View.GONE);
                        fragment2.listLayout.setVisibility(View.VISIBLE);
                        fragment2.addButton.setVisibility(View.VISIBLE);
                    } else {
                        fragment2.starredLayout.setVisibility(View.VISIBLE);
                        fragment2.listLayout.setVisibility(View.GONE);
                        fragment2.addButton.setVisibility(View.GONE);
                    }

                    Context context3 = fragment2.context;
                    if (context3 instanceof AppCompatActivity) {
                        AppCompatActivity activity2 = (AppCompatActivity) context3;
                        activity2.invalidateOptionsMenu();
                    }

                    fragment2.activity.invalidateOptionsMenu();
                    fragment2.refreshLayout.setRefreshing(false);
                }
                break;
        }
    }
}
