/*
 * A RecyclerView adapter that shows each string in items as a card with an optional stored emoji,
 * a done/total count and a progress bar. The viewType fixed at construction picks the data source.
 * Value 0 uses ShopItemViewHolder2 with ShoppingListFragment and queryItems, while every other
 * value uses ShopItemViewHolder3 with CategoryListFragment and queryItemsShared. The constructor
 * sets none of the other public fields, so items, context, database, selectedItems and host must
 * be assigned before the RecyclerView counts or binds rows. Selection state controls each card's
 * check icon and highlight, and refreshItems rebinds every row after that state changes.
 */
package app.draridex.lists;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.ItemDialogHelper;

import app.listeners.CategoryListFragment;
import app.listeners.ShoppingListFragment;

import database.DatabaseHelper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import java.util.ArrayList;

/**
 * Raw RecyclerView.Adapter, so bind receives a plain ViewHolder that is cast according to
 * viewType.
 */
public final class ShopItemAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public CardAdapter holderFactory;
    public ArrayList <String> items;
    public Context context;
    /**
     * When true, every row is highlighted whether or not it is in selectedItems.
     */
    public boolean highlightAll;
    public Fragment host;
    /**
     * Rows whose string is in this list are highlighted; while it is non-empty, check icons are
     * hidden.
     */
    public ArrayList <String> selectedItems;
    /**
     * While true, check icons are hidden on every row even if nothing is selected.
     */
    public boolean selectionMode;
    public ItemDialogHelper suggestionSource;
    public DatabaseHelper database;
    public AppCompatActivity activity;
    public UserSettings settings;

    public ShopItemAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, which reruns the emoji lookup and the
     * database progress query for each one.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches return items.size(), so the count does not depend on viewType.
        switch (viewType) {
            case 0: default: return items.size();

            case 1: return  items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        // This switches on the adapter's field, not the method parameter, so all rows in one
        // adapter get the same holder type.
        switch (this.viewType) {
            case 0:
                itemView = LayoutInflater.from(context).inflate(R.layout.card_item, parent, false);
                // For viewType 0, host must be a ShoppingListFragment, or this cast throws
                // ClassCastException.
                return new ShopItemViewHolder2(this, itemView, (ShoppingListFragment) host);

            default:
                itemView = LayoutInflater.from(context).inflate(R.layout.card_item, parent, false);
                // Every non-zero viewType requires host to be a CategoryListFragment.
                return new ShopItemViewHolder3(this, itemView, (CategoryListFragment) host);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypedValue typedValue;
        int checkSet;

        switch (viewType) {
            case 0:
                ShopItemViewHolder2 h = (ShopItemViewHolder2) holder;
                TextView iconView = h.iconView;
                ArrayList <String> selectedItems = this.selectedItems;
                typedValue = new TypedValue();
                Context context = this.context;
                SharedPreferences preferences;

                // The theme's colorControlHighlight is resolved and its data used as the
                // selected-row background colour.
                context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight,
                        typedValue, true);
                int colorPrimary = typedValue.data;
                String getItem = String.valueOf(items.get(position));
                preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                // The key is the item string plus "emoji_icon", so "Milk" is stored under
                // "Milkemoji_icon"; the default "ooooo" marks that no icon is stored.
                String icon = preferences.getString(getItem.concat("emoji_icon"), "ooooo");

                if (!icon.equals("ooooo")) {
                    iconView.setText(icon);
                    iconView.setVisibility(View.VISIBLE);
                } else iconView.setVisibility(View.GONE);

                TextView nameView = h.nameView;
                View itemLayout = h.itemLayout;
                nameView.setText(getItem);
                Cursor cursor = database.queryItems(context, getItem);
                ArrayList <String> itemNameList = new ArrayList<>();
                ArrayList <Integer> itemDoneCheckList = new ArrayList<>();

                if (cursor != null) {
                    try {
                        // Every row is read: column 2 is the entry name, trimmed, and column 3 is
                        // the done flag.
                        while (cursor.moveToNext()) {
                            itemNameList.add(cursor.getString(2).trim());
                            int done = cursor.getInt(3);
                            itemDoneCheckList.add(done);
                        }
                    } finally {cursor.close();}
                }

                int trueCount = 0;
                int totalTasks;

                for (int itemDoneCheck : itemDoneCheckList) {
                    // Only a flag of exactly 1 counts as done; any other value counts as not done.
                    if (itemDoneCheck == 1) trueCount++;
                }

                // An empty list uses 1 as the divisor to avoid division by zero, which gives 0%
                // and the label "0/0".
                if (itemNameList.isEmpty()) totalTasks = 1;
                else totalTasks = itemNameList.size();

                // Integer division truncates, so 3 of 4 gives 75 and 1 of 3 gives 33.
                int overallProgressPercent = (trueCount * 100) / totalTasks;
                h.progressText.setText(trueCount + "/" + itemNameList.size());
                h.progressBar.setProgress(overallProgressPercent);

                // checkSet is 1 only when not in selection mode and nothing is selected; the check
                // icon is shown only then.
                checkSet = (selectionMode || !selectedItems.isEmpty()) ? 0 : 1;
                h.checkIcon.setVisibility(checkSet != 0 ? View.VISIBLE : View.GONE);

                // Both colours are set explicitly because recycled holders would otherwise keep
                // the previous row's highlight.
                if (highlightAll || selectedItems.contains(items.get(position)))
                    itemLayout.setBackgroundColor(colorPrimary);
                else itemLayout.setBackgroundColor(Color.TRANSPARENT);
                break;

            default:
                // Shared-list branch: same flow as case 0, but with the holder's editButton
                // showing the emoji and its iconView acting as the check icon.
                ShopItemViewHolder3 sh = (ShopItemViewHolder3) holder;
                TextView editButton = sh.editButton;
                ArrayList <String> selectList = this.selectedItems;
                typedValue = new TypedValue();
                Context mContext = this.context;
                SharedPreferences prefKey;

                mContext.getTheme().resolveAttribute(android.R.attr.colorControlHighlight,
                        typedValue, true);
                int primary = typedValue.data;
                String itemString = String.valueOf(items.get(position));
                prefKey = mContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                // Uses the suffix "emoji_shared_icon", so shared and personal lists with the same
                // name keep separate icons.
                String key = prefKey.getString(itemString.concat("emoji_shared_icon"), "ooooo");

                if (!key.equals("ooooo")) {
                    editButton.setText(key);
                    editButton.setVisibility(View.VISIBLE);
                } else editButton.setVisibility(View.GONE);

                TextView nameText = sh.nameText;
                View mItemLayout = sh.itemLayout;
                nameText.setText(itemString);
                // queryItemsShared supplies the entries, read from the same columns 2 and 3 as the
                // case 0 query.
                Cursor keyCursor = database.queryItemsShared(mContext, itemString);
                ArrayList <String> keyNameList = new ArrayList<>();
                ArrayList <Integer> keyDoneCheckList = new ArrayList<>();

                if (keyCursor != null) {
                    try {
                        while (keyCursor.moveToNext()) {
                            keyNameList.add(keyCursor.getString(2).trim());
                            int done = keyCursor.getInt(3);
                            keyDoneCheckList.add(done);
                        }
                    } finally {keyCursor.close();}
                }

                int keyTrueCount = 0;
                // Starts at 1 and is replaced only when entries exist, so an empty list again
                // shows 0% and "0/0".
                int keyTotalTasks = 1;

                for (int keyDoneCheck : keyDoneCheckList) {if (keyDoneCheck == 1) keyTrueCount++;}
                if (keyNameList.size() > 0) keyTotalTasks = keyNameList.size();

                int progressPercent = (keyTrueCount * 100) / keyTotalTasks;
                // labelText shows done/total, for example "2/5", with a bar at 40%.
                sh.labelText.setText(keyTrueCount + "/" + keyNameList.size());
                sh.progressBar.setProgress(progressPercent);

                checkSet = (selectionMode || !selectList.isEmpty()) ? 0 : 1;
                sh.iconView.setVisibility(checkSet != 0 ? View.VISIBLE : View.GONE);

                // Same highlight rule as case 0, reset to transparent for recycled rows.
                if (highlightAll || selectList.contains(items.get(position)))
                    mItemLayout.setBackgroundColor(primary);
                else mItemLayout.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }
}
