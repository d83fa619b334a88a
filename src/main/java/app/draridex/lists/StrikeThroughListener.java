/*
 * Restyles a list row when its checkbox changes. Checking strikes through one text line and fades
 * the row's texts and icons to 30% opacity in italics, and unchecking reverses this. The
 * constructor fixes the row holder, the typeface to reapply and a mode that selects which holder
 * class the row is cast to. Nothing changes unless the holder's adapter settings hold
 * "noCrossNotDisabled".
 */
package app.draridex.lists;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.CompoundButton;

public final class StrikeThroughListener implements CompoundButton.OnCheckedChangeListener
{
   // 0: ShopItemViewHolder4, 1: CompactItemViewHolder, anything else: ShopItemViewHolder
   public final int mode;

    /**
     * The holder is kept as the general ViewHolder type and cast to its concrete class on each
     * change, so a mode that does not match the holder fails only then, with ClassCastException.
     */
    public StrikeThroughListener(RecyclerView.ViewHolder baseViewHolder, Typeface typeface, int mode)
    {
        this.mode = mode;
        this.holder = baseViewHolder;
        this.typeface = typeface;
    }

   /**
    * The adapter reached through this holder supplies the settings that gate all restyling.
    */
   public final RecyclerView.ViewHolder holder;

   /**
    * Reapplied with style 2 (Typeface.ITALIC) when checked and style 0 (Typeface.NORMAL) when
    * unchecked, so each styled text keeps this family and only its slant changes.
    */
   public final Typeface typeface;

    @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
   {
      // Each case repeats one pattern for a different holder class and view set; a view faded in a
      // checked branch must also be restored in the matching unchecked branch to keep them
      // symmetric.
      switch (mode) {
          case 0 -> {

              // Mode 0 with a ShopItemViewHolder4 works; mode 0 with a CompactItemViewHolder
              // throws ClassCastException here.
              ShopItemViewHolder4 shopItemViewHolder4 = (ShopItemViewHolder4) this.holder;
              Typeface typeface = this.typeface;
              if (isChecked) {
                  // Uses equals on the setting, so any other value, including a differently cased
                  // one, leaves the row untouched; a null setting throws NullPointerException.
                  if (shopItemViewHolder4.adapter.settings.isCrossDisabled.equals("noCrossNotDisabled")) {
                      // OR-ing the strike flag into the current flags keeps the other paint flags
                      // set; only subtitle is struck, and the other views are just faded.
                      shopItemViewHolder4.subtitle.setPaintFlags(shopItemViewHolder4.subtitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                      // Alpha 0.3 draws the view at 30% opacity; unchecking sets it back to 1.0,
                      // fully opaque.
                      shopItemViewHolder4.subtitle.setAlpha(0.3F);
                      shopItemViewHolder4.subtitle.setTypeface(typeface, 2);

                      shopItemViewHolder4.unitPrice.setAlpha(0.3F);
                      shopItemViewHolder4.unitPrice.setTypeface(typeface, 2);
                      shopItemViewHolder4.totalPrice.setAlpha(0.3F);
                      shopItemViewHolder4.totalPrice.setTypeface(typeface, 2);
                      shopItemViewHolder4.hintIcon.setAlpha(0.3F);
                      shopItemViewHolder4.photo.setAlpha(0.3F);
                      shopItemViewHolder4.currencyLabel.setAlpha(0.3F);
                      shopItemViewHolder4.currencyLabel.setTypeface(typeface, 2);
                      shopItemViewHolder4.statusIcon.setAlpha(0.3F);
                      shopItemViewHolder4.noteIcon.setAlpha(0.3F);
                  }
                  // Needed because the restore block below is not in an else; without this return
                  // a checked box would be struck and then restored at once.
                  return;
              }
              if (shopItemViewHolder4.adapter.settings.isCrossDisabled.equals("noCrossNotDisabled")) {
                  // AND-ing with the inverted flag clears only the strike bit; if the bit was
                  // never set, the flags stay as they were.
                  shopItemViewHolder4.subtitle.setPaintFlags(shopItemViewHolder4.subtitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                  shopItemViewHolder4.subtitle.setAlpha(1.0F);
                  shopItemViewHolder4.subtitle.setTypeface(typeface, 0);
                  shopItemViewHolder4.unitPrice.setAlpha(1.0F);
                  shopItemViewHolder4.unitPrice.setTypeface(typeface, 0);
                  shopItemViewHolder4.totalPrice.setAlpha(1.0F);
                  shopItemViewHolder4.totalPrice.setTypeface(typeface, 0);
                  shopItemViewHolder4.hintIcon.setAlpha(1.0F);
                  shopItemViewHolder4.photo.setAlpha(1.0F);
                  shopItemViewHolder4.currencyLabel.setAlpha(1.0F);
                  shopItemViewHolder4.currencyLabel.setTypeface(typeface, 0);
                  shopItemViewHolder4.statusIcon.setAlpha(1.0F);
                  shopItemViewHolder4.noteIcon.setAlpha(1.0F);
              }
          }
          case 1 -> {
              // Compact rows also strike subtitle, but unlike mode 0 they fade and italicise title
              // and use price and menuIcon in place of separate unit and total prices and a hint
              // icon.
              CompactItemViewHolder compactItemViewHolder = (CompactItemViewHolder) this.holder;
              Typeface typeface = this.typeface;
              if (isChecked) {
                  if (compactItemViewHolder.adapter.settings.isCrossDisabled.equals("noCrossNotDisabled")) {
                      compactItemViewHolder.subtitle.setPaintFlags(compactItemViewHolder.subtitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                      compactItemViewHolder.subtitle.setAlpha(0.3F);
                      compactItemViewHolder.subtitle.setTypeface(typeface, 2);

                      compactItemViewHolder.price.setAlpha(0.3F);
                      compactItemViewHolder.price.setTypeface(typeface, 2);
                      compactItemViewHolder.title.setAlpha(0.3F);
                      compactItemViewHolder.title.setTypeface(typeface, 2);
                      compactItemViewHolder.menuIcon.setAlpha(0.3F);
                      compactItemViewHolder.photo.setAlpha(0.3F);
                      compactItemViewHolder.currencyLabel.setAlpha(0.3F);
                      compactItemViewHolder.currencyLabel.setTypeface(typeface, 2);
                      compactItemViewHolder.statusIcon.setAlpha(0.3F);
                      compactItemViewHolder.noteIcon.setAlpha(0.3F);
                  }
              } else if (compactItemViewHolder.adapter.settings.isCrossDisabled.equals("noCrossNotDisabled")) {
                  compactItemViewHolder.subtitle.setPaintFlags(compactItemViewHolder.subtitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                  compactItemViewHolder.subtitle.setAlpha(1.0F);
                  compactItemViewHolder.subtitle.setTypeface(typeface, 0);
                  compactItemViewHolder.price.setAlpha(1.0F);
                  compactItemViewHolder.price.setTypeface(typeface, 0);
                  compactItemViewHolder.title.setAlpha(1.0F);
                  compactItemViewHolder.title.setTypeface(typeface, 0);
                  compactItemViewHolder.menuIcon.setAlpha(1.0F);
                  compactItemViewHolder.photo.setAlpha(1.0F);
                  compactItemViewHolder.currencyLabel.setAlpha(1.0F);
                  compactItemViewHolder.currencyLabel.setTypeface(typeface, 0);
                  compactItemViewHolder.statusIcon.setAlpha(1.0F);
                  compactItemViewHolder.noteIcon.setAlpha(1.0F);
              }
          }
          default -> {

              // Covers every mode other than 0 and 1, such as 2 or -1, and strikes titleText
              // instead of subtitle.
              ShopItemViewHolder shopItemViewHolder = (ShopItemViewHolder) this.holder;
              Typeface typeface = this.typeface;
              if (isChecked) {
                  if (shopItemViewHolder.adapter.settings.isCrossDisabled.equals("noCrossNotDisabled")) {
                      shopItemViewHolder.titleText.setPaintFlags(shopItemViewHolder.titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                      shopItemViewHolder.titleText.setAlpha(0.3F);
                      shopItemViewHolder.titleText.setTypeface(typeface, 2);

                      shopItemViewHolder.quantityText.setAlpha(0.3F);
                      shopItemViewHolder.quantityText.setTypeface(typeface, 2);
                      shopItemViewHolder.priceText.setAlpha(0.3F);
                      shopItemViewHolder.priceText.setTypeface(typeface, 2);
                      shopItemViewHolder.infoButton.setAlpha(0.3F);
                      shopItemViewHolder.shareButton.setAlpha(0.3F);
                      shopItemViewHolder.descriptionText.setAlpha(0.3F);
                      shopItemViewHolder.descriptionText.setTypeface(typeface, 2);
                      shopItemViewHolder.imageView.setAlpha(0.3F);
                      shopItemViewHolder.badgeView.setAlpha(0.3F);
                  }
              } else if (shopItemViewHolder.adapter.settings.isCrossDisabled.equals("noCrossNotDisabled")) {
                  shopItemViewHolder.titleText.setPaintFlags(shopItemViewHolder.titleText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                  shopItemViewHolder.titleText.setAlpha(1.0F);
                  shopItemViewHolder.titleText.setTypeface(typeface, 0);
                  shopItemViewHolder.quantityText.setAlpha(1.0F);
                  shopItemViewHolder.quantityText.setTypeface(typeface, 0);
                  shopItemViewHolder.priceText.setAlpha(1.0F);
                  shopItemViewHolder.priceText.setTypeface(typeface, 0);
                  shopItemViewHolder.infoButton.setAlpha(1.0F);
                  // Only the unchecked branch touches checkBox, setting it to full opacity; the
                  // checked branch leaves its alpha unchanged.
                  shopItemViewHolder.checkBox.setAlpha(1.0F);
                  shopItemViewHolder.shareButton.setAlpha(1.0F);
                  shopItemViewHolder.descriptionText.setAlpha(1.0F);
                  shopItemViewHolder.descriptionText.setTypeface(typeface, 0);
                  shopItemViewHolder.imageView.setAlpha(1.0F);
                  shopItemViewHolder.badgeView.setAlpha(1.0F);
              }
          }
      }
   }
}
