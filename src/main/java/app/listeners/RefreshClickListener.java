/*
 * On click, the refresh indicator turns on at once, and 500 ms later the fragment's handler runs a
 * DispatchTask that is given this listener along with its text and code.
 */
package app.listeners;

import android.view.View;

import app.dispatch.DispatchTask;

public final class RefreshClickListener implements View.OnClickListener {
    public final CategoryListFragment fragment;
    public final String text;
    public final int code;

    public RefreshClickListener(CategoryListFragment fragment, String text, int code) {
        this.fragment = fragment;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void onClick(View v) {
        fragment.refreshLayout.setRefreshing(true);
        fragment.handler.postDelayed(new DispatchTask(this, 21), 500L);
    }
}
