/*
 * Feeds a RecyclerView from two parallel lists, where position i pairs names[i] with values[i],
 * and fills each ShopItemViewHolder4 with database data for that pair. Binding reads the item's
 * bought flag, note, price, quantity, unit, discount and image path. It then computes the figure
 * shown, decides whether the status icon and photo appear, and paints the row highlighted when it
 * is selected. Selection state (selectionMode, selectAll and the two selected lists) lives here
 * and is changed by the holders' press handlers; clearSelection resets all of it.
 */
package app.draridex.lists;

import app.listeners.ShoppingListFragment2;

import database.DatabaseHelper;

import app.format.CurrencyFormatter;


import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import java.io.File;
import java.util.ArrayList;

public final class ShopItemAdapter2 extends RecyclerView.Adapter
{
   /**
    * Both fragment fields are ShoppingListFragment2. clickListener is handed to each holder for
    * tap handling, while hostFragment is used to invalidate the activity's options menu.
    */
   public final ShoppingListFragment2 clickListener;
   public final DatabaseHelper database;
   public final ShoppingListFragment2 hostFragment;
    public final Context context;
    /**
     * Theme colorControlHighlight, resolved once here and used by onBindViewHolder to paint
     * selected rows; the holders resolve the same attribute themselves when toggling a row.
     */
    public final int highlightColor;
   /**
    * When true, every row binds highlighted, whatever the selected lists contain.
    */
   public boolean selectAll = false;

    public final UserSettings settings;
   public boolean selectionMode = false;
   /**
    * As the holders fill them, selectedNames collects entries of values and selectedValues
    * collects entries of names; onBindViewHolder checks them in the same crossed way.
    */
   public final ArrayList selectedNames = new ArrayList<>();
   public final ArrayList selectedValues = new ArrayList<>();

   public ShopItemAdapter2(Context context, UserSettings userSettings, ArrayList arrayList, ArrayList arrayList2, ShoppingListFragment2 clickListener1, ShoppingListFragment2 shoppingPlanListFragment)
   {
      this.context = context;
      names = arrayList;
      this.values = arrayList2;
      this.settings = userSettings;
      this.clickListener = clickListener1;
      this.hostFragment = shoppingPlanListFragment;
      database = DatabaseHelper.getInstance(context);
      TypedValue typedValue = new TypedValue();
      context.getTheme().resolveAttribute(
              android.R.attr.colorControlHighlight, typedValue, true
      );
      highlightColor = typedValue.data;
      context.getTheme().resolveAttribute(
              R.attr.iconSubmarine, typedValue, true
      );
   }

   /**
    * getItemCount uses names, but onBindViewHolder also reads values at the same index, so values
    * must be at least as long as names.
    */
   public ArrayList names;
   public ArrayList values;

   @Override
   public final int getItemCount() {
      return names.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
      ShopItemViewHolder4 shopItemViewHolder4 = (ShopItemViewHolder4) baseViewHolder;

      // names supplies the row title and values the subtitle. Both go through String.valueOf, so a
      // null entry shows as the text "null".
      String itemName = String.valueOf(names.get(i));
      String listName = String.valueOf(values.get(i));

      shopItemViewHolder4.title.setText(itemName);
      LinearLayout linearLayout = shopItemViewHolder4.row;
      shopItemViewHolder4.subtitle.setText(listName);
      TextView unitPrice = shopItemViewHolder4.unitPrice;
      ImageView imageView = shopItemViewHolder4.statusIcon;
      TextView totalPrice = shopItemViewHolder4.totalPrice;
      TextView currencyLabel = shopItemViewHolder4.currencyLabel;
      ImageView photo = shopItemViewHolder4.photo;
      currencyLabel.setText(settings.currency);

      // Defaults used when the query yields no row: not bought, no note, no discount, no image and
      // a single-space unit.
      int voiceSearchCount = 0;
      String note = "";
      String price = "", quantity = "";
      boolean isBought = false;
      String imagePath = null;
      int discount_percent = 0;
      String unitOfMeasurement = " ";

      // Load the item's details from the database
      try (Cursor cursor = database.getItem(itemName, listName)) {
         if (cursor != null && cursor.moveToFirst()) {
            isBought = cursor.getInt(3) == 1;
            note = cursor.getString(15);
            price = cursor.getString(16);
            quantity = cursor.getString(17);
            if (cursor.getString(11) != null) {
               unitOfMeasurement = cursor.getString(11);
            }
            if(cursor.getString(13) != null)
            {
               // The discount column holds text and is parsed as an integer; a null column leaves
               // the discount at 0.
               discount_percent = Integer.parseInt(cursor.getString(13));
            }

            imagePath = cursor.getString(12);

            }
         }

      shopItemViewHolder4.checkBox.setChecked(isBought);
      shopItemViewHolder4.noteIcon.setVisibility(note != null && !note.trim().isEmpty() ? View.VISIBLE : View.GONE);

      // With totals visible, the figure shown is price times quantity only while
      // isMultiplyDisabled equals noMultiplyNotDisabled; otherwise it is the raw price. For
      // example, price 2.50 and quantity 4 give 10.0 or 2.5. A positive discount then passes that
      // figure to ViewUtils.applyDiscount together with 100.0.
      if (UserSettings.isTotalVisible(context, "com.example.draridex.starred")) {
         double priceValue = Double.parseDouble(price);
         double quantityValue = Double.parseDouble(quantity);

         double finalEffectivePrice = settings.isMultiplyDisabled.equals("noMultiplyNotDisabled") ? priceValue * quantityValue : priceValue;
            if(discount_percent > 0)
            {
               finalEffectivePrice = ViewUtils.applyDiscount(finalEffectivePrice, discount_percent, 100.0, finalEffectivePrice);
            }
           String totalPriceStr = CurrencyFormatter.formatPrice(finalEffectivePrice);
         totalPrice.setText(totalPriceStr);
           // The unitPrice view receives the formatted quantity with its unit, not a price.
           String unitPriceStr = CurrencyFormatter.formatQuantity(unitOfMeasurement, quantityValue);
         unitPrice.setText(unitPriceStr);
         totalPrice.setVisibility(View.VISIBLE);
         currencyLabel.setVisibility(View.VISIBLE);
      } else {
         totalPrice.setVisibility(View.GONE);
         currencyLabel.setVisibility(View.GONE);
          String unitPriceStr = CurrencyFormatter.formatQuantity(unitOfMeasurement, Double.parseDouble(quantity));
         unitPrice.setText(unitPriceStr);
      }

      // Read the flag that decides whether the status icon is shown
       Cursor cursor = database.getItemStatus(itemName, listName);
       voiceSearchCount = 0;
      while (cursor.moveToNext()) {
         voiceSearchCount = cursor.getInt(10);
      }
      cursor.close();

       int iconResId = (voiceSearchCount == 1) ? R.drawable.medal : 0;

      if(iconResId == 0) {
         imageView.setVisibility(View.GONE);
      } else {
         imageView.setVisibility(View.VISIBLE);
         imageView.setImageResource(iconResId);
      }

      // The hint icon hides while selecting or while anything is selected, so it returns only
      // after both are cleared.
      shopItemViewHolder4.hintIcon.setVisibility(selectionMode || !selectedNames.isEmpty() ? View.GONE : View.VISIBLE);

      // A row is highlighted when selectAll is set or when its value and name each appear in the
      // matching selected list. The background is set on both branches, so a recycled row never
      // keeps another row's colour.
      if(selectAll || (selectedNames.contains(listName) && selectedValues.contains(itemName))) {
         // If the item is selected, set a highlighted background
         linearLayout.setBackgroundColor(highlightColor);
      } else {
         // If not selected, set a transparent background
         linearLayout.setBackgroundColor(Color.TRANSPARENT);
      }

      // Glide's load for this ImageView is cleared first, so a recycled row does not keep the
      // previous photo. A new image loads only if the path names an existing file under
      // Draridex_Images, and skipping the disk cache makes each bind decode from that file. The
      // view stays visible even when nothing loads.
      if (UserSettings.isPhotoShown(context, "com.example.draridex.starred")) {
         Glide.with(shopItemViewHolder4.itemView.getContext()).clear(photo);
         if (imagePath != null && !imagePath.trim().isEmpty()) {
             File imageDir = new File(context.getFilesDir(), "Draridex_Images");
             File imageFile = new File(imageDir, imagePath);
            if (imageFile.exists()) {
               Glide.with(shopItemViewHolder4.itemView.getContext())
                  .load(imageFile)
                       .apply(new RequestOptions()
                               .centerCrop()
                               .diskCacheStrategy(DiskCacheStrategy.NONE))
                  .into(photo);
               photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
               photo.setPadding(0, 0, 0, 0);
            }
         }
         photo.setVisibility(View.VISIBLE);
      } else {
         photo.setVisibility(View.GONE);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
   {
      // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
      View v = LayoutInflater.from(context)
              .inflate(R.layout.starred_item_row, viewGroup, false);
      return new ShopItemViewHolder4(this, v, clickListener);
   }

   /**
    * Resets every piece of selection state, rebinds all rows so no highlight remains, then
    * rebuilds the host activity's options menu.
    */
   public final void clearSelection() {
      selectionMode = false;
      selectAll = false;
      selectedNames.clear();
      selectedValues.clear();
      notifyDataSetChanged();
      hostFragment.requireActivity().invalidateOptionsMenu();
   }

   /**
    * A raw index into names with no NO_POSITION check; an out-of-range position throws
    * IndexOutOfBoundsException.
    */
   public final String getNameAt(int position) {

      return (String) this.names.get(position);
   }

   public final String getValueAt(int position) {
      return (String) this.values.get(position);
   }

   /**
    * Rebinds one row, which re-runs both database queries in onBindViewHolder for that position
    * only.
    */
   public final void refreshItem(int position) {
      notifyItemChanged(position);
   }

   public final void refreshItems() {
      notifyDataSetChanged();
   }

}
