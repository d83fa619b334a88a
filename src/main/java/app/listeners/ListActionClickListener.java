/*
 * Handles clicks on list dialogs. The mode set at construction decides how the six generic fields
 * are cast and which branch runs. Modes 0 and 1 treat the host as a ShoppingListFragment and the
 * five other references as sort checkboxes. They store a price sort, save it to the private
 * "preferences" store, close the category dialog and reload the categories. Any other mode treats
 * the host as MessageDialogs and deletes paired items from the database, any images no other item
 * still uses, and their keys in the fragment, then closes the dialog and refreshes or replaces the
 * list screen.
 */
package app.listeners;

import com.bratelor.draridex.R;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import database.DatabaseHelper;
import app.dialogs.MessageDialogs;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.ArrayList;

//Class for managing click actions for dialogs involving lists
public final class ListActionClickListener implements View.OnClickListener {

    /**
     * The host's type depends on mode: a ShoppingListFragment for modes 0 and 1, a MessageDialogs
     * for any other mode; a wrong pairing fails with ClassCastException in onClick.
     */
    public final Object host;
    /**
     * In modes 0 and 1 these five slots hold checkboxes; in other modes they hold, in order, the
     * item key list, the group key list, the ShoppingListFragment2, the Dialog to dismiss and the
     * FragmentManager.
     */
    public final Object checkBoxOrItems;
    public final Object checkBoxOrKeys;
    public final Object checkBoxOrAdapter;
    public final KeyEvent.Callback dialogOrCheckBox;
    public final Object checkBoxOrOwner;
    /**
     * Only 0 and 1 are handled separately; every other value takes the deletion path.
     */
    public final int mode;

    /**
     * Arguments are stored unchecked and cast only at click time, so each argN must match what the
     * chosen mode expects.
     */
    public ListActionClickListener(Object host, Object arg1, Object arg2, Object arg3, KeyEvent.Callback arg4, Object arg5, int mode) {
        this.mode = mode;
        this.host = host;
        this.checkBoxOrItems = arg1;
        this.checkBoxOrKeys = arg2;
        this.checkBoxOrAdapter = arg3;
        this.dialogOrCheckBox = arg4;
        this.checkBoxOrOwner = arg5;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                ShoppingListFragment shoppingListFragment = (ShoppingListFragment) host;
                CheckBox selectOlderToNew = (CheckBox) checkBoxOrItems;
                CheckBox selectNewerToOld = (CheckBox) checkBoxOrKeys;
                CheckBox selectAToZ = (CheckBox) checkBoxOrAdapter;
                CheckBox selectZToA = (CheckBox) dialogOrCheckBox;
                CheckBox selectHighestToLowest = (CheckBox) checkBoxOrOwner;
                // The other boxes are cleared and the sort changed only when the first box is
                // unchecked; if it is already checked, the current customCategorySort is kept but
                // still saved, and the dialog still closes.
                if (!selectOlderToNew.isChecked()) {
                    selectNewerToOld.setChecked(false);
                    selectAToZ.setChecked(false);
                    selectZToA.setChecked(false);
                    selectHighestToLowest.setChecked(false);
                    selectOlderToNew.setChecked(true);
                    shoppingListFragment.settings.customCategorySort = "priceAscending";
                }
                // apply() writes the edit in the background, so the click does not block on disk.
                SharedPreferences.Editor editor = shoppingListFragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customCategorySort", shoppingListFragment.settings.customCategorySort);
                editor.apply();
                shoppingListFragment.categoryDialog.dismiss();
                // Categories are reloaded before the adapter is notified, so the notification
                // follows the new data.
                shoppingListFragment.loadCategories();
                shoppingListFragment.categoryAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                ShoppingListFragment shoppingListFragment = (ShoppingListFragment) host;
                CheckBox selectOlderToNew = (CheckBox) checkBoxOrItems;
                CheckBox selectNewerToOld = (CheckBox) checkBoxOrKeys;
                CheckBox selectAToZ = (CheckBox) checkBoxOrAdapter;
                CheckBox selectZToA = (CheckBox) dialogOrCheckBox;
                CheckBox selectHighestToLowest = (CheckBox) checkBoxOrOwner;
                if (!selectOlderToNew.isChecked()) {
                    selectNewerToOld.setChecked(false);
                    selectAToZ.setChecked(false);
                    selectZToA.setChecked(false);
                    selectHighestToLowest.setChecked(false);
                    selectOlderToNew.setChecked(true);
                    // Same steps as mode 0, but stores the descending price sort.
                    shoppingListFragment.settings.customCategorySort = "priceDescending";
                }
                SharedPreferences.Editor editor = shoppingListFragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customCategorySort", shoppingListFragment.settings.customCategorySort);
                editor.apply();
                shoppingListFragment.categoryDialog.dismiss();
                shoppingListFragment.loadCategories();
                shoppingListFragment.categoryAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                //Delete selected savable items
                ArrayList<String> groupKeys = (ArrayList<String>) checkBoxOrKeys;
                ShoppingListFragment2 fragment = (ShoppingListFragment2) checkBoxOrAdapter;
                MessageDialogs messageDialogs = (MessageDialogs) host;
                ArrayList<String> itemKeys = (ArrayList<String>) checkBoxOrItems;
                for (int i = 0; i < itemKeys.size(); i++) {
                    DatabaseHelper itemDatabase = messageDialogs.database;
                    Context context = messageDialogs.context;
                    DatabaseHelper dataBase = messageDialogs.database;
                    // If several rows match, the last row's column 12 wins; with no rows,
                    // imageName stays empty and the image step is skipped.
                    Cursor cursor = itemDatabase.queryItem(groupKeys.get(i), itemKeys.get(i));
                    String imageName = "";
                    while (cursor.moveToNext()) {
                        imageName = cursor.getString(12);
                    }
                    if (!imageName.trim().isEmpty()) { //If image exists (Image name for item is not empty)
                        dataBase.updateImageName(groupKeys.get(i), itemKeys.get(i), " "); //Set image name of selected item to single space character (" ")
                        ArrayList<String> imageNames = new ArrayList<>();
                        // The item's own image name was blanked just before, so this scan finds
                        // only other items still using the file; for example, if two items share
                        // a.jpg, deleting one leaves a.jpg in the list and the file is kept.
                        Cursor imageCursor = dataBase.queryImageNames(context);
                        while (imageCursor.moveToNext()) {
                            imageNames.add(imageCursor.getString(12));
                        }
                        imageCursor.close();
                        //Delete image for item if no other item still has the image set
                        File directory = new File(context.getFilesDir(), "Draridex_Images");
                        if (!imageNames.contains(imageName)) {
                            File imageFile = new File(directory, imageName);
                            if (imageFile.exists()) {
                                // The boolean result of delete() is ignored, so the database row
                                // below is removed whether or not the file went away.
                                imageFile.delete();
                            }
                        }
                    }
                    //Delete item from Database
                    dataBase.deleteItem(groupKeys.get(i), (itemKeys.get(i)));
                    //Remove item key and group key from list
                    fragment.groupKeys.remove(groupKeys.get(i));
                    // remove(Object) drops only the first equal string, so a duplicated key loses
                    // one entry per deleted item.
                    fragment.itemKeys.remove((itemKeys.get(i)));
                }
                //Dismiss dialog
                ((Dialog) dialogOrCheckBox).dismiss();
                //Refresh RecyclerView
                if (fragment.itemKeys.isEmpty()) { //If empty, show empty fragment
                    // Once no keys remain, a new ShoppingListFragment2 replaces the container
                    // content instead of the old adapter being refreshed.
                    FragmentTransaction transaction2 = ((FragmentManager) checkBoxOrOwner).beginTransaction();
                    transaction2.replace(R.id.framelayout_container, new ShoppingListFragment2());
                    transaction2.commit();
                } else {
                    // Otherwise the current fragment stays and its list is refreshed in place.
                    fragment.itemAdapter.notifyDataSetChanged();
                    fragment.loadItems();
                }
                break;
            }
        }
    }
}
