/*
 * Holds the views of one row created by ShopItemAdapter2 and handles presses on it. The
 * constructor finds the views, sizes their text from the user's text-size setting, and routes
 * check box, hint icon and row presses to listeners. Outside selection mode, a short tap copies
 * the row's pair into the fragment and opens the transaction dialog. Inside selection mode, a
 * short tap toggles the row, using its background colour as the selected flag and updating the
 * adapter's selectedNames and selectedValues together. A long press always selects the row and
 * switches selection mode on.
 */
package app.draridex.lists;

import app.listeners.ActionClickListener4;
import app.listeners.DispatchingClickListener;
import app.listeners.ShoppingListFragment2;

import androidx.fragment.app.Fragment;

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

public final class ShopItemViewHolder4 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
{
   /**
    * Receives the short tap outside selection mode; menu invalidation goes through the adapter's
    * hostFragment instead.
    */
   public final ShoppingListFragment2 listener;
   public final ShopItemAdapter2 adapter;
   public final LinearLayout row;
   public final CheckBox checkBox;
   public final TextView currencyLabel;
   public final TextView subtitle;
   public final TextView title;
   public final ImageView hintIcon;
   public final ImageView noteIcon;
   public final ImageView photo;
   public final ImageView statusIcon;
   public final TextView totalPrice;
   public final TextView unitPrice;

    public ShopItemViewHolder4(ShopItemAdapter2 shopItemAdapter2, View itemView, ShoppingListFragment2 clickListener)
    {
        super(itemView);
        UserSettings userSettings = shopItemAdapter2.settings;
        Context context = shopItemAdapter2.context;
        adapter = shopItemAdapter2;
        row = itemView.findViewById(R.id.estimate_view3);
        checkBox = itemView.findViewById(R.id.sist_bought_picker1);
        subtitle = itemView.findViewById(R.id.sist_item_description2);
        // The adapter fills title from names and subtitle from values; the text-size switch below
        // leaves title at its layout size.
        title = itemView.findViewById(R.id.sist_item_price1);
        totalPrice = itemView.findViewById(R.id.final_item_cost3);
        unitPrice = itemView.findViewById(R.id.item_overall_unit_cost3);
        hintIcon = itemView.findViewById(R.id.bids_hint_icon2);
        statusIcon = itemView.findViewById(R.id.sist_cheapest_coin1);
        noteIcon = itemView.findViewById(R.id.filter_note_icon2);
        currencyLabel = itemView.findViewById(R.id.item_currency2);
        photo = itemView.findViewById(R.id.bid_details_custom_photo);

        // The font is loaded from resources first; if that throws, the same face is built from the
        // bundled asset file, so both paths give the check-box listener a typeface.
        Typeface lexendRegular;
        try {
            lexendRegular = ResourcesCompat.getFont(context, R.font.lexend);
        } catch (Exception e) {
            lexendRegular = Typeface.createFromAsset(context.getAssets(), "lexend.ttf");
        }

        // A null setting would throw in this String switch; any value outside the three cases
        // keeps the layout sizes. The subtitle always gets the larger size of each case.
        String fontSize = userSettings.customTextSize;
        switch (fontSize) {
            case "textLarge":
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_19, subtitle, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_16, totalPrice, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_16, currencyLabel, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_16, unitPrice, 0);
                break;
            case "textMedium":
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_15, subtitle, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_14, totalPrice, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_14, currencyLabel, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_14, unitPrice, 0);

                break;
            case "textSmall":
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_small_title, subtitle, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_13, totalPrice, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_13, currencyLabel, 0);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_13, unitPrice, 0);
                break;
        }

        currencyLabel.setText(userSettings.currency);

        // Check box and hint icon taps go to separate listener objects that receive this holder;
        // the row's own presses come back to onClick and onLongClick.
        checkBox.setOnClickListener(new DispatchingClickListener(this, 10));
        checkBox.setOnCheckedChangeListener(new StrikeThroughListener(this, lexendRegular, 0));
        hintIcon.setOnClickListener(new ActionClickListener4(17, this, clickListener));
        listener = clickListener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }


    @Override
    public final void onClick(View view)
    {
        ShopItemAdapter2 shopItemAdapter2 = adapter;
        // Rejects NO_POSITION (-1) and any index past the end of values, logging the position and
        // ignoring the tap.
        int pos = this.getAdapterPosition();
        if (pos < 0 || pos >= shopItemAdapter2.values.size()) {
            Log.w("ShopItemAdapter", "Invalid adapter position: " + pos);
            return;
        }
        ArrayList arrayList = shopItemAdapter2.selectedValues;
        ShoppingListFragment2 shoppingListFragment2 = shopItemAdapter2.hostFragment;
        ArrayList arrayList2 = shopItemAdapter2.selectedNames;

        if(!shopItemAdapter2.selectionMode)
        {
            // The position is read once so that the stored item, the list and the dialog arguments
            // all refer to the same row. selectedItemName takes the values entry and
            // selectedListName the names entry; the dialog gets them in names-then-values order.
            int position = this.getAdapterPosition();
            listener.searchView.clearFocus();
            listener.selectedItemName = listener.itemAdapter.getValueAt(position);
            listener.selectedListName = listener.itemAdapter.getNameAt(position);
            listener.selectedPosition = position;
            listener.transactionDialog.showDialog(position, listener.itemAdapter.getNameAt(position), listener.itemAdapter.getValueAt(position));
        }else {
            TypedValue typedValue = new TypedValue();
            shopItemAdapter2.context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            int themeColor = typedValue.data;
            // The row's current colour is compared with the theme highlight to decide whether this
            // tap selects or deselects.
            int backgroundColor = ((ColorDrawable) row.getBackground()).getColor();

            // The crossed naming matches the adapter: values entries go to selectedNames and names
            // entries go to selectedValues, which is what onBindViewHolder checks.
            String currentName = (String) shopItemAdapter2.values.get(this.getAdapterPosition());
            String currentValue = (String) shopItemAdapter2.names.get(this.getAdapterPosition());

            // Deselect path: remove drops only the first equal entry from each list. With rows A
            // and B selected, tapping A leaves B's entries and the mode stays on; emptying
            // selectedNames ends the mode and rebinds every row.
            if (backgroundColor == themeColor) {
                row.setBackgroundColor(Color.TRANSPARENT);
                arrayList2.remove(currentName);
                arrayList.remove(currentValue);

                shoppingListFragment2.requireActivity().invalidateOptionsMenu();

                if (arrayList2.isEmpty()) {
                    shopItemAdapter2.selectionMode = false;
                    shopItemAdapter2.hostFragment.requireActivity().invalidateOptionsMenu();
                    shopItemAdapter2.notifyDataSetChanged();
                }
            } else {
                // Select path: the highlight colour set here is what the next tap reads back to
                // take the deselect path.
                row.setBackgroundColor(themeColor);
                arrayList2.add(currentName);
                arrayList.add(currentValue);
                shoppingListFragment2.requireActivity().invalidateOptionsMenu();
            }
        }

    }

    @Override
    public final boolean onLongClick(View view) {

        // A long press selects whether or not the mode was already on; the two branches differ
        // only in switching selectionMode on. selectedNames receives the value only if absent, but
        // selectedValues always appends, so long-pressing the same row twice stores its names
        // entry twice.
        TypedValue typedValue = new TypedValue();

        ShopItemAdapter2 adapter = this.adapter;
        Fragment fragment = adapter.hostFragment;
        ArrayList arrayList = adapter.selectedValues;
        ArrayList selectedNames = adapter.selectedNames;

        adapter.context.getTheme().resolveAttribute(
                android.R.attr.colorControlHighlight, typedValue, true
        );
        int i = typedValue.data;

        if (!adapter.selectionMode) {

            String currentName = (String) adapter.values.get(this.getAdapterPosition());
            String currentValue = (String) adapter.names.get(this.getAdapterPosition());

            row.setBackgroundColor(i);

            adapter.selectionMode = true;

            if (!selectedNames.contains(currentName)) {
                selectedNames.add(currentName);
            }
            arrayList.add(currentValue);

            fragment.requireActivity().invalidateOptionsMenu();
            // Every row is rebound, so hint icons hide now that selection mode is on, and
            // returning true consumes the press so no short click follows.
            adapter.notifyDataSetChanged();
            return true;
        }

        String currentName = (String) adapter.values.get(this.getAdapterPosition());
        String currentValue = (String) adapter.names.get(this.getAdapterPosition());

        row.setBackgroundColor(i);
        if (!selectedNames.contains(currentName)) {
            selectedNames.add(currentName);
        }
        arrayList.add(currentValue);

        fragment.requireActivity().invalidateOptionsMenu();
        adapter.notifyDataSetChanged();
        return true;
    }
}
