/*
 * Applies one of four category sort orders on click, with option choosing it: 0 name ascending, 1
 * name descending, 2 date ascending, and any other value date descending. selectedBox is ticked
 * and the three other boxes are cleared, so one box stays ticked. The sort string is then saved
 * under "sharedCustomCategorySort", the loading dialog closes, and the categories are reloaded and
 * redrawn; PriceSortComparator reads the same setting field.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public final class SortOptionClickListener3 implements View.OnClickListener {

    public final int option;
    public final CategoryListFragment screen;
    /**
     * This is the box ticked for this listener's option; otherBox, secondOtherBox and
     * thirdOtherBox are the boxes cleared.
     */
    public final CheckBox selectedBox;
    public final CheckBox otherBox;
    public final CheckBox secondOtherBox;
    public final CheckBox thirdOtherBox;

    public SortOptionClickListener3(CategoryListFragment screen, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, int option) {
        this.option = option;
        this.screen = screen;
        this.selectedBox = checkBox1;
        this.otherBox = checkBox2;
        this.secondOtherBox = checkBox3;
        this.thirdOtherBox = checkBox4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0:
                CheckBox selected = selectedBox;
                boolean isChecked = selected.isChecked();
                CategoryListFragment s = screen;
                // An already ticked box changes neither the boxes nor the setting, but the steps
                // after the if still save the current sort and reload, so a repeated click just
                // refreshes the list.
                if (!isChecked) {
                    selected.setChecked(true);
                    otherBox.setChecked(false);
                    secondOtherBox.setChecked(false);
                    thirdOtherBox.setChecked(false);
                    s.settings.sharedCustomCategorySort = "nameAscending";
                }
                // The in-memory sort string is written to "preferences" on every click, whether or
                // not it changed.
                SharedPreferences.Editor editor = s.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("sharedCustomCategorySort", s.settings.sharedCustomCategorySort);
                editor.apply();
                // The loading dialog is dismissed before loadCategories runs, and then the adapter
                // is told the whole data set changed.
                s.loadingDialog.dismiss();
                s.loadCategories();
                s.recyclerAdapter.notifyDataSetChanged();
                break;
            case 1:
                CheckBox selected2 = selectedBox;
                boolean isChecked2 = selected2.isChecked();
                CategoryListFragment s2 = screen;
                if (!isChecked2) {
                    // Cases 1 to 3 clear the other boxes before ticking the selected one, while
                    // case 0 ticks it first; both orders end in the same state.
                    otherBox.setChecked(false);
                    secondOtherBox.setChecked(false);
                    thirdOtherBox.setChecked(false);
                    selected2.setChecked(true);
                    s2.settings.sharedCustomCategorySort = "nameDescending";
                }
                SharedPreferences.Editor editor2 = s2.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor2.putString("sharedCustomCategorySort", s2.settings.sharedCustomCategorySort);
                editor2.apply();
                s2.loadingDialog.dismiss();
                s2.loadCategories();
                s2.recyclerAdapter.notifyDataSetChanged();
                break;
            case 2:
                CheckBox selected3 = selectedBox;
                boolean isChecked3 = selected3.isChecked();
                CategoryListFragment s3 = screen;
                if (!isChecked3) {
                    otherBox.setChecked(false);
                    secondOtherBox.setChecked(false);
                    thirdOtherBox.setChecked(false);
                    selected3.setChecked(true);
                    // Example: option 2 with its box unticked ends with only selectedBox ticked
                    // and "dateAscending" stored under "sharedCustomCategorySort".
                    s3.settings.sharedCustomCategorySort = "dateAscending";
                }
                SharedPreferences.Editor editor3 = s3.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor3.putString("sharedCustomCategorySort", s3.settings.sharedCustomCategorySort);
                editor3.apply();
                s3.loadingDialog.dismiss();
                s3.loadCategories();
                s3.recyclerAdapter.notifyDataSetChanged();
                break;
            default:
                CheckBox selected4 = selectedBox;
                boolean isChecked4 = selected4.isChecked();
                CategoryListFragment s4 = screen;
                // This branch takes any option other than 0, 1 and 2, so an unexpected value sorts
                // by date descending.
                if (!isChecked4) {
                    otherBox.setChecked(false);
                    secondOtherBox.setChecked(false);
                    thirdOtherBox.setChecked(false);
                    selected4.setChecked(true);
                    s4.settings.sharedCustomCategorySort = "dateDescending";
                }
                SharedPreferences.Editor editor4 = s4.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor4.putString("sharedCustomCategorySort", s4.settings.sharedCustomCategorySort);
                editor4.apply();
                s4.loadingDialog.dismiss();
                s4.loadCategories();
                s4.recyclerAdapter.notifyDataSetChanged();
                break;
        }
    }
}
