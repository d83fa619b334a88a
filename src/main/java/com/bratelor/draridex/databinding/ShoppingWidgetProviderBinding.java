/*
 * Gives typed access to the views of the shopping widget provider layout: a TextView, a ListView
 * and two ImageViews under a LinearLayout root. The inflate overloads build the layout and
 * delegate to bind, which finds the four children in a fixed order and throws, naming the first
 * missing ID, if any is absent.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

/**
 * A view binding that cleanly pairs an individual source XML file to a Java Class Object.
 */
public final class ShoppingWidgetProviderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ImageView itemWidgetEmptyView;

  /**
   * Typed as ListView because bind assigns the lookup result to that class; a view of another
   * class under this ID would fail with ClassCastException.
   */
  @NonNull
  public final ListView itemWidgetStackView;

  @NonNull
  public final ImageView widgetAddIcon;

  private ShoppingWidgetProviderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTextView, @NonNull ImageView itemWidgetEmptyView,
      @NonNull ListView itemWidgetStackView, @NonNull ImageView widgetAddIcon) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.itemWidgetEmptyView = itemWidgetEmptyView;
    this.itemWidgetStackView = itemWidgetStackView;
    this.widgetAddIcon = widgetAddIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingWidgetProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingWidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; addView below does the
    // attaching, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.shopping_widget_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingWidgetProviderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.category_text_view;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.item_widget_empty_view;
      ImageView itemWidgetEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetEmptyView == null) {
        break missingId;
      }

      id = R.id.item_widget_stack_view;
      ListView itemWidgetStackView = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetStackView == null) {
        break missingId;
      }

      id = R.id.widget_add_icon;
      ImageView widgetAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddIcon == null) {
        break missingId;
      }

      return new ShoppingWidgetProviderBinding((LinearLayout) rootView, categoryTextView,
          itemWidgetEmptyView, itemWidgetStackView, widgetAddIcon);
    }
    // For example, if category_text_view and item_widget_empty_view are found but
    // item_widget_stack_view is not, id equals R.id.item_widget_stack_view and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
