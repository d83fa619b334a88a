/*
 * Updates the shopping list fragment's progress display with a count of done items out of itemKeys
 * and a running total, then posts ViewStateUpdater kind 1 to show the list. It does nothing once
 * the fragment is detached or has no view, so a late run cannot touch views of a screen that is
 * gone.
 */
package app.listeners;

import android.content.Context;

import app.dispatch.DispatchTask;
import app.format.CurrencyFormatter;

import java.util.ArrayList;

public final class ProgressUpdater implements Runnable {
    public final DispatchTask     task;
    public final int       index;
    public final double    total;

    public ProgressUpdater(DispatchTask dispatchTask, int index, double value) {
        this.task = dispatchTask;
        this.index = index;
        this.total = value;
    }

    @Override
    public final void run() {
        DispatchTask dispatchTask = this.task;
        ShoppingListFragment2 fragment = (ShoppingListFragment2) dispatchTask.target;

        if (fragment.isAdded()) {
            if (fragment.getView() != null) {
                Context context = fragment.getContext();
                int index = this.index;
                String countText;
                if (context != null) {
                    countText = context.getString(2131951995) + " " + index + "/" + fragment.itemKeys.size();
                } else {
                    countText = "0/0";
                }
                fragment.countText.setText(countText);

                int progress = 0;
                ArrayList<String> keys = fragment.itemKeys;
                if (keys != null && !keys.isEmpty()) {
                    // Progress is an integer percentage: 3 of 12 items gives 25, and 1 of 3 gives
                    // 33 because the division truncates; an empty or null list leaves it at 0.
                    progress = (index * 100) / fragment.itemKeys.size();
                }
                fragment.progressBar.setProgress(progress);

                fragment.percentText.setText(index + "/" + fragment.itemKeys.size());

                double total = this.total;
                // The total is formatted only when settings.isFavEyeDisabled equals
                // noFavEyeNotDisabled; any other value masks it.
                if (fragment.settings.isFavEyeDisabled.equals("noFavEyeNotDisabled")) {
                    fragment.totalText.setText(CurrencyFormatter.format(total));
                } else {
                    fragment.totalText.setText("*****");
                }

                if (fragment.activity != null) {
                    if (fragment.isAdded()) {
                        fragment.activity.runOnUiThread(new ViewStateUpdater(dispatchTask, 1));
                    }
                }
            }
        }
    }
}
