/*
 * On every click, opens the host HomeActivity's drawer from the start edge, whatever kind was
 * given. requireActivity throws if the fragment is detached, and the cast needs a HomeActivity as
 * host.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.bratelor.draridex.HomeActivity;

// The meal-plan tab's toolbar menu icon (PdfExportFragment): opens the drawer.
public final class ShoppingListDismissClickListener implements View.OnClickListener {
    public final PdfExportFragment fragment;
    public final int kind;

    public ShoppingListDismissClickListener(PdfExportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((HomeActivity) fragment.requireActivity()).drawerLayout.openDrawer(GravityCompat.START);
    }
}
