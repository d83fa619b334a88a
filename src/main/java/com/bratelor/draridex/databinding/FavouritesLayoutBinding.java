/*
 * Binds the favourites layout, whose root is a CardView, to ten typed child views: one
 * LinearLayout, one CheckBox, three ImageViews and five TextViews. inflate builds the tree and
 * delegates to bind, which looks the children up by id. bind throws naming the first child not
 * found, and otherwise builds the instance through the private constructor. getRoot returns the
 * CardView and the public final fields return the children.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class FavouritesLayoutBinding implements ViewBinding {
  /**
   * Unlike the other fields in this class, this is the root CardView itself. bind casts the root
   * passed in, so a layout whose root is not a CardView fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Despite its name this is a LinearLayout found under the root, not the CardView; the CardView
   * is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView currencybox;

  @NonNull
  public final ImageView favouriteBox;

  @NonNull
  public final TextView favouritesCategoryHiddenName;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView optionbox;

  @NonNull
  public final TextView pricebox;

  @NonNull
  public final TextView quantityBox;

  @NonNull
  public final TextView textbox;

  private FavouritesLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout cardView,
      @NonNull CheckBox checkbox, @NonNull TextView currencybox, @NonNull ImageView favouriteBox,
      @NonNull TextView favouritesCategoryHiddenName, @NonNull ImageView itemImage,
      @NonNull ImageView optionbox, @NonNull TextView pricebox, @NonNull TextView quantityBox,
      @NonNull TextView textbox) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.currencybox = currencybox;
    this.favouriteBox = favouriteBox;
    this.favouritesCategoryHiddenName = favouritesCategoryHiddenName;
    this.itemImage = itemImage;
    this.optionbox = optionbox;
    this.pricebox = pricebox;
    this.quantityBox = quantityBox;
    this.textbox = textbox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouritesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. The add below
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.favourites_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouritesLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Ten lookups run in the order below. The first null breaks out with id set to that view, so
    // if both checkbox and textbox are absent only checkbox is reported.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.currencybox;
      TextView currencybox = ViewBindings.findChildViewById(rootView, id);
      if (currencybox == null) {
        break missingId;
      }

      id = R.id.favourite_box;
      ImageView favouriteBox = ViewBindings.findChildViewById(rootView, id);
      if (favouriteBox == null) {
        break missingId;
      }

      id = R.id.favourites_category_hidden_name;
      TextView favouritesCategoryHiddenName = ViewBindings.findChildViewById(rootView, id);
      if (favouritesCategoryHiddenName == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.optionbox;
      ImageView optionbox = ViewBindings.findChildViewById(rootView, id);
      if (optionbox == null) {
        break missingId;
      }

      id = R.id.pricebox;
      TextView pricebox = ViewBindings.findChildViewById(rootView, id);
      if (pricebox == null) {
        break missingId;
      }

      // The id is quantity_box while the neighbouring ids pricebox and currencybox have no
      // underscore, and each field name follows its id's form. Search by the id string when
      // editing the layout.
      id = R.id.quantity_box;
      TextView quantityBox = ViewBindings.findChildViewById(rootView, id);
      if (quantityBox == null) {
        break missingId;
      }

      id = R.id.textbox;
      TextView textbox = ViewBindings.findChildViewById(rootView, id);
      if (textbox == null) {
        break missingId;
      }

      return new FavouritesLayoutBinding((CardView) rootView, cardView, checkbox, currencybox,
          favouriteBox, favouritesCategoryHiddenName, itemImage, optionbox, pricebox, quantityBox,
          textbox);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
