/*
 * Wraps the views of the widget_config_item_layout resource in one object: the CardView root plus
 * a LinearLayout, an ImageView, a ProgressBar, two TextViews and a ConstraintLayout found under
 * it. Both inflate overloads inflate the layout and pass the root to bind, which can also be
 * called directly on a tree inflated elsewhere. bind checks six children by id in a fixed order
 * and throws, naming the first absent one. The root is stored twice, as rootView and as
 * categoryCardView, so both refer to the same view.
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

public final class WidgetConfigItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryCardView;

  @NonNull
  public final LinearLayout categoryLinearLayout;

  @NonNull
  public final ImageView categotyOptionbox;

  @NonNull
  public final ProgressBar categotyProgressBar;

  @NonNull
  public final TextView favouritesCategoryHiddenName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout titleLayout;

  private WidgetConfigItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView categoryCardView, @NonNull LinearLayout categoryLinearLayout,
      @NonNull ImageView categotyOptionbox, @NonNull ProgressBar categotyProgressBar,
      @NonNull TextView favouritesCategoryHiddenName, @NonNull TextView textView,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.categoryCardView = categoryCardView;
    this.categoryLinearLayout = categoryLinearLayout;
    this.categotyOptionbox = categotyOptionbox;
    this.categotyProgressBar = categotyProgressBar;
    this.favouritesCategoryHiddenName = favouritesCategoryHiddenName;
    this.textView = textView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfigItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfigItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned View the CardView root itself. Setting
    // attachToParent to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_config_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfigItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The card itself serves as categoryCardView, so no lookup is made for it and it can never
      // be the missing view. A root that is not a CardView throws ClassCastException here, before
      // any child is searched.
      CardView categoryCardView = (CardView) rootView;

      id = R.id.categoryLinearLayout;
      LinearLayout categoryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLinearLayout == null) {
        break missingId;
      }

      id = R.id.categotyOptionbox;
      ImageView categotyOptionbox = ViewBindings.findChildViewById(rootView, id);
      if (categotyOptionbox == null) {
        break missingId;
      }

      id = R.id.categotyProgressBar;
      ProgressBar categotyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (categotyProgressBar == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields; for example, favourites_category_hidden_name
      // fills favouritesCategoryHiddenName and title_layout fills titleLayout.
      id = R.id.favourites_category_hidden_name;
      TextView favouritesCategoryHiddenName = ViewBindings.findChildViewById(rootView, id);
      if (favouritesCategoryHiddenName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new WidgetConfigItemLayoutBinding((CardView) rootView, categoryCardView,
          categoryLinearLayout, categotyOptionbox, categotyProgressBar,
          favouritesCategoryHiddenName, textView, titleLayout);
    }
    // This is only reached by a break, when id holds the first id whose lookup returned null.
    // getResourceName turns that id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
