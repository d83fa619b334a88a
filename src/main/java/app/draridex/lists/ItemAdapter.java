/*
 * Binds each item name of a list to a row: it looks up that item's database row, computes the
 * total to show and fills one of two holder types. The host fragment fixes once, in the
 * constructor, whether the list is shared, and that choice picks the layout, the holder, the table
 * queried and the settings key. Selection state lives here: selectedItems, selectionMode and
 * selectAll decide each row's highlight and, for my lists, whether the menu icon shows;
 * clearSelection resets all three. The items list is kept by reference, so changes to it appear
 * after refresh or refreshItem.
 */
package app.draridex.lists;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.format.CurrencyFormatter;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import database.DatabaseHelper;

import java.io.File;
import java.util.ArrayList;

// The item rows of one list: my list (ListFragment, ShopTable, CompactItemViewHolder) or a shared list
// (InvoiceItemsFragment, ShopSharedTable, ShopItemViewHolder). The names list is the fragment's own.
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final UserSettings settings;
    public final DatabaseHelper database;
    public final Fragment host;
    public final Fragment clickListener;
    public final String listName;
    /**
     * True only when the host is an InvoiceItemsFragment. The casts in onCreateViewHolder depend
     * on this, so any other host must be a ListFragment.
     */
    public final boolean shared;
    public ArrayList<String> items;
    /**
     * Selection is kept by item name, so rows that share a name are highlighted together.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();
    public boolean selectionMode = false;
    /**
     * When set, every row is drawn as selected, whatever selectedItems holds.
     */
    public boolean selectAll = false;

    public ItemAdapter(Context context, UserSettings settings, ArrayList<String> items, Fragment clickListener, String listName, Fragment host) {
        this.context = context;
        this.settings = settings;
        this.items = items;
        this.clickListener = clickListener;
        this.listName = listName;
        this.host = host;
        this.shared = host instanceof InvoiceItemsFragment;
        this.database = DatabaseHelper.getInstance(context);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public String getItem(int position) {
        return items.get(position);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /** Redraws a row after its dialog closes (saved or cancelled), which also undoes a swipe's offset. */
    public void removeItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Rebinds every row so the highlights and the menu icon visibility follow the cleared state.
     */
    public void clearSelection() {
        selectedItems.clear();
        selectionMode = false;
        selectAll = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (shared) {
            View view = LayoutInflater.from(context).inflate(R.layout.shared_item_row, parent, false);
            return new ShopItemViewHolder(this, view, (InvoiceItemsFragment) host);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.listview_item_extended_shopping_list3, parent, false);
        return new CompactItemViewHolder(this, view, (ListFragment) host);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String itemName = items.get(position);
        // Shared lists read their display settings under the list name plus "shared". For example,
        // Groceries becomes Groceriesshared, so my list and a shared list with the same name keep
        // separate settings.
        String settingsKey = shared ? listName + "shared" : listName;
        // Defaults for an item with no database row: unchecked, no star, price 0, quantity 1, a
        // blank unit, no photo and no tax.
        boolean checked = false;
        boolean starred = false;
        String note = "";
        String price = "0";
        String quantity = "1";
        String unit = " ";
        String photo = null;
        int tax = 0;
        Cursor cursor = shared ? database.getSharedItemCursor(listName, itemName) : database.getItemCursor(listName, itemName);
        if (cursor != null) {
            try {
                // Only the first row is read; null columns keep their defaults.
                if (cursor.moveToFirst()) {
                    checked = cursor.getInt(3) == 1;
                    starred = cursor.getInt(10) == 1;
                    if (cursor.getString(11) != null) unit = cursor.getString(11);
                    photo = cursor.getString(12);
                    // A blank tax is skipped; a non-numeric one makes Integer.parseInt throw.
                    if (cursor.getString(13) != null && !cursor.getString(13).trim().isEmpty())
                        tax = Integer.parseInt(cursor.getString(13).trim());
                    if (cursor.getString(15) != null) note = cursor.getString(15);
                    if (cursor.getString(16) != null) price = cursor.getString(16);
                    if (cursor.getString(17) != null) quantity = cursor.getString(17);
                }
            } finally {
                // Closed in finally, so the cursor is released even if parsing a column throws.
                cursor.close();
            }
        }
        // Price and quantity are stored as text and must parse as numbers, or Double.parseDouble
        // throws.
        double priceValue = Double.parseDouble(price);
        double quantityValue = Double.parseDouble(quantity);
        // Multiplies price by quantity only when the setting holds exactly noMultiplyNotDisabled;
        // any other value shows the unit price alone. For example, price 2.5 and quantity 4 give
        // 10.0.
        double total = settings.isMultiplyDisabled.equals("noMultiplyNotDisabled") ? priceValue * quantityValue : priceValue;
        // Adds tax percent of the total: with a total of 10.0 and tax 20, 10.0 * 20 / 100 + 10.0 =
        // 12.0.
        if (tax > 0) total = ViewUtils.applyDiscount(total, tax, 100.0, total);
        boolean selected = selectAll || selectedItems.contains(itemName);
        TypedValue typedValue = new TypedValue();
        // The theme's colorControlHighlight becomes the background of selected rows; unselected
        // rows are transparent.
        context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);

        ImageView photoView;
        if (shared) {
            ShopItemViewHolder h = (ShopItemViewHolder) holder;
            h.titleText.setText(itemName);
            h.checkBox.setChecked(checked);
            h.quantityText.setText(CurrencyFormatter.formatQuantity(unit, quantityValue));
            // Shared rows put the currency in front of the price in one text. My rows use a
            // separate label, hidden together with the price.
            h.priceText.setText(settings.currency + CurrencyFormatter.formatPrice(total));
            h.priceText.setVisibility(UserSettings.isTotalVisible(context, settingsKey) ? View.VISIBLE : View.GONE);
            h.badgeView.setVisibility(starred ? View.VISIBLE : View.GONE);
            h.itemLayout.setBackgroundColor(selected ? typedValue.data : Color.TRANSPARENT);
            photoView = h.imageView;
        } else {
            CompactItemViewHolder h = (CompactItemViewHolder) holder;
            h.title.setText(itemName);
            h.checkBox.setChecked(checked);
            h.subtitle.setText(CurrencyFormatter.formatQuantity(unit, quantityValue));
            h.price.setText(CurrencyFormatter.formatPrice(total));
            h.currencyLabel.setText(settings.currency);
            int totalVisibility = UserSettings.isTotalVisible(context, settingsKey) ? View.VISIBLE : View.GONE;
            h.price.setVisibility(totalVisibility);
            h.currencyLabel.setVisibility(totalVisibility);
            h.noteIcon.setVisibility(!note.trim().isEmpty() ? View.VISIBLE : View.GONE);
            if (starred) {
                h.statusIcon.setImageResource(R.drawable.medal);
                h.statusIcon.setVisibility(View.VISIBLE);
            } else h.statusIcon.setVisibility(View.GONE);
            // The menu icon is hidden while selection mode is on or while any item is selected.
            h.menuIcon.setVisibility(selectionMode || !selectedItems.isEmpty() ? View.GONE : View.VISIBLE);
            h.row.setBackgroundColor(selected ? typedValue.data : Color.TRANSPARENT);
            photoView = h.photo;
        }

        // Photos are looked up by file name in the Draridex_Images folder of internal storage; a
        // null or blank name means no photo.
        File imageFile = photo == null || photo.trim().isEmpty() ? null : new File(new File(context.getFilesDir(), "Draridex_Images"), photo);
        // The photo shows only when the list's photo setting is on and the file exists. Otherwise
        // the view is hidden, so a recycled row does not show another item's photo.
        if (UserSettings.isPhotoShown(context, settingsKey) && imageFile != null && imageFile.exists()) {
            Glide.with(holder.itemView.getContext())
                    .load(imageFile)
                    .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(photoView);
            photoView.setVisibility(View.VISIBLE);
        } else {
            photoView.setVisibility(View.GONE);
        }
    }
}
