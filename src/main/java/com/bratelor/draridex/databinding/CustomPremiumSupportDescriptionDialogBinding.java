/*
 * Holds direct references to the views of the premium support description dialog layout, whose
 * root is a LinearLayout. Both inflate methods lead into bind, which finds each required child
 * once and fails fast if any is absent. Callers then use the public fields and getRoot instead of
 * searching the view tree themselves.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;

public final class CustomPremiumSupportDescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ExtendedFloatingActionButton okBtn;

  @NonNull
  public final TextView subHeader;

  private CustomPremiumSupportDescriptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header, @NonNull ImageView imageView2,
      @NonNull ExtendedFloatingActionButton okBtn, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.header = header;
    this.imageView2 = imageView2;
    this.okBtn = okBtn;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPremiumSupportDescriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPremiumSupportDescriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done by hand below. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_premium_support_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPremiumSupportDescriptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out while id still holds that view's id, so only the first missing view
    // in this order is reported.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.okBtn;
      ExtendedFloatingActionButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new CustomPremiumSupportDescriptionDialogBinding((LinearLayout) rootView, header,
          imageView2, okBtn, subHeader);
    }
    // Turns the numeric id into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
