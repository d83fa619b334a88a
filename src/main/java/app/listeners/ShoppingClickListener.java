package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;

// The favourites tab's clicks (ShoppingListFragment2): 1 the eye icon shows or hides the total,
// 2 and 3 the add button and the FAB open the lists tab (items are starred there), 4 the toolbar's menu icon opens the drawer.
public final class ShoppingClickListener implements View.OnClickListener {
    public final ShoppingListFragment2 fragment;
    public final int kind;

    public ShoppingClickListener(ShoppingListFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                if (fragment.settings.isFavEyeDisabled.equals("noFavEyeNotDisabled")) {
                    fragment.settings.isFavEyeDisabled = "yesFavEyeDisabled";
                    fragment.favEyeIcon.setImageResource(2131230944); // closed eye
                } else {
                    fragment.settings.isFavEyeDisabled = "noFavEyeNotDisabled";
                    fragment.favEyeIcon.setImageResource(2131230943); // open eye
                }
                SharedPreferences.Editor editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("isFavEyeDisabled", fragment.settings.isFavEyeDisabled);
                editor.apply();
                fragment.loadItems();
                break;
            }
            case 2:
            case 3:
                fragment.getParentFragmentManager().beginTransaction()
                        .replace(R.id.framelayout_container, new ShoppingListFragment()).commit();
                break;
            default:
                ((HomeActivity) fragment.requireActivity()).drawerLayout.openDrawer(GravityCompat.START);
                break;
        }
    }
}
