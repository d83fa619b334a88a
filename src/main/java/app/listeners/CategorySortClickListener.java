/*
 * Makes four checkboxes behave as a single-choice category sort selector, with one listener per
 * option. Each listener is bound to its own box, the other three boxes and a sortIndex: 0 writes
 * "nameAscending", 1 "nameDescending", 2 "dateAscending", and any other value "dateDescending".
 * The chosen key is stored in the fragment's settings and in the private "preferences" file under
 * "customCategorySort". The fragment's dialog is then closed and its category list is reloaded.
 * All shared state lives on the fragment: settings, context, categoryDialog and categoryAdapter.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public final class CategorySortClickListener implements View.OnClickListener {
    public final CheckBox firstOtherBox;
    public final CheckBox optionBox;
    public final CheckBox secondOtherBox;
    public final CheckBox thirdOtherBox;
    /**
     * Selects which sort key this listener writes. Values outside 0 to 2, including negatives,
     * fall to the default branch and select "dateDescending".
     */
    public final int sortIndex;
    public final ShoppingListFragment fragment;

    public CategorySortClickListener(ShoppingListFragment fragment, CheckBox optionBox, CheckBox firstOtherBox, CheckBox secondOtherBox, CheckBox thirdOtherBox, int i) {
        this.sortIndex = i;
        this.fragment = fragment;
        this.optionBox = optionBox;
        this.firstOtherBox = firstOtherBox;
        this.secondOtherBox = secondOtherBox;
        this.thirdOtherBox = thirdOtherBox;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not consulted; only sortIndex decides the branch.
        switch (sortIndex) {
            case 0 -> {
                // Boxes and the key change only when this option was unchecked at the time of the
                // click. If it was already checked, the steps below still run and re-save whatever
                // key the settings already hold.
                if (!optionBox.isChecked()) {
                    optionBox.setChecked(true);
                    firstOtherBox.setChecked(false);
                    secondOtherBox.setChecked(false);
                    thirdOtherBox.setChecked(false);
                    fragment.settings.customCategorySort = "nameAscending";
                }
                // Writes the current settings value, changed or not, so the stored key always
                // matches the in-memory one after a click. apply() commits the write in the
                // background.
                SharedPreferences.Editor editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customCategorySort", fragment.settings.customCategorySort);
                editor.apply();
                fragment.categoryDialog.dismiss();
                // Reloading comes before notifyDataSetChanged so the adapter redraws from the
                // newly sorted data rather than the old list.
                fragment.loadCategories();
                fragment.categoryAdapter.notifyDataSetChanged();
            }
            // Same steps as option 0, except the key is "nameDescending"; here the option box is
            // checked after the others are cleared.
            case 1 -> {
                if (!optionBox.isChecked()) {
                    firstOtherBox.setChecked(false);
                    secondOtherBox.setChecked(false);
                    thirdOtherBox.setChecked(false);
                    optionBox.setChecked(true);
                    fragment.settings.customCategorySort = "nameDescending";
                }
                SharedPreferences.Editor editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customCategorySort", fragment.settings.customCategorySort);
                editor.apply();
                fragment.categoryDialog.dismiss();
                fragment.loadCategories();
                fragment.categoryAdapter.notifyDataSetChanged();
            }
            // Same flow as the two cases above, writing "dateAscending".
            case 2 -> {
                if (!optionBox.isChecked()) {
                    firstOtherBox.setChecked(false);
                    secondOtherBox.setChecked(false);
                    thirdOtherBox.setChecked(false);
                    optionBox.setChecked(true);
                    fragment.settings.customCategorySort = "dateAscending";
                }
                // Save user's selection into app's private preferences
                SharedPreferences.Editor editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customCategorySort", fragment.settings.customCategorySort);
                editor.apply();
                fragment.categoryDialog.dismiss();
                fragment.loadCategories();
                fragment.categoryAdapter.notifyDataSetChanged();
            }
            // Catches every sortIndex other than 0, 1 and 2.
            default -> {
                if (!optionBox.isChecked()) {
                    firstOtherBox.setChecked(false);
                    secondOtherBox.setChecked(false);
                    thirdOtherBox.setChecked(false);
                    optionBox.setChecked(true);
                    fragment.settings.customCategorySort = "dateDescending";
                }
                // Save user's selection into app's private preferences
                SharedPreferences.Editor editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customCategorySort", fragment.settings.customCategorySort);
                editor.apply();
                fragment.categoryDialog.dismiss();
                fragment.loadCategories();
                fragment.categoryAdapter.notifyDataSetChanged();
            }
        }
    }
}
