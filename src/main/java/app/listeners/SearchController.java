/*
 * Serves the ListFragment's search box and an activity result. A result code of -1 locks the list,
 * shows the refresh spinner and posts a task back to this controller one second later; other codes
 * redraw the selected row. Each query change filters itemNames by case-insensitive substring,
 * pushes the matches into the item adapter, and switches between the list and an empty-state
 * container.
 */
package app.listeners;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchTask;
import com.bratelor.draridex.Database.UserSettings;

import java.util.ArrayList;

import app.draridex.lists.ItemAdapter;

public final class SearchController implements ActivityResultCallback, SearchView.OnQueryTextListener {

    public final ListFragment screen;

    public SearchController(ListFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult voiceResult = (ActivityResult) result;
        ListFragment s = screen;
        // The recycler stays unclickable and the spinner keeps running until the task posted with
        // code 10 runs after 1000 ms.
        if (voiceResult.getResultCode() == -1) {
            s.recyclerView.setClickable(false);
            s.refreshLayout.setRefreshing(true);
            s.uiHandler.postDelayed(new DispatchTask(this, 10), 1000L);
        } else {
            RecyclerView.Adapter adapterBase = s.itemAdapter;
            if (adapterBase != null) adapterBase.notifyItemChanged(s.selectedPosition);
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        ListFragment s = screen;
        // The stored flag for this list decides whether addLayout or emptyLayout is the one shown
        // for an empty query and hidden while typing.
        boolean listMarked = UserSettings.readFlag(s.context, s.listKey);
        if (query.isEmpty()) {
            if (!listMarked) s.addLayout.setVisibility(View.VISIBLE);
            else s.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            if (!listMarked) s.addLayout.setVisibility(View.GONE);
            else s.emptyLayout.setVisibility(View.GONE);
        }
        ArrayList<String> filtered = new ArrayList<>();
        for (Object entry : s.itemNames) {
            String m = (String) entry;
            // An empty query matches every name, since every string contains "".
            if (m.toLowerCase().contains(query.toLowerCase())) filtered.add(m);
        }
        // When nothing matches, the adapter keeps its previous items and only visibility changes.
        if (filtered.isEmpty()) {
            s.recyclerView.setVisibility(View.GONE);
            s.emptyContainer.setVisibility(View.VISIBLE);
        } else {
            ItemAdapter adapter = s.itemAdapter;
            if (adapter != null) {
                adapter.items = filtered;
                adapter.notifyDataSetChanged();
            }
            s.recyclerView.setVisibility(View.VISIBLE);
            s.emptyContainer.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled; filtering has already happened on each text
        // change.
        return true;
    }
}
