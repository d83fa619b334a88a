/*
 * Binds one row of the compact item list and turns presses on it into two behaviours: opening the
 * item's dialog, or adding the row to and removing it from the adapter's multi-select set. The
 * constructor finds the row's views, sizes their text from the user's text-size setting, and wires
 * the check box, the menu icon and the whole row to listeners. Selection state lives on the shared
 * ItemAdapter (selectionMode and selectedItems). The row's background colour serves as the per-row
 * selected flag: the theme's highlight colour means selected, and any other colour means not
 * selected. A long press starts selection mode, later short taps add or remove rows, and removing
 * the last selected row ends the mode.
 */
package app.draridex.lists;

import app.listeners.ActionClickListener4;
import app.listeners.DispatchingClickListener;
import app.listeners.ListFragment;

import androidx.core.content.res.ResourcesCompat;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import java.util.ArrayList;

public final class CompactItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
{
   /**
    * Shared by every holder this adapter creates; both press handlers read and write its items,
    * selectedItems and selectionMode.
    */
   public final ItemAdapter adapter;
   public final ListFragment fragment;
   public final LinearLayout row;
   public final CheckBox checkBox;
   public final TextView currencyLabel;
   public final TextView subtitle;
   public final TextView title;
   public final ImageView menuIcon;
   public final ImageView noteIcon;
   public final ImageView photo;
   public final ImageView statusIcon;
   public final TextView price;

    public CompactItemViewHolder(ItemAdapter itemAdapter, View root, ListFragment fragment)
    {
        super(root);
        UserSettings userSettings = itemAdapter.settings;
        Context context = itemAdapter.context;
        adapter = itemAdapter;
        row = root.findViewById(R.id.estimate_view3);
        checkBox = root.findViewById(R.id.sist_bought_picker1);
        subtitle = root.findViewById(R.id.sist_item_description2);
        title = root.findViewById(R.id.final_item_cost3);
        price = root.findViewById(R.id.item_overall_unit_cost3);
        menuIcon = root.findViewById(R.id.bids_hint_icon2);
        statusIcon = root.findViewById(R.id.sist_cheapest_coin1);
        noteIcon = root.findViewById(R.id.filter_note_icon2);
        currencyLabel = root.findViewById(R.id.item_currency2);
        photo = root.findViewById(R.id.bid_details_custom_photo);

        // The font is loaded from resources first; if that throws, the same face is built from the
        // bundled asset file, so lexendRegular is set on both paths before the check-box listener
        // receives it.
        Typeface lexendRegular;
        try {
            lexendRegular = ResourcesCompat.getFont(context, R.font.lexend);
        } catch (Exception e) {
            lexendRegular = Typeface.createFromAsset(context.getAssets(), "lexend.ttf");
        }

        // A switch on a null String throws, so customTextSize must be set; any value other than
        // these three cases keeps the sizes from the layout. Within each case the subtitle gets
        // the larger size, e.g. text_size_19 against text_size_16 for textLarge.
        String fontSize = userSettings.customTextSize;
        switch (fontSize) {
            case "textLarge":
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_19, subtitle, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_16, title, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_16, currencyLabel, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_16, price, 0);
                break;
            case "textMedium":
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_15, subtitle, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_14, title, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_14, currencyLabel, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_14, price, 0);

                break;
            case "textSmall":
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_small_title, subtitle, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_13, title, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_13, currencyLabel, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_13, price, 0);
                break;
        }

        currencyLabel.setText(userSettings.currency);

        checkBox.setOnClickListener(new DispatchingClickListener(this, 11));
        checkBox.setOnCheckedChangeListener(new StrikeThroughListener(this, lexendRegular, 1));
        menuIcon.setOnClickListener(new ActionClickListener4(19, this, fragment));
        this.fragment = fragment;
        // Presses on the root come back to onClick and onLongClick below; the check box and menu
        // icon handle their own taps through the listeners set above.
        root.setOnClickListener(this);
        root.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View view)
    {
        // Rejects NO_POSITION (-1), which is returned while the holder is unbound or a layout pass
        // is pending, and any index past the end of items; both cases are logged and the tap is
        // ignored.
        ItemAdapter itemAdapter = this.adapter;
        int pos = getAdapterPosition();
        if (pos < 0 || pos >= itemAdapter.items.size()) {
            Log.w("ShopItemAdapter", "Invalid adapter position: " + pos);
            return;
        }
        ListFragment listFragment = (ListFragment) itemAdapter.host;
        ArrayList arrayList = itemAdapter.selectedItems;

        // Outside selection mode, a tap stores the item and its position on the fragment and opens
        // the transaction dialog for it; the item is looked up through the fragment's own
        // itemAdapter.
        if(!itemAdapter.selectionMode)
        {
            ListFragment listFragment2 = this.fragment;
            listFragment2.searchView.clearFocus();
            listFragment2.selectedItemName = listFragment2.itemAdapter.getItem(this.getAdapterPosition());
            listFragment2.selectedPosition = this.getAdapterPosition();
            listFragment2.transactionDialog.showDialog(getAdapterPosition(), listFragment2.listName, listFragment2.itemAdapter.getItem(getAdapterPosition()));
        }else {
            // The highlight colour is resolved from the theme on each tap and compared with the
            // row's current background colour; this is how the handler tells whether the row is
            // already selected.
            TypedValue tv = new TypedValue();
            itemAdapter.context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, tv, true);
            int highlight = tv.data;
            int color = ((ColorDrawable) row.getBackground()).getColor();
            String name = (String) itemAdapter.items.get(getAdapterPosition());

            // Deselect path. With two rows selected, tapping one leaves one name in selectedItems
            // and the mode stays on; tapping the other empties the list, which ends selection mode
            // and asks the adapter to rebind every row.
            if (color == highlight) {
                row.setBackgroundColor(Color.TRANSPARENT);
                arrayList.remove(name);
                // The activity's options menu is rebuilt after every change so it is recreated
                // from the current selection state.
                listFragment.requireActivity().invalidateOptionsMenu();
                if (arrayList.isEmpty()) {
                    itemAdapter.selectionMode = false;
                    listFragment.requireActivity().invalidateOptionsMenu();
                    itemAdapter.notifyDataSetChanged();
                }
            } else {
                // Select path: the row takes the highlight colour, which the next tap reads back
                // to take the deselect path.
                row.setBackgroundColor(highlight);
                arrayList.add(name);
                listFragment.requireActivity().invalidateOptionsMenu();
            }
        }


    }

    @Override
    public final boolean onLongClick(View view)
    {
        // A long press only ever selects, never deselects: the row is highlighted and its name is
        // added only if absent, whether or not selection mode was already on. On an invalid
        // position the press is logged, but the menu is still invalidated and every row rebound.
        // Returning true consumes the press, so no short click follows.
        TypedValue tv = new TypedValue();
        ItemAdapter itemAdapter = this.adapter;
        ArrayList arrayList = itemAdapter.selectedItems;
        Context context = itemAdapter.context;

        context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, tv, true);
        int highlight = tv.data;
        int pos = getAdapterPosition();
        if (pos >= 0 && pos < itemAdapter.items.size()) {
            // This is the only place in this holder that switches selection mode on; onClick only
            // reads it or switches it off.
            if (!itemAdapter.selectionMode) {
                itemAdapter.selectionMode = true;
                String name = (String) itemAdapter.items.get(getAdapterPosition());
                if (!arrayList.contains(name)) {
                    arrayList.add(name);
                }
                row.setBackgroundColor(highlight);
            } else {
                String name = (String) itemAdapter.items.get(getAdapterPosition());
                row.setBackgroundColor(highlight);
                if (!arrayList.contains(name)) {
                    arrayList.add(name);
                }
            }
        } else {
            Log.w("ShopItemAdapter", "Invalid adapter position: " + pos);
        }
        ((ListFragment) itemAdapter.host).requireActivity().invalidateOptionsMenu();
        itemAdapter.notifyDataSetChanged();
        return true;
    }
}
