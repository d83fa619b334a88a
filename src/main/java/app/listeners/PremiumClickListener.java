/*
 * Handles clicks tied to a category list fragment by action code. Code 0 dismisses the confirm
 * dialog, stops the refresh indicator and shows the rename dialog. Code 1 shows the rename dialog
 * only for a lifetime purchase and otherwise opens the premium screen. Any other code opens the
 * navigation drawer.
 */
package app.listeners;

import androidx.core.view.GravityCompat;
import android.content.Intent;
import android.view.View;

import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final CategoryListFragment fragment;

    public PremiumClickListener(CategoryListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.confirmDialog.dismiss();
                fragment.refreshLayout.setRefreshing(false);
                fragment.showRenameDialog();
            break;
            case 1:
                // The stored value must match this exact string; any other value, including a
                // different letter case, opens the premium screen.
                if (fragment.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    fragment.showRenameDialog();
                }
                else {
                    fragment.startActivity(new Intent(fragment.context, PremiumActivity.class));
                }
            break;
            // requireActivity throws if the fragment is detached, and the cast requires the host
            // to be HomeActivity.
            default:
                ((HomeActivity) fragment.requireActivity()).drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
