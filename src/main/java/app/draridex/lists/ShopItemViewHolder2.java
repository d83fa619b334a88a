/*
 * Binds one row of a shopping list RecyclerView and handles its taps, keeping multi-select state
 * in the shared ShopItemAdapter: the selectionMode flag, the selectedItems list and each row's
 * background color. A long press turns selection mode on and marks the row. While the mode is on,
 * a tap toggles the row in or out of selectedItems, and removing the last item turns the mode off.
 * Outside selection mode, a tap opens a ListFragment for the row. Each change calls
 * invalidateOptionsMenu so the options menu is rebuilt.
 */
package app.draridex.lists;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener4;
import app.listeners.DispatchingClickListener;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment;


import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratelor.draridex.R;

import java.util.ArrayList;

public final class ShopItemViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final TextView nameView, iconView, progressText;
    /**
     * Shared by every row; it supplies items, selectedItems, selectionMode, settings, context and
     * activity, so changes made here are seen by all holders.
     */
    public final ShopItemAdapter adapter;
    public final LinearLayout itemLayout;
    public final ProgressBar progressBar;
    public final ImageView checkIcon;
    public final ShoppingListFragment fragment;

    public ShopItemViewHolder2(ShopItemAdapter adapter, View itemView, ShoppingListFragment fragment) {
        super(itemView);
        this.adapter = adapter;
        itemLayout = itemView.findViewById(R.id.card_item_layout);
        LinearLayout layout = itemView.findViewById(R.id.itemLayout);
        nameView = itemView.findViewById(R.id.item_name);
        iconView = itemView.findViewById(R.id.item_emoji_icon);
        progressBar = itemView.findViewById(R.id.progress_bar_itemTotal);
        progressText = itemView.findViewById(R.id.progress_text_itemTotal);
        checkIcon = itemView.findViewById(R.id.list_check_icon);
        this.fragment = fragment;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        // Sets the name and progress text sizes from the user setting; progressText gets the pixel
        // size returned by ViewUtils.setTextSizeAndGetDimen, which is also given nameView. Any
        // other setting value leaves both sizes as the layout defines them.
        switch (adapter.settings.customTextSize) {
            case "textLarge":
                progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setTextSizeAndGetDimen(adapter.context, R.dimen.text_large_textSize,
                                nameView, TypedValue.COMPLEX_UNIT_PX, R.dimen.text_large_category_textSize_additive));
                break;

            case "textMedium":
                progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setTextSizeAndGetDimen(adapter.context, R.dimen.text_medium_textSize,
                                nameView, TypedValue.COMPLEX_UNIT_PX, R.dimen.text_medium_category_textSize_additive));
                break;

            case "textSmall":
                progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setTextSizeAndGetDimen(adapter.context, R.dimen.text_small_textSize_medium,
                                nameView, TypedValue.COMPLEX_UNIT_PX, R.dimen.text_small_category_textSize_additive));
                break;
        }
        // Because the check icon and emoji icon have their own listeners, taps on them go there
        // and not to this row's onClick.
        checkIcon.setOnClickListener(new ActionClickListener4(15, this, fragment));
        iconView.setOnClickListener(new DispatchingClickListener(this, 8));
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 (NO_POSITION) for a row that is being removed or not yet
        // laid out, so this guard stops a stale tap from indexing adapter.items out of range.
        int pos = getAdapterPosition();
        if (pos < 0 || pos >= adapter.items.size()) {
            Log.w("ShopItemAdapter", "Invalid adapter position: " + pos);
            return;
        }
        AppCompatActivity activity = adapter.activity;
        TypedValue typedValue = new TypedValue();
        ArrayList <String> selectedItems = adapter.selectedItems;

        if (adapter.selectionMode) {
            // The row's background marks selection: the theme's colorControlHighlight means
            // selected and transparent means not, so the current color is read back to decide
            // which way to toggle.
            adapter.context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            int colorPrimary = typedValue.data;
            int currentColor = ((ColorDrawable) itemLayout.getBackground()).getColor();
            String selectedItem = adapter.items.get(getAdapterPosition());

            if (currentColor == colorPrimary) {
                itemLayout.setBackgroundColor(Color.TRANSPARENT);
                selectedItems.remove(selectedItem);
                activity.invalidateOptionsMenu();
                // Deselecting the last item leaves selection mode, and notifyDataSetChanged
                // rebinds every row.
                if (selectedItems.isEmpty()) {
                    adapter.selectionMode = false;
                    activity.invalidateOptionsMenu();
                    adapter.notifyDataSetChanged();
                }
            } else {
                itemLayout.setBackgroundColor(colorPrimary);
                selectedItems.add(selectedItem);
                activity.invalidateOptionsMenu();
            }
        } else {
            // The name comes from the fragment's categoryAdapter at this row's position and is
            // passed under the key ITEM.
            String category = fragment.categoryAdapter.items.get(getAdapterPosition());
            Bundle bundle = new Bundle();
            bundle.putString("ITEM", category);
            ListFragment listFragment = new ListFragment();
            listFragment.setArguments(bundle);
            FragmentManager manager = fragment.activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left);
            // replace swaps out whatever fragment is in framelayout_container. No back stack entry
            // is added, so Back does not undo this transaction.
            transaction.replace(R.id.framelayout_container, listFragment);
            transaction.commit();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        TypedValue typedValue = new TypedValue();
        ArrayList <String> selectedItems = adapter.selectedItems;

        adapter.context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
        int colorPrimary = typedValue.data;

        // Both branches add the item only if it is absent, so repeated long presses keep one copy;
        // only the first branch also turns selection mode on.
        if (position >= 0 && position < adapter.items.size()) {
            if (!adapter.selectionMode) {
                adapter.selectionMode = true;
                String item = adapter.items.get(getAdapterPosition());
                if (!selectedItems.contains(item)) {
                    selectedItems.add(item);
                }
                itemLayout.setBackgroundColor(colorPrimary);
            } else {
                String item = adapter.items.get(getAdapterPosition());
                itemLayout.setBackgroundColor(colorPrimary);
                if (!selectedItems.contains(item)) {
                    selectedItems.add(item);
                }
            }
        } else {
            // An invalid position is only logged, and the menu refresh and rebind below still run.
            Log.w("ShopItemAdapter", "Invalid adapter position: " + position);
        }

        adapter.activity.invalidateOptionsMenu();
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no click is delivered for the same gesture.
        return true;
    }
}
