package app.listeners;

import android.view.View;

import app.dispatch.DispatchTask;
import com.bratelor.draridex.Database.UserSettings;

import java.util.ArrayList;

import app.draridex.lists.ItemAdapter;

public final class SearchController implements f.b_2, o.T0_2 {

    public final AddItemFragment screen;

    public SearchController(AddItemFragment screen) {
        this.screen = screen;
    }

    @Override
    public void d(Object result) {
        f.a_2 voiceResult = (f.a_2) result;
        AddItemFragment s = screen;
        if (voiceResult.a == -1) {
            s.recyclerView.setClickable(false);
            s.refreshLayout.setRefreshing(true);
            s.handler.postDelayed(new DispatchTask(this, 10), 1000L);
        } else {
            T0.G_2 adapterBase = s.adapter;
            if (adapterBase != null) adapterBase.e(s.selectedPosition);
        }
    }

    @Override
    public void g(String query) {
        AddItemFragment s = screen;
        boolean listMarked = UserSettings.isListMarked(s.context, s.listName);
        if (query.isEmpty()) {
            if (!listMarked) s.hintView.setVisibility(View.VISIBLE);
            else s.altHintView.setVisibility(View.VISIBLE);
        } else {
            if (!listMarked) s.hintView.setVisibility(View.GONE);
            else s.altHintView.setVisibility(View.GONE);
        }
        ArrayList<String> filtered = new ArrayList<>();
        for (Object entry : s.suggestions) {
            String m = (String) entry;
            if (m.toLowerCase().contains(query.toLowerCase())) filtered.add(m);
        }
        if (filtered.isEmpty()) {
            s.recyclerView.setVisibility(View.GONE);
            s.noResultsView.setVisibility(View.VISIBLE);
        } else {
            ItemAdapter adapter = s.adapter;
            if (adapter != null) {
                adapter.items = filtered;
                adapter.d();
            }
            s.recyclerView.setVisibility(View.VISIBLE);
            s.noResultsView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean p() {
        return true;
    }
}
