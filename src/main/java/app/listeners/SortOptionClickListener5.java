/*
 * Keeps eight sort check boxes in a dialog mutually exclusive and records the chosen sort order
 * when one option is tapped. Each listener instance is bound to a single option through its fixed
 * kind index, and all instances can share the same boxes, fragment state and dialog. A click
 * checks that option's box alone and writes its sort name into the shared settings object. It then
 * saves that value to the private preferences file, asks the fragment to reload its items, calls
 * d() on the fragment's adapter and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public final class SortOptionClickListener5 implements View.OnClickListener{
    /**
     * The eight boxes are held here so a click on any option can clear the other seven. Their
     * declaration order differs from the constructor's parameter order, which runs name, date,
     * price, quantity, each ascending then descending.
     */
    public final CheckBox quantityDescCheck;
    public final CheckBox quantityAscCheck;
    public final CheckBox priceDescCheck;
    public final CheckBox priceAscCheck;
    public final CheckBox dateDescCheck;
    public final CheckBox dateAscCheck;
    public final CheckBox nameDescCheck;
    public final CheckBox nameAscCheck;
    /**
     * Shared fragment state. onClick reads its context and itemAdapter, writes
     * settings.customFavSort and calls reloadItemsAsync, so listeners built with the same object
     * see each other's changes.
     */
    public final ShoppingListFragment2 sortState;
    public final Dialog dialog;
    /**
     * Selects the option: 0 name ascending, 1 name descending, 2 date ascending, 3 date
     * descending, 4 price ascending, 5 price descending, 6 quantity ascending. Any other value,
     * such as 7 or -1, selects quantity descending through the default branch.
     */
    public final int kind;

    /**
     * Stores references only. Nothing is read, checked or persisted until a click arrives.
     */
    public SortOptionClickListener5(ShoppingListFragment2 sortState, CheckBox nameAscCheck, CheckBox nameDescCheck,
                                    CheckBox dateAscCheck, CheckBox dateDescCheck, CheckBox priceAscCheck,
                                    CheckBox priceDescCheck, CheckBox quantityAscCheck, CheckBox quantityDescCheck,
                                    Dialog dialog, int kind){
        this.kind = kind;
        this.sortState = sortState;
        this.nameAscCheck = nameAscCheck;
        this.nameDescCheck = nameDescCheck;
        this.dateAscCheck = dateAscCheck;
        this.dateDescCheck = dateDescCheck;
        this.priceAscCheck = priceAscCheck;
        this.priceDescCheck = priceDescCheck;
        this.quantityAscCheck = quantityAscCheck;
        this.quantityDescCheck = quantityDescCheck;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        // Each case ends in return so control never falls into the next option's block. The
        // default branch comes last and needs no return.
        switch (kind){
            case 0:{
                // When the box is already checked the block is skipped, so customFavSort keeps
                // whatever value it had, yet the save, reload and dismiss below still run.
                // Example: with name ascending already active, tapping it again rewrites
                // "nameAscending" to preferences and reloads the list with the same order.
                if (!nameAscCheck.isChecked()) {    //a check box gets toggled:
                    nameDescCheck.setChecked(false);
                    dateAscCheck.setChecked(false);
                    dateDescCheck.setChecked(false);
                    priceAscCheck.setChecked(false);
                    priceDescCheck.setChecked(false);
                    quantityAscCheck.setChecked(false);
                    quantityDescCheck.setChecked(false);
                    // The chosen box is checked only after the other seven are cleared, so exactly
                    // one of the eight boxes is checked when this block finishes.
                    nameAscCheck.setChecked(true);
                    sortState.settings.customFavSort = "nameAscending";
                }SharedPreferences.Editor ed;
                // Persists under the key "customFavSort" in the "preferences" file. Every branch
                // uses the same key, so only the latest choice survives.
                ed = sortState.context.getSharedPreferences(
                    "preferences", Context.MODE_PRIVATE).edit();
                ed.putString("customFavSort",
                    sortState.settings.customFavSort);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the click handler does not wait on storage.
                ed.apply();
                // The reload comes after the settings update so it can see the new customFavSort
                // value. The dialog is dismissed last, after the adapter call.
                sortState.reloadItemsAsync();
                sortState.itemAdapter.d();
                dialog.dismiss();
                return;
            }case 1:{
                if (!nameDescCheck.isChecked()) {    //a check box gets toggled:
                    nameAscCheck.setChecked(false);
                    dateAscCheck.setChecked(false);
                    dateDescCheck.setChecked(false);
                    priceAscCheck.setChecked(false);
                    priceDescCheck.setChecked(false);
                    quantityAscCheck.setChecked(false);
                    quantityDescCheck.setChecked(false);
                    nameDescCheck.setChecked(true);
                    sortState.settings.customFavSort = "nameDescending";
                }SharedPreferences.Editor ed;
                ed = sortState.context.getSharedPreferences(
                    "preferences", Context.MODE_PRIVATE).edit();
                ed.putString("customFavSort",
                    sortState.settings.customFavSort);
                ed.apply();
                sortState.reloadItemsAsync();
                sortState.itemAdapter.d();
                dialog.dismiss();
                return;
            }case 2:{
                if (!dateAscCheck.isChecked()) {    //a check box gets toggled:
                    nameDescCheck.setChecked(false);
                    nameAscCheck.setChecked(false);
                    dateDescCheck.setChecked(false);
                    priceAscCheck.setChecked(false);
                    priceDescCheck.setChecked(false);
                    quantityAscCheck.setChecked(false);
                    quantityDescCheck.setChecked(false);
                    dateAscCheck.setChecked(true);
                    sortState.settings.customFavSort = "dateAscending";
                }SharedPreferences.Editor ed;
                ed = sortState.context.getSharedPreferences(
                    "preferences", Context.MODE_PRIVATE).edit();
                ed.putString("customFavSort",
                    sortState.settings.customFavSort);
                ed.apply();
                sortState.reloadItemsAsync();
                sortState.itemAdapter.d();
                dialog.dismiss();
                return;
            }case 3:{
                if (!dateDescCheck.isChecked()) {    //a check box gets toggled:
                    nameDescCheck.setChecked(false);
                    dateAscCheck.setChecked(false);
                    nameAscCheck.setChecked(false);
                    priceAscCheck.setChecked(false);
                    priceDescCheck.setChecked(false);
                    quantityAscCheck.setChecked(false);
                    quantityDescCheck.setChecked(false);
                    dateDescCheck.setChecked(true);
                    sortState.settings.customFavSort = "dateDescending";
                }SharedPreferences.Editor ed;
                ed = sortState.context.getSharedPreferences(
                    "preferences", Context.MODE_PRIVATE).edit();
                ed.putString("customFavSort",
                    sortState.settings.customFavSort);
                ed.apply();
                sortState.reloadItemsAsync();
                sortState.itemAdapter.d();
                dialog.dismiss();
                return;
            }case 4:{
                // Example for kind 4: if price ascending was unchecked, the seven other boxes are
                // cleared and price ascending is checked. customFavSort becomes "priceAscending",
                // that string is saved, the items reload and the dialog closes.
                if (!priceAscCheck.isChecked()) {    //a check box gets toggled:
                    nameDescCheck.setChecked(false);
                    dateAscCheck.setChecked(false);
                    dateDescCheck.setChecked(false);
                    nameAscCheck.setChecked(false);
                    priceDescCheck.setChecked(false);
                    quantityAscCheck.setChecked(false);
                    quantityDescCheck.setChecked(false);
                    priceAscCheck.setChecked(true);
                    sortState.settings.customFavSort = "priceAscending";
                }SharedPreferences.Editor ed;
                ed = sortState.context.getSharedPreferences(
                    "preferences", Context.MODE_PRIVATE).edit();
                ed.putString("customFavSort",
                    sortState.settings.customFavSort);
                ed.apply();
                sortState.reloadItemsAsync();
                sortState.itemAdapter.d();
                dialog.dismiss();
                return;
            }case 5:{
                if (!priceDescCheck.isChecked()) {    //a check box gets toggled:
                    nameDescCheck.setChecked(false);
                    dateAscCheck.setChecked(false);
                    dateDescCheck.setChecked(false);
                    priceAscCheck.setChecked(false);
                    nameAscCheck.setChecked(false);
                    quantityAscCheck.setChecked(false);
                    quantityDescCheck.setChecked(false);
                    priceDescCheck.setChecked(true);
                    sortState.settings.customFavSort = "priceDescending";
                }SharedPreferences.Editor ed;
                ed = sortState.context.getSharedPreferences(
                    "preferences", Context.MODE_PRIVATE).edit();
                ed.putString("customFavSort",
                    sortState.settings.customFavSort);
                ed.apply();
                sortState.reloadItemsAsync();
                sortState.itemAdapter.d();
                dialog.dismiss();
                return;
            }case 6:{
                if (!quantityAscCheck.isChecked()) {    //a check box gets toggled:
                    nameDescCheck.setChecked(false);
                    dateAscCheck.setChecked(false);
                    dateDescCheck.setChecked(false);
                    priceAscCheck.setChecked(false);
                    priceDescCheck.setChecked(false);
                    nameAscCheck.setChecked(false);
                    quantityDescCheck.setChecked(false);
                    quantityAscCheck.setChecked(true);
                    sortState.settings.customFavSort = "quantityAscending";
                }SharedPreferences.Editor ed;
                ed = sortState.context.getSharedPreferences(
                    "preferences", Context.MODE_PRIVATE).edit();
                ed.putString("customFavSort",
                    sortState.settings.customFavSort);
                ed.apply();
                sortState.reloadItemsAsync();
                sortState.itemAdapter.d();
                dialog.dismiss();
                return;
            }default:{
                if (!quantityDescCheck.isChecked()) {    //a check box gets toggled:
                    nameDescCheck.setChecked(false);
                    dateAscCheck.setChecked(false);
                    dateDescCheck.setChecked(false);
                    priceAscCheck.setChecked(false);
                    priceDescCheck.setChecked(false);
                    quantityAscCheck.setChecked(false);
                    nameAscCheck.setChecked(false);
                    quantityDescCheck.setChecked(true);
                    sortState.settings.customFavSort = "quantityDescending";
                }SharedPreferences.Editor ed;
                ed = sortState.context.getSharedPreferences(
                    "preferences", Context.MODE_PRIVATE).edit();
                ed.putString("customFavSort",
                    sortState.settings.customFavSort);
                ed.apply();
                sortState.reloadItemsAsync();
                sortState.itemAdapter.d();
                // Closing the dialog here ends the handler. The default block needs no return
                // because no case follows it.
                dialog.dismiss();
            }
        }
    }
}
