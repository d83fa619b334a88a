/*
 * Handles swipes on the rows of a list-backed item adapter that is identified by listKey. onSwiped
 * either edits the selection while the adapter is in selection mode, or looks up the user's
 * configured action for the swipe direction and runs it. Some actions open dialogs held by the
 * fragment. Others go through the helper methods here, which read the row's record from the
 * DatabaseHelper singleton and write it back. Every helper uses dbHelper, which onSwiped assigns
 * only on its non-selection path, so the helpers must run after that assignment.
 */
package app.draridex.lists;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;

import database.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.listeners.ListFragment;

public final class SharedItemSwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final ListFragment   fragment;
    /**
     * Supplies the item string for a position and the selection state that onSwiped changes.
     */
    public final ItemAdapter    adapter;

    /**
     * Passed with every item string to identify the record in the database and in the dialogs.
     */
    public final String       listKey;

    public final UserSettings settings;
    /**
     * Checked against HomeActivity only to reach its ad counter.
     */
    public final AppCompatActivity host;

    /**
     * Null until the first non-selection swipe, which fetches the singleton from the fragment's
     * context.
     */
    public DatabaseHelper dbHelper;


    public SharedItemSwipeCallback(ItemAdapter adapter, UserSettings settings, String listKey, ListFragment fragment, AppCompatActivity activity) {
        // Drag flags 0 turn dragging off. Swipe flags 12 are ItemTouchHelper.LEFT (4) plus RIGHT
        // (8).
        super(0, 12);
        this.adapter = adapter;
        this.listKey = listKey;
        this.settings = settings;
        this.host = activity;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) { return false; }


    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        // In selection mode a swipe runs none of the configured actions. Instead the row is
        // refreshed and its item is taken out of selectedItems.
        if (adapter.selectionMode) {
            adapter.refreshItem(viewHolder.getPosition());
            int position = viewHolder.getPosition();
            adapter.selectedItems.remove(adapter.items.get(position));

            // Once the last selected item is removed, selection mode and select-all are both
            // cleared.
            if (adapter.selectedItems.isEmpty()) {
                adapter.selectionMode = false;
                adapter.selectAll = false;
            }

            ((ListFragment) adapter.host).requireActivity().invalidateOptionsMenu();
        } else {
            // dbHelper is assigned here, before any helper below can use it.
            dbHelper = DatabaseHelper.getInstance(fragment.requireContext());
            int position = viewHolder.getPosition();

            // 8 is ItemTouchHelper.RIGHT. Every other direction, which with these flags can only
            // be LEFT, goes to the left-swipe setting.
            if (direction == 8) {
                SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                // The preference is read again on every swipe, so a change in settings takes
                // effect without rebuilding this callback. With nothing saved, a right swipe falls
                // back to the delete confirmation.
                settings.customRightSwipeAction = sharedPreferences.getString("customRightSwipeAction", "swipeDeleteItem");

                // A stored value that matches none of the cases runs no action.
                switch (settings.customRightSwipeAction) {
                    case "swipeDoNothing":
                        adapter.refreshItem(viewHolder.getPosition());
                        break;
                    case "swipeCheck":
                        toggleItemChecked(position);
                        break;
                    case "swipeChangeStore":
                        changeItemStore(position);
                        break;
                    case "swipeChangePrice":
                        String curName = adapter.getItem(position);
                        fragment.amountDialogs.showAmountDialog(position, listKey, curName);
                        break;
                    case "swipeChangeQuantity":
                        fragment.noteDialogs.showNoteDialog(position, listKey, adapter.getItem(position));
                        break;
                    case "swipeChangeItemNote":
                        openItemNoteEditor(position);
                        break;
                    case "swipeStarItem":
                        toggleItemStarred(position);
                        break;
                    case "swipeRename":
                        fragment.itemDialogs.showItemDialog(position, listKey, adapter.getItem(position));
                        break;
                    case "swipeShowOptions":
                        fragment.lifetimeSource.showOptions(position, listKey, adapter.getItem(position));
                        break;
                    case "swipeDeleteItem":
                        fragment.messageDialogs.showConfirmDialog(position, listKey, adapter.getItem(position));
                        break;
                }
            } else {
                SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                // With nothing saved, a left swipe falls back to the options sheet. Apart from
                // that default, the cases below match the right-swipe switch.
                settings.customLeftSwipeAction = sharedPreferences.getString("customLeftSwipeAction", "swipeShowOptions");

                switch (settings.customLeftSwipeAction) {
                    case "swipeDoNothing":
                        adapter.refreshItem(viewHolder.getPosition());
                        break;
                    case "swipeCheck":
                        toggleItemChecked(position);
                        break;
                    case "swipeChangeStore":
                        changeItemStore(position);
                        break;
                    case "swipeChangePrice":
                        String curName = adapter.getItem(position);
                        fragment.amountDialogs.showAmountDialog(position, listKey, curName);
                        break;
                    case "swipeChangeQuantity":
                        fragment.noteDialogs.showNoteDialog(position, listKey, adapter.getItem(position));
                        break;
                    case "swipeChangeItemNote":
                        openItemNoteEditor(position);
                        break;
                    case "swipeStarItem":
                        toggleItemStarred(position);
                        break;
                    case "swipeRename":
                        fragment.itemDialogs.showItemDialog(position, listKey, adapter.getItem(position));
                        break;
                    case "swipeShowOptions":
                        fragment.lifetimeSource.showOptions(position, listKey, adapter.getItem(position));
                        break;
                    case "swipeDeleteItem":
                        fragment.messageDialogs.showConfirmDialog(position, listKey, adapter.getItem(position));
                        break;
                }
            }

        }


    }


    /**
     * Reads the row's record and passes its note column to the fragment's size dialog.
     */
    public final void openItemNoteEditor(int position) {

        String category = adapter.getItem(position);
        Cursor cursor = dbHelper.queryItem(listKey, category);

        String note = "";
        // Keeps the value from the last matching row. If no row matches, the note stays "" and the
        // dialog still opens.
        while (cursor.moveToNext())
            note = cursor.getString(15);

        fragment.sizeDialogs.showSizeDialog(position, listKey, category, note);
    }


    /**
     * Loads the store value from column 14 of the row's record and hands it to the description
     * dialog. With no matching record it passes "".
     */
    public final void changeItemStore(int position) {

        String category = adapter.getItem(position);
        Cursor cursor = dbHelper.queryItem(listKey, category);

        String storeName = "";
        while (cursor.moveToNext())
            storeName = cursor.getString(14);

        fragment.descriptionDialogs.showDescriptionDialog(position, listKey, category, storeName);

    }

    /**
     * Reads the checked flag and writes back the opposite value. Totals are updated afterwards
     * because the checked state feeds them.
     */
    public final void toggleItemChecked(int position) {

        String category0 = adapter.getItem(position);
        Cursor cursor = dbHelper.queryItemChecked(listKey, category0);

        int isChecked = 0;
        while (cursor.moveToNext())
            isChecked = cursor.getInt(3);

        cursor.close();

        // Only an exact 1 counts as checked. So 1 becomes 0, and 0 or a missing record (flag left
        // at 0) becomes 1.
        if (isChecked == 1)
            dbHelper.setItemChecked(0, listKey, category0);

        else
            dbHelper.setItemChecked(1, listKey, category0);

        adapter.refreshItem(position);
        // Runs after the row is refreshed, so the new flag is already stored when the totals are
        // worked out.
        fragment.updateTotals();
    }

    /**
     * Toggles the starred state of the list item at the given position and updates the adapter accordingly.
     *
     * @param position the adapter position of the item to toggle star status for
     */
    public final void toggleItemStarred(int position) {
        // The starred flag is read from column 10 of the same record that queryItem returns for
        // the note and store helpers.
        String category0 = adapter.getItem(position);
        Cursor cursor = dbHelper.queryItem(listKey, category0);

        int isStarred = 0;
        while (cursor.moveToNext())
            isStarred = cursor.getInt(10);

        cursor.close();

        // Same rule as the checked toggle: 1 becomes 0 and any other value becomes 1.
        if (isStarred == 1)
            dbHelper.setItemStarred(0, listKey, category0);

        else
            dbHelper.setItemStarred(1, listKey, category0);

        adapter.refreshItem(position);

        // Starring counts toward the ad counter only for users who have not bought the lifetime
        // option, and only when the host is a HomeActivity whose counter exists.
        if (!settings.isLifetimePurchased.equals("yesLifetimePurchased") && host instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) host;
            if (homeActivity.adCounter != null) homeActivity.adCounter.recordAction();
        }
    }


}
