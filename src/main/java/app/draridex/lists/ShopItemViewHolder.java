/*
 * Builds and drives one row of an invoice item list. The constructor finds the row's views, loads
 * the Lexend font, sizes the text from the user's setting and attaches listeners. A tap does one
 * of two things. In selection mode it toggles the item's uid in the adapter's shared selectedItems
 * list, using the row's background colour as the record of whether the row is selected. Otherwise
 * it passes the item to the hosting fragment, which opens a dialog. A long press turns selection
 * mode on and adds the item. Both paths invalidate the options menu so it reflects the current
 * selection.
 */
package app.draridex.lists;

import androidx.fragment.app.Fragment;
import app.listeners.ActionClickListener4;
import app.listeners.DispatchingClickListener;
import app.listeners.InvoiceItemsFragment;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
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

public final class ShopItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public final CheckBox checkBox;
    public final TextView titleText, quantityText, priceText, descriptionText;
    public final ImageView infoButton, imageView, badgeView, shareButton;
    public final ItemAdapter adapter;
    public final InvoiceItemsFragment fragment;
    public final LinearLayout itemLayout;

    /**
     * Settings and context are read from the adapter, so the adapter must have both set before any
     * row is created.
     */
    public ShopItemViewHolder(ItemAdapter invoiceItemAdapter, View itemView, InvoiceItemsFragment fragment) {
        super(itemView);
        UserSettings userSettings = invoiceItemAdapter.settings;
        Context context = invoiceItemAdapter.context;
        adapter = invoiceItemAdapter;
        itemLayout = itemView.findViewById(R.id.itemLayout);
        checkBox = itemView.findViewById(R.id.checkBox1);
        titleText = itemView.findViewById(R.id.title_1);
        priceText = itemView.findViewById(R.id.price_1);
        quantityText = itemView.findViewById(R.id.quantity_1);
        infoButton = itemView.findViewById(R.id.infoButton_1);
        imageView = itemView.findViewById(R.id.shopItemImage_1);
        badgeView = itemView.findViewById(R.id.done_badge_1);
        descriptionText = itemView.findViewById(R.id.shopItemDescription_1);
        shareButton = itemView.findViewById(R.id.shareButton_1);

        Typeface typeface;
        // If the font cannot be loaded as a resource, it is loaded from the app's assets instead.
        // The typeface is used only by the strike-through listener.
        try {
            typeface = ResourcesCompat.getFont(context, R.font.lexend);
        } catch (Exception e) {
            typeface = Typeface.createFromAsset(context.getAssets(), "lexend.ttf");
        }
        String thisFont = userSettings.customTextSize;
        // 65535 matches no case below, so an unrecognised size setting keeps the layout's own text
        // sizes. For example, "textSmall" maps to 1 and applies the small dimensions.
        // customTextSize must not be null, because switching on a null String throws.
        char c = 65535;
        switch (thisFont) {
            case "textLarge":
                c = 0;
                break;
            case "textSmall":
                c = 1;
                break;
            case "textMedium":
                c = 2;
                break;
        }
        switch (c) {
            case 0:
                // The title takes the primary size, while price, description and quantity share
                // the secondary size.
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_large, titleText, TypedValue.COMPLEX_UNIT_PX);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_large_secondary, priceText, TypedValue.COMPLEX_UNIT_PX);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_large_secondary, descriptionText, TypedValue.COMPLEX_UNIT_PX);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_large_secondary, quantityText, TypedValue.COMPLEX_UNIT_PX);
                break;
            case 1:
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_small, titleText, TypedValue.COMPLEX_UNIT_PX);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_small_secondary, priceText, TypedValue.COMPLEX_UNIT_PX);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_small_secondary, quantityText, TypedValue.COMPLEX_UNIT_PX);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_small_secondary, descriptionText, TypedValue.COMPLEX_UNIT_PX);
                break;
            case 2:
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_medium, titleText, TypedValue.COMPLEX_UNIT_PX);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_medium_secondary, priceText, TypedValue.COMPLEX_UNIT_PX);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_medium_secondary, descriptionText, TypedValue.COMPLEX_UNIT_PX);
                ViewUtils.setTextSizeFromResource(context, R.dimen.text_size_medium_secondary, quantityText, TypedValue.COMPLEX_UNIT_PX);
                break;
        }
        descriptionText.setText(userSettings.descriptionLabel);

        checkBox.setOnClickListener(new DispatchingClickListener(this, 12));
        checkBox.setOnCheckedChangeListener(new StrikeThroughListener(this, typeface, 2));
        infoButton.setOnClickListener(new ActionClickListener4(21, this, fragment));

        this.fragment = fragment;

        // The whole row handles its own taps and long presses; the checkbox and info button have
        // separate listeners.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int highlight, accent;
        LinearLayout layout;
        ArrayList<String> itemArray;
        ItemAdapter adapter1 = adapter;
        // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or re-laid out.
        // Out-of-range positions are therefore logged and ignored rather than indexing items.
        int pos = getAdapterPosition();
        if (pos < 0 || pos >= adapter1.items.size()) {
            Log.w("ShopItemAdapter", "Invalid adapter position: " + pos);
            return;
        }
        // The adapter's host must be an InvoiceItemsFragment, or this cast throws.
        Fragment host = (InvoiceItemsFragment) adapter1.host;
        itemArray = adapter1.selectedItems;

        if (adapter1.selectionMode) {
            // Selection mode
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = adapter1.context.getTheme();
            theme.resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            highlight = typedValue.data;

            layout = itemLayout;
            // A row counts as selected when its background equals the theme highlight colour. The
            // background must be a ColorDrawable, or this cast throws.
            accent = ((ColorDrawable) layout.getBackground()).getColor();

            String uid = adapter1.items.get(getAdapterPosition());

            // A highlighted row is deselected here: its background is cleared and its uid removed.
            if (accent == highlight) {
                layout.setBackgroundColor(Color.TRANSPARENT);
                itemArray.remove(uid);
                host.requireActivity().invalidateOptionsMenu();

                // If no items left, exit selection mode
                if (itemArray.isEmpty()) {
                    // When the last item is deselected, selection mode ends and every row is
                    // rebound, so no highlight remains.
                    adapter1.selectionMode = false;
                    host.requireActivity().invalidateOptionsMenu();
                    adapter1.notifyDataSetChanged();
                }
            } else {
                layout.setBackgroundColor(highlight);
                // No duplicate check is made here; the colour test above decides whether the row
                // is added or removed.
                itemArray.add(uid);
                host.requireActivity().invalidateOptionsMenu();
            }

        } else {
            // Normal click: hand the item over to the fragment
            int position = getAdapterPosition();
            InvoiceItemsFragment fragment1 = fragment;
            // Outside selection mode, focus leaves the search field first. The fragment then
            // records the item title and position before the dialog is shown with the invoice id.
            fragment1.searchField.clearFocus();
            fragment1.itemTitle = fragment1.itemsAdapter.getItem(position);
            fragment1.scrollIndex = position;
            fragment1.syncHelper.showDialog(position, fragment1.invoiceId, fragment1.itemsAdapter.getItem(position));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int highlight, position;
        ArrayList<String> itemArray;
        TypedValue typedValue = new TypedValue();
        ItemAdapter adapter1 = adapter;
        itemArray = adapter1.selectedItems;
        String uid;

        Resources.Theme theme = adapter1.context.getTheme();
        // The highlight colour is resolved on each long press, so it always follows the current
        // theme.
        theme.resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
        highlight = typedValue.data; // Get highlight color from theme

        position = getAdapterPosition();
        if (position >= 0 && position < adapter1.items.size()) {
            // The first long press turns on selection mode. Later long presses only add items.
            if (!adapter1.selectionMode) {
                // Enter selection mode
                adapter1.selectionMode = true;

                uid = adapter1.items.get(getAdapterPosition());

                // The contains check stops a second long press on the same row from adding its uid
                // twice.
                if (!itemArray.contains(uid)) {
                    itemArray.add(uid);
                }

                // The highlight marks the row as selected for the colour test in onClick.
                itemLayout.setBackgroundColor(highlight); // Highlight the selected item

            } else {
                // Already in selection mode, just add the item
                uid = adapter1.items.get(getAdapterPosition());

                itemLayout.setBackgroundColor(highlight); // Highlight the item

                if (!itemArray.contains(uid)) {
                    itemArray.add(uid);
                }
            }
        } else {
            Log.w("ShopItemAdapter", "Invalid adapter position: " + position);
        }

        ((InvoiceItemsFragment) adapter1.host).requireActivity().invalidateOptionsMenu();
        // The menu refresh and full rebind run even when the position was invalid.
        adapter1.notifyDataSetChanged(); // Update the UI

        // Returning true consumes the event, so onClick does not also run and toggle the row back.
        return true;
    }
}
