/*
 * Handles left and right swipes on rows of a shopping-item list. In selection mode a swipe only
 * deselects the row. Otherwise the direction picks an action name saved in the "preferences"
 * shared preferences, passes it through UserSettings and dispatches it to a helper. Each helper
 * either opens an ItemActivity dialog for the row's item name, or flips a status or favourite flag
 * in ShopDatabase and redraws the row. Dragging is turned off, so only swipes reach this class.
 */
package com.bratelor.draridex.Adapter;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.draridex.Database.ShopDatabase;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.ItemActivity;

public class RecyclerViewItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private final ShopItemAdapter adapter;
    String category;
    ItemActivity itemActivity;
    /**
     * Set anew on each swipe outside selection mode and null before that, so checkItem and
     * star_item need a prior swipe to have assigned it.
     */
    ShopDatabase db;
    UserSettings settings;


    public RecyclerViewItemTouchHelper(ShopItemAdapter adapter, UserSettings settings, String category, ItemActivity itemActivity){
        // 0 denotes drag direction which in this case will be ignore for swipes
        // we also pass the swipe direction that we want to enable (left(4) and right(8) = 12)
        super(0 , ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter; //we manually pass it to the class
        this.category = category;
        this.settings  = settings;
        this.itemActivity = itemActivity;
    }

    // define the actions we want to execute when an item is swiped(i.e delete)
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, final int direction) {
        // In selection mode no action runs: redrawing the row snaps the swiped view back, and the
        // row is removed from the selection.
        if(adapter.isSelected()){
            adapter.notifyItemChanged(viewHolder.getAdapterPosition());
            adapter.removeItemFromSelectList(viewHolder.getAdapterPosition());
        }
        else{
            db = new ShopDatabase(adapter.getContext());
            // The index is read once here and handed to every helper, so all of them act on the
            // same row.
            final int position = viewHolder.getAdapterPosition();

//          Swipe right runs the configured right swipe action
            if(direction== ItemTouchHelper.RIGHT){
                SharedPreferences settingsPrefs = adapter.getContext().getSharedPreferences("preferences", MODE_PRIVATE);
                // With nothing saved this falls back to "swipeDeleteItem". The value goes through
                // settings, so the switch reads whatever settings hands back.
                String currentAction = settingsPrefs.getString("customRightSwipeAction", "swipeDeleteItem");
                settings.setCustomRightSwipeAction(currentAction);
                currentAction= settings.getCustomRightSwipeAction();

                // A name that matches no case does nothing, and the row is not redrawn.
                switch (currentAction){
                    case "swipeDeleteItem":
                        showSwipedDeleteDialog(position);

                        break;

                    case "swipeCheck":
                        checkItem(position);
                        break;

                    case "swipeShowOptions":
                        show_options(position);
                        break;

                    case "swipeRename":
                        rename(position);
                        break;

                    case "swipeChangeQuantity":
                        changeQuantity(position);
                        break;

                    case"swipeChangePrice":
                        changePrice(position);
                        break;

                    case "swipeDoNothing":
                        // Only redraws the row, which puts the swiped view back in place without
                        // changing any data.
                        adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                        break;

                    case "swipeStarItem":
                        star_item(position);
                        break;
                }

            }
            else{
                SharedPreferences settingsPrefs = adapter.getContext().getSharedPreferences("preferences", MODE_PRIVATE);
                // The left swipe falls back to "swipeShowOptions" when no action is saved.
                String currentAction = settingsPrefs.getString("customLeftSwipeAction", "swipeShowOptions");
                settings.setCustomLeftSwipeAction(currentAction);
                currentAction= settings.getCustomLeftSwipeAction();

                switch (currentAction){
                    case "swipeDeleteItem":
                        showSwipedDeleteDialog(position);

                        break;

                    case "swipeCheck":
                        checkItem(position);
                        break;

                    case "swipeShowOptions":
                        show_options(position);
                        break;

                    case "swipeRename":
                        rename(position);
                        break;

                    case "swipeChangeQuantity":
                        changeQuantity(position);
                        break;

                    case"swipeChangePrice":
                        changePrice(position);
                        break;

                    case "swipeDoNothing":
                        adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                        break;

                    case "swipeStarItem":
                        star_item(position);
                        break;
                }
            }
        }
    }

    public void showSwipedDeleteDialog(final int position){
        // Passes only the row index; the dialog and what it does live in ItemActivity.
        itemActivity.showDeleteDialog(position);
    }

    public void checkItem(final int position){
        String item = adapter.getItemName(position);
        // Column 3 of the last returned row is taken as the status. With no rows STATUS stays 0,
        // so the item is written as 1. Example: stored 1 becomes 0, and stored 0 becomes 1.
        Cursor cursor = db.getStatus(category, item);
        int STATUS = 0;
        while (cursor.moveToNext()) {
            STATUS = cursor.getInt(3);
        }
        if (STATUS == 1) {
            db.updateStatus(category, item, 0);
        } else {
            db.updateStatus(category, item, 1);
        }
        // Redraws the row so it shows the new status and the swiped view returns.
        adapter.notifyItemChanged(position);
    }

    public void changePrice(final int position){
        String item = adapter.getItemName(position);
        // The dialog gets both the item name and its row index.
        itemActivity.showPriceDialog(item, position);
    }

    public void rename(final int position){
        String item = adapter.getItemName(position);

        itemActivity.showRenameDialog(item, position);

    }

    public void changeQuantity(final int position){
        String item = adapter.getItemName(position);
        itemActivity.showQuantityDialog(item, position);
    }

    public void show_options(final  int position){
        String item = adapter.getItemName(position);
        itemActivity.showEditDialog(item, position);

    }
    public void star_item(final int position){
        String item = adapter.getItemName(position);

        Cursor cursor = db.getFavourites(category, item);
        int STATUS = 0;
        while (cursor.moveToNext()) {
            // Same toggle as checkItem, but column 10 holds the favourite flag: 1 becomes 0, while
            // 0 or no row becomes 1.
            STATUS = cursor.getInt(10);
        }
        if (STATUS == 1) {
            db.updateFavourites(category, item, 0);

        } else {
            db.updateFavourites(category, item, 1);
        }
        adapter.notifyItemChanged(position);

    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false ignores moves, and the drag direction of 0 passed to super already stops
        // drags from starting.
        return false;
    }
}
