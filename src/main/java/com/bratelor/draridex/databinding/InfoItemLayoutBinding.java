/*
 * Wraps one inflated info item layout, whose root is a LinearLayout, and holds typed references to
 * the twenty-four child views that the layout must contain. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks every child up by resource id before the constructor runs, so an
 * instance only exists once all of the views were found. Each field is then fixed for the life of
 * the object.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class InfoItemLayoutBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is a child view found by bind under the matching R.id entry, for
   * example fullDate from R.id.full_date, and none of them can be null.
   */
  @NonNull
  public final ConstraintLayout TaxLayout;

  @NonNull
  public final TextView currencybox;

  @NonNull
  public final ConstraintLayout favSumLayout;

  @NonNull
  public final ImageView favouritesIcon;

  @NonNull
  public final TextView fullDate;

  @NonNull
  public final TextView fullDay;

  @NonNull
  public final TextView fullTime;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImageNull;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView pricePerUnit;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityParent;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView taxPerUnit;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalPriceItem;

  @NonNull
  public final TextView unit;

  /**
   * Private so that bind is the only way in; the arguments arrive in field order and are stored
   * without checks, since bind has already rejected any missing view.
   */
  private InfoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout TaxLayout, @NonNull TextView currencybox,
      @NonNull ConstraintLayout favSumLayout, @NonNull ImageView favouritesIcon,
      @NonNull TextView fullDate, @NonNull TextView fullDay, @NonNull TextView fullTime,
      @NonNull CardView imageCard, @NonNull ImageView increase, @NonNull ImageView itemImage,
      @NonNull ImageView itemImageNull, @NonNull TextView itemName,
      @NonNull TextView pricePerUnit, @NonNull TextView priceText, @NonNull ProgressBar progressBar,
      @NonNull TextView quantity, @NonNull LinearLayout quantityParent,
      @NonNull TextView quantityText, @NonNull ImageView reduce, @NonNull TextView subtotalText,
      @NonNull TextView taxPerUnit, @NonNull TextView taxText, @NonNull TextView totalPriceItem,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.TaxLayout = TaxLayout;
    this.currencybox = currencybox;
    this.favSumLayout = favSumLayout;
    this.favouritesIcon = favouritesIcon;
    this.fullDate = fullDate;
    this.fullDay = fullDay;
    this.fullTime = fullTime;
    this.imageCard = imageCard;
    this.increase = increase;
    this.itemImage = itemImage;
    this.itemImageNull = itemImageNull;
    this.itemName = itemName;
    this.pricePerUnit = pricePerUnit;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.quantity = quantity;
    this.quantityParent = quantityParent;
    this.quantityText = quantityText;
    this.reduce = reduce;
    this.subtotalText = subtotalText;
    this.taxPerUnit = taxPerUnit;
    this.taxText = taxText;
    this.totalPriceItem = totalPriceItem;
    this.unit = unit;
  }

  /**
   * Returns the same LinearLayout that was given to bind, which is the view callers place in the
   * view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static InfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout params for the root during inflation; when attachToParent is true,
   * parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static InfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the root is what gets bound, rather than
    // the parent that LayoutInflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id it cannot find, and
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static InfoItemLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and the return inside is
    // reached only if all twenty-four lookups succeed.
    missingId: {
      id = R.id.TaxLayout;
      // Lookups run in field order and stop at the first miss; with full_date absent, the lookups
      // for TaxLayout through favouritesIcon succeed, id is left at R.id.full_date, and the later
      // ids are never searched.
      ConstraintLayout TaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (TaxLayout == null) {
        break missingId;
      }

      id = R.id.currencybox;
      TextView currencybox = ViewBindings.findChildViewById(rootView, id);
      if (currencybox == null) {
        break missingId;
      }

      id = R.id.favSumLayout;
      ConstraintLayout favSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (favSumLayout == null) {
        break missingId;
      }

      id = R.id.favouritesIcon;
      ImageView favouritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouritesIcon == null) {
        break missingId;
      }

      id = R.id.full_date;
      TextView fullDate = ViewBindings.findChildViewById(rootView, id);
      if (fullDate == null) {
        break missingId;
      }

      id = R.id.full_day;
      TextView fullDay = ViewBindings.findChildViewById(rootView, id);
      if (fullDay == null) {
        break missingId;
      }

      id = R.id.full_time;
      TextView fullTime = ViewBindings.findChildViewById(rootView, id);
      if (fullTime == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_null;
      ImageView itemImageNull = ViewBindings.findChildViewById(rootView, id);
      if (itemImageNull == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.price_per_unit;
      TextView pricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (pricePerUnit == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_parent;
      LinearLayout quantityParent = ViewBindings.findChildViewById(rootView, id);
      if (quantityParent == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.subtotal_text;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.tax_per_unit;
      TextView taxPerUnit = ViewBindings.findChildViewById(rootView, id);
      if (taxPerUnit == null) {
        break missingId;
      }

      id = R.id.tax_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.total_price_item;
      TextView totalPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceItem == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      // unit is the last id checked, so a layout missing only this view still fails after
      // twenty-three successful lookups.
      if (unit == null) {
        break missingId;
      }

      // The cast happens only here, after every child was found, so a missing id is reported
      // before a wrong root type.
      return new InfoItemLayoutBinding((LinearLayout) rootView, TaxLayout, currencybox,
          favSumLayout, favouritesIcon, fullDate, fullDay, fullTime, imageCard, increase, itemImage,
          itemImageNull, itemName, pricePerUnit, priceText, progressBar, quantity, quantityParent,
          quantityText, reduce, subtotalText, taxPerUnit, taxText, totalPriceItem, unit);
    }
    // Turns the numeric id into its full resource name for the message, in the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
