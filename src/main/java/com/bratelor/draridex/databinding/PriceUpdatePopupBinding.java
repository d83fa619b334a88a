/*
 * Gives typed access to the views of the price update popup layout. Either inflate overload builds
 * the layout and hands its root to bind, which can also be called on a view inflated elsewhere.
 * bind looks up the five required children by ID in a fixed order and returns a binding only if
 * all are found; otherwise it throws, naming the first absent one.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.R;

/**
 * A view binding that cleanly pairs an individual source XML file to a Java Class Object.
 */
public final class PriceUpdatePopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout descPriceTextInputLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageButton priceBtnSave;

  @NonNull
  public final TextInputEditText priceName;

  /**
   * Private, so instances come only from bind after every child was checked for null.
   */
  private PriceUpdatePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout descPriceTextInputLayout, @NonNull TextView header,
      @NonNull LinearLayout line, @NonNull ImageButton priceBtnSave,
      @NonNull TextInputEditText priceName) {
    this.rootView = rootView;
    this.descPriceTextInputLayout = descPriceTextInputLayout;
    this.header = header;
    this.line = line;
    this.priceBtnSave = priceBtnSave;
    this.priceName = priceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply matching layout params without
    // attaching; the addView below attaches instead, so bind gets the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.price_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceUpdatePopupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.desc_price_text_input_layout;
      TextInputLayout descPriceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descPriceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price_btnSave;
      ImageButton priceBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (priceBtnSave == null) {
        break missingId;
      }

      id = R.id.price_name;
      TextInputEditText priceName = ViewBindings.findChildViewById(rootView, id);
      if (priceName == null) {
        break missingId;
      }

      return new PriceUpdatePopupBinding((LinearLayout) rootView, descPriceTextInputLayout, header,
          line, priceBtnSave, priceName);
    }
    // For example, if the header lookup returns null, id equals R.id.header and the message ends
    // with that resource's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
