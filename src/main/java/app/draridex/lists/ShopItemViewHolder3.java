/*
 * Binds one row of a RecyclerView whose items are strings, and turns taps and long presses into
 * either multi-selection or navigation. Selection state lives on the adapter (selectionMode,
 * selectedItems, items) and is shared by every row holder. A selected row is marked by setting its
 * background to the theme's colorControlHighlight, and onClick reads that color back to decide
 * whether to select or deselect. A long press enters selection mode, and later taps toggle rows.
 * Outside selection mode, a tap replaces the main container with an InvoiceItemsFragment for the
 * tapped item.
 */
package app.draridex.lists;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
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

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;


import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener4;
import app.listeners.CategoryListFragment;
import app.listeners.DispatchingClickListener;
import app.listeners.InvoiceItemsFragment;

import java.util.ArrayList;

public final class ShopItemViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Holds the state shared by all rows: the activity, context, settings, item list, selected
     * items and the selection-mode flag.
     */
    public final ShopItemAdapter adapter;
    public final LinearLayout    itemLayout;
    public final TextView        nameText;
    public final TextView        labelText;
    public final ImageView       iconView;
    public final TextView editButton;

    /**
     * Fragment whose own adapter supplies the item passed to the details screen, and whose
     * activity provides the fragment manager.
     */
    public final CategoryListFragment itemListener;

    public final ProgressBar progressBar;

    public ShopItemViewHolder3(ShopItemAdapter adapter, View view, CategoryListFragment itemListener) {
        super(view);
        this.adapter     = adapter;
        this.itemLayout  = (LinearLayout) view.findViewById(R.id.item_layout);
        LinearLayout checkedLayout = (LinearLayout) view.findViewById(2131362984);
        nameText         = (TextView) view.findViewById(2131362281);
        editButton       = (TextView) view.findViewById(R.id.editIcon2);
        progressBar      = (ProgressBar) view.findViewById(R.id.progressBarroundmenu);
        labelText        = (TextView) view.findViewById(2131362961);
        iconView         = (ImageView) view.findViewById(R.id.iconItemView);
        this.itemListener = itemListener;

        view.setOnClickListener(this);
        view.setOnLongClickListener(this);


        UserSettings settings = adapter.settings;
        Context context = adapter.context;

        // Only these three setting values change the label size; any other value leaves the
        // layout's size unchanged. The size is applied in pixels.
        switch (settings.customTextSize) {
            case "textLarge":
                labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.applyDimenAndGet(context, 2131165355, nameText, 0, 2131166236));
                break;
            case "textSmall":
                labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.applyDimenAndGet(context, 2131166227, nameText, 0, 2131166237));
                break;
            case "textMedium":
                labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.applyDimenAndGet(context, 2131165285, nameText, 0, 2131166235));
                break;
        }

        iconView.setOnClickListener(new ActionClickListener4(16, this, itemListener));
        editButton.setOnClickListener(new DispatchingClickListener(this, 9));

    } // end ShopItemViewHolder3(...)



    @Override
    public final void onClick(View view) {
        // A position outside the adapter's list, such as -1 when the row has no position, is
        // logged and the tap is ignored.
        int pos = this.getPosition();
        if (pos < 0 || pos >= adapter.items.size()) {
            Log.w("ShopItemAdapter", "Invalid adapter position: " + pos);
            return;
        }

        AppCompatActivity activity = adapter.activity;
        ArrayList<String> selectedItems = adapter.selectedItems;

        if (adapter.selectionMode) {
            TypedValue typedValue = new TypedValue();
            adapter.context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            int rippleColor = typedValue.data;
            // The cast only works if the row background is a ColorDrawable, because the selection
            // state is read back from that color.
            int color = ((ColorDrawable) itemLayout.getBackground()).getColor();

            String item = (String) adapter.items.get(this.getPosition());

            // A row already painted in the highlight color counts as selected, so this tap
            // deselects it.
            if (color == rippleColor) {
                itemLayout.setBackgroundColor(Color.TRANSPARENT);
                selectedItems.remove(item);
                activity.invalidateOptionsMenu();
                // Deselecting the last item leaves selection mode and refreshes the list so every
                // row is redrawn.
                if (selectedItems.isEmpty()) {
                    adapter.selectionMode = false;
                    activity.invalidateOptionsMenu();
                    adapter.refreshItems();
                }
                return;
            }

            // An unselected row is highlighted and its item is added. Duplicates are not checked
            // here, unlike in onLongClick.
            itemLayout.setBackgroundColor(rippleColor);
            selectedItems.add(item);
            activity.invalidateOptionsMenu();
        } else {
            // open the items of the clicked list
            int position = getPosition();
            Bundle arguments = new Bundle();
            // The item is taken from itemListener's adapter, although the bounds check above used
            // this holder's adapter list.
            arguments.putString("ITEM", (String) this.itemListener.recyclerAdapter.items.get(position));
            Fragment detailsFragment = new InvoiceItemsFragment();
            detailsFragment.setArguments(arguments);
            FragmentManager fragmentManager = this.itemListener.activity.getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_exit);
            // Replaces whatever fragment is in the container. No back-stack entry is added by this
            // transaction.
            fragmentTransaction.replace(R.id.framelayout_container, detailsFragment);
            fragmentTransaction.commit();
        }

    } //end onClick


    @Override
    public final boolean onLongClick(View p1) {
        // Both branches below highlight the row and add the item only once. Only the first branch
        // also switches selection mode on.
        TypedValue colorValue = new TypedValue();
        ArrayList<String> selectedItems = adapter.selectedItems;
        adapter.context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, colorValue, true);
        int rippleColor = colorValue.data;

        int clickedPos = this.getPosition();
        if (clickedPos >= 0 && clickedPos < adapter.items.size()) {


            if (!adapter.selectionMode) {
                adapter.selectionMode = true;
                String item = (String) adapter.items.get(this.getPosition());
                if (!selectedItems.contains(item)) selectedItems.add(item);
                itemLayout.setBackgroundColor(rippleColor);
            } else {
                String item = (String) adapter.items.get(this.getPosition());
                itemLayout.setBackgroundColor(rippleColor);
                if (!selectedItems.contains(item)) selectedItems.add(item);
            }

        } else {
            Log.w("ShopItemAdapter", "Invalid adapter position: " + clickedPos);
        }

        // Runs even when the position was invalid, so the menu and list are refreshed anyway.
        adapter.activity.invalidateOptionsMenu();
        adapter.refreshItems();

        // Returning true consumes the long press, so onClick does not also fire for it.
        return true;
    }

}
