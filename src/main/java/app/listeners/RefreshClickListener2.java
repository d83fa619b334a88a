/*
 * Starts a delayed refresh when a refresh button is clicked. It shows the host fragment's
 * swipe-refresh spinner and posts a DispatchTask carrying this listener to the fragment's
 * uiHandler, to run after 500 ms.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch.DispatchTask;

//Refresh click listener, when user clicks on refresh button
public final class RefreshClickListener2 implements View.OnClickListener {

    /**
     * These fields are not read by onClick; they travel to the DispatchTask through the reference
     * to this listener.
     */
    public final String title;
    public final int action;
    public final Button button;
    public final Fragment fragment;
    public final LinearLayout layout;
    public final TextView label;

    public RefreshClickListener2(Fragment fragment, String title, LinearLayout layout, TextView label, Button button, int action) {
        this.action =  action;
        this.fragment =  fragment;
        this.title =  title;
        this.layout = layout;
        this.label = label;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            // Action 0 requires a ShoppingListFragment and posts task code 6. Any other fragment
            // type throws ClassCastException at the cast.
            case 0: {
                ShoppingListFragment frag = (ShoppingListFragment) fragment;
                frag.refreshLayout.setRefreshing(true);
                frag.uiHandler.postDelayed(new DispatchTask(this, 6), 500);
                break;
            }

            // Every other action requires a ListFragment and posts task code 11.
            default: {
                ListFragment frag = (ListFragment) fragment;
                frag.refreshLayout.setRefreshing(true);
                frag.uiHandler.postDelayed(new DispatchTask(this, 11), 500);
                break;
            }


        }
    }
}
