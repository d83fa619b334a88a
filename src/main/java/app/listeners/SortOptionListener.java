/*
 * Applies a sort choice when a sort option is clicked. It may reset the check boxes and write a
 * sort name into the owner's settings. It then saves that name under "sharedCustomCategorySort" in
 * the private "preferences" store, dismisses the owner's loading dialog, reloads the categories
 * and refreshes the adapter. Mode 0 takes the first branch and every other mode takes the default
 * branch.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public final class SortOptionListener implements View.OnClickListener {

    /**
     * Supplies the settings, context, loading dialog, category loading and adapter that each click
     * reads and updates.
     */
    public final CategoryListFragment owner;
    public final CheckBox ascendingBox;
    public final CheckBox descendingBox;
    public final CheckBox nameBox;
    public final CheckBox categoryBox;
    public final CheckBox dateBox;
    /**
     * Picks the branch: 0 leads to "priceAscending", and any other value leads to
     * "priceDescending".
     */
    public final int mode;

    public SortOptionListener(CategoryListFragment owner, CheckBox ascendingBox, CheckBox descendingBox, CheckBox nameBox, CheckBox categoryBox, CheckBox dateBox, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.ascendingBox = ascendingBox;
        this.descendingBox = descendingBox;
        this.nameBox = nameBox;
        this.categoryBox = categoryBox;
        this.dateBox = dateBox;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // When the ascending box is already checked, the boxes and setting stay as they
                // are, yet the current sort name is still saved and the list is still reloaded.
                if(!ascendingBox.isChecked()) {
                    descendingBox.setChecked(false);
                    nameBox.setChecked(false);
                    categoryBox.setChecked(false);
                    dateBox.setChecked(false);
                    ascendingBox.setChecked(true);
                    owner.settings.customCategorySort = "priceAscending";
                }
                SharedPreferences sharedPreferences = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("sharedCustomCategorySort", owner.settings.customCategorySort);
                // apply writes to disk asynchronously, so the click does not wait on storage.
                editor.apply();
                owner.loadingDialog.dismiss();
                owner.loadCategories();
                // Reloading before notifyDataSetChanged lets the adapter redraw from the freshly
                // loaded categories.
                owner.recyclerAdapter.notifyDataSetChanged();
                break;
            default:
                if(!ascendingBox.isChecked()) {
                    descendingBox.setChecked(false);
                    nameBox.setChecked(false);
                    categoryBox.setChecked(false);
                    dateBox.setChecked(false);
                    ascendingBox.setChecked(true);
                    owner.settings.customCategorySort = "priceDescending";
                }
                sharedPreferences = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putString("sharedCustomCategorySort", owner.settings.customCategorySort);
                editor.apply();
                owner.loadingDialog.dismiss();
                owner.loadCategories();
                owner.recyclerAdapter.notifyDataSetChanged();
                break;
        }
    }
}
