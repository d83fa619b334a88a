/*
 * Gives typed access to the views of a shopping widget item layout: the LinearLayout root and one
 * TextView inside it. The inflate overloads build the layout and pass its root to bind, which
 * requires that text view and throws if it is absent.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

/**
 * A view binding that cleanly pairs an individual source XML file to a Java Class Object.
 */
public final class ShoppingWidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout shoppingWidgetItemLayout;

  @NonNull
  public final TextView shoppingWidgetItemText;

  private ShoppingWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoppingWidgetItemLayout, @NonNull TextView shoppingWidgetItemText) {
    this.rootView = rootView;
    this.shoppingWidgetItemLayout = shoppingWidgetItemLayout;
    this.shoppingWidgetItemText = shoppingWidgetItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of another class throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public static ShoppingWidgetItemBinding bind(@NonNull View rootView) {
    // The root view itself is the item layout
    LinearLayout shoppingWidgetItemLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.shopping_widget_item_text;
      // findChildViewById searches only below the root, so the root's own ID is never matched; the
      // text view must be a descendant.
      TextView shoppingWidgetItemText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingWidgetItemText == null) {
        break missingId;
      }

      return new ShoppingWidgetItemBinding((LinearLayout) rootView, shoppingWidgetItemLayout,
          shoppingWidgetItemText);
    }
    // Only one lookup can break out, so this always names shopping_widget_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
