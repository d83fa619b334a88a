/*
 * Applies one sort order to the list shown by a ListFragment when a sort option is tapped. Each
 * instance holds the tapped option's checkbox plus the seven others, and its mode fixes which
 * order it sets. Every branch runs the same sequence: make the eight checkboxes act as a single
 * choice, record the order in the owner's settings object, persist it under customSort in the
 * preferences file, re-sort the owner's items, redraw the whole list and close the sort menu.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public final class SortOptionClickListener2 implements View.OnClickListener {

    // Selects the sort order: name, date, price and quantity, each ascending then descending
    public final int mode;
    /**
     * Fragment whose settings object, adapter, sort method and menu dialog every branch uses.
     */
    public final ListFragment owner;
    /**
     * Checkbox of the option this listener stands for; its checked state alone decides whether the
     * other boxes are cleared and customSort changes.
     */
    public final CheckBox sortBox;
    /**
     * The seven other sort checkboxes, all cleared when this option is newly chosen. Callers must
     * pass every other option across these seven slots, or two boxes could remain checked at once.
     */
    public final CheckBox otherSortBox1;
    public final CheckBox otherSortBox2;
    public final CheckBox otherSortBox3;
    public final CheckBox otherSortBox4;
    public final CheckBox otherSortBox5;
    public final CheckBox otherSortBox6;
    public final CheckBox otherSortBox7;

    /**
     * Mode comes last. All eight checkboxes must be non-null, since a newly chosen option touches
     * every one of them.
     */
    public SortOptionClickListener2(ListFragment owner, CheckBox sortBox, CheckBox otherSortBox1, CheckBox otherSortBox2, CheckBox otherSortBox3, CheckBox otherSortBox4, CheckBox otherSortBox5, CheckBox otherSortBox6, CheckBox otherSortBox7, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.sortBox = sortBox;
        this.otherSortBox1 = otherSortBox1;
        this.otherSortBox2 = otherSortBox2;
        this.otherSortBox3 = otherSortBox3;
        this.otherSortBox4 = otherSortBox4;
        this.otherSortBox5 = otherSortBox5;
        this.otherSortBox6 = otherSortBox6;
        this.otherSortBox7 = otherSortBox7;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 to 6 map in order to nameAscending, nameDescending, dateAscending,
        // dateDescending, priceAscending, priceDescending and quantityAscending; any other value,
        // 7 or not, falls to quantityDescending.
        switch (mode) {
            case 0:
                // When this option's box is already checked, nothing is cleared and customSort
                // keeps its current value, yet it is still saved and the sort reapplied, so a
                // repeat tap just re-sorts and closes the menu.
                if (!sortBox.isChecked()) {
                    otherSortBox1.setChecked(false);
                    otherSortBox2.setChecked(false);
                    otherSortBox3.setChecked(false);
                    otherSortBox4.setChecked(false);
                    otherSortBox5.setChecked(false);
                    otherSortBox6.setChecked(false);
                    otherSortBox7.setChecked(false);
                    sortBox.setChecked(true);
                    owner.u.customSort = "nameAscending";
                }

                // apply writes to disk in the background; the in-memory value on owner.u is the
                // one this tap has already changed.
                SharedPreferences.Editor editor = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customSort", owner.u.customSort);
                editor.apply();
                // Re-sorting comes before the notify so the adapter redraws the new order; a full
                // notifyDataSetChanged is used because any row may have moved.
                owner.applySort();
                owner.itemAdapter.notifyDataSetChanged();
                // Each branch closes the menu, so a single tap both chooses the order and
                // dismisses the sort options.
                owner.menuDialog.dismiss();
                break;
            case 1:
                // Example: with name ascending checked, a tap on name descending clears that box,
                // checks this one and stores nameDescending.
                if (!sortBox.isChecked()) {
                    otherSortBox1.setChecked(false);
                    otherSortBox2.setChecked(false);
                    otherSortBox3.setChecked(false);
                    otherSortBox4.setChecked(false);
                    otherSortBox5.setChecked(false);
                    otherSortBox6.setChecked(false);
                    otherSortBox7.setChecked(false);
                    sortBox.setChecked(true);
                    owner.u.customSort = "nameDescending";
                }

                SharedPreferences.Editor editor2 = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor2.putString("customSort", owner.u.customSort);
                editor2.apply();
                owner.applySort();
                owner.itemAdapter.notifyDataSetChanged();
                owner.menuDialog.dismiss();
                break;
            case 2:
                // Date ordering takes the same single-choice steps; only the stored customSort
                // value differs.
                if (!sortBox.isChecked()) {
                    otherSortBox1.setChecked(false);
                    otherSortBox2.setChecked(false);
                    otherSortBox3.setChecked(false);
                    otherSortBox4.setChecked(false);
                    otherSortBox5.setChecked(false);
                    otherSortBox6.setChecked(false);
                    otherSortBox7.setChecked(false);
                    sortBox.setChecked(true);
                    owner.u.customSort = "dateAscending";
                }

                SharedPreferences.Editor editor3 = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor3.putString("customSort", owner.u.customSort);
                editor3.apply();
                owner.applySort();
                owner.itemAdapter.notifyDataSetChanged();
                owner.menuDialog.dismiss();
                break;
            case 3:
                // Example: a tap on date descending while price descending is checked clears price
                // descending and stores dateDescending.
                if (!sortBox.isChecked()) {
                    otherSortBox1.setChecked(false);
                    otherSortBox2.setChecked(false);
                    otherSortBox3.setChecked(false);
                    otherSortBox4.setChecked(false);
                    otherSortBox5.setChecked(false);
                    otherSortBox6.setChecked(false);
                    otherSortBox7.setChecked(false);
                    sortBox.setChecked(true);
                    owner.u.customSort = "dateDescending";
                }

                SharedPreferences.Editor editor4 = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor4.putString("customSort", owner.u.customSort);
                editor4.apply();
                owner.applySort();
                owner.itemAdapter.notifyDataSetChanged();
                owner.menuDialog.dismiss();
                break;
            case 4:
                // Price ascending follows the same single-choice, save, sort and dismiss steps as
                // the branches above.
                if (!sortBox.isChecked()) {
                    otherSortBox1.setChecked(false);
                    otherSortBox2.setChecked(false);
                    otherSortBox3.setChecked(false);
                    otherSortBox4.setChecked(false);
                    otherSortBox5.setChecked(false);
                    otherSortBox6.setChecked(false);
                    otherSortBox7.setChecked(false);
                    sortBox.setChecked(true);
                    owner.u.customSort = "priceAscending";
                }
                SharedPreferences.Editor editor5 = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor5.putString("customSort", owner.u.customSort);
                editor5.apply();
                owner.applySort();
                owner.itemAdapter.notifyDataSetChanged();
                owner.menuDialog.dismiss();
                break;
            case 5:
                // Example: choosing price descending when it is already the checked option skips
                // this block and only re-saves and re-sorts with the current value.
                if (!sortBox.isChecked()) {
                    otherSortBox1.setChecked(false);
                    otherSortBox2.setChecked(false);
                    otherSortBox3.setChecked(false);
                    otherSortBox4.setChecked(false);
                    otherSortBox5.setChecked(false);
                    otherSortBox6.setChecked(false);
                    otherSortBox7.setChecked(false);
                    sortBox.setChecked(true);
                    owner.u.customSort = "priceDescending";
                }

                SharedPreferences.Editor editor6 = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor6.putString("customSort", owner.u.customSort);
                editor6.apply();
                owner.applySort();
                owner.itemAdapter.notifyDataSetChanged();
                owner.menuDialog.dismiss();
                break;
            case 6:
                // Quantity ascending is the last order with its own explicit mode, number 6.
                if (!sortBox.isChecked()) {
                    otherSortBox1.setChecked(false);
                    otherSortBox2.setChecked(false);
                    otherSortBox3.setChecked(false);
                    otherSortBox4.setChecked(false);
                    otherSortBox5.setChecked(false);
                    otherSortBox6.setChecked(false);
                    otherSortBox7.setChecked(false);
                    sortBox.setChecked(true);
                    owner.u.customSort = "quantityAscending";
                }

                SharedPreferences.Editor editor7 = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor7.putString("customSort", owner.u.customSort);
                editor7.apply();
                owner.applySort();
                owner.itemAdapter.notifyDataSetChanged();
                owner.menuDialog.dismiss();
                break;
            default:
                // Example: mode 7 with price ascending checked clears that box, checks this one
                // and stores quantityDescending before the same save, sort and dismiss steps.
                if (!sortBox.isChecked()) {
                    otherSortBox1.setChecked(false);
                    otherSortBox2.setChecked(false);
                    otherSortBox3.setChecked(false);
                    otherSortBox4.setChecked(false);
                    otherSortBox5.setChecked(false);
                    otherSortBox6.setChecked(false);
                    otherSortBox7.setChecked(false);
                    sortBox.setChecked(true);
                    owner.u.customSort = "quantityDescending";
                }

                SharedPreferences.Editor editor8 = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor8.putString("customSort", owner.u.customSort);
                editor8.apply();
                owner.applySort();
                owner.itemAdapter.notifyDataSetChanged();
                owner.menuDialog.dismiss();
                break;
        }
    }
}
