/*
 * Gives typed access to the views of the quantity set popup layout: a TextView, a LinearLayout, a
 * TextInputEditText, an AutoCompleteTextView and an ExtendedFloatingActionButton. The inflate
 * overloads build the layout and pass its root to bind, which can also wrap a view inflated
 * elsewhere. bind checks the five children in a fixed order and throws on the first one missing,
 * so a returned binding has no null fields.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.R;

/**
 * A view binding that cleanly pairs an individual source XML file to a Java Class Object.
 */
public final class QuantitySetPopupBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ExtendedFloatingActionButton quantityBtnSave;

  @NonNull
  public final TextInputEditText quantityName;

  @NonNull
  public final AutoCompleteTextView unitTextView;

  private QuantitySetPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull LinearLayout line, @NonNull ExtendedFloatingActionButton quantityBtnSave,
      @NonNull TextInputEditText quantityName, @NonNull AutoCompleteTextView unitTextView) {
    this.rootView = rootView;
    this.header = header;
    this.line = line;
    this.quantityBtnSave = quantityBtnSave;
    this.quantityName = quantityName;
    this.unitTextView = unitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantitySetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantitySetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quantity_set_popup, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantitySetPopupBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the code after the labeled block can report which ID
    // failed.
    int id;
    missingId: {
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

      id = R.id.quantity_btnSave;
      ExtendedFloatingActionButton quantityBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (quantityBtnSave == null) {
        break missingId;
      }

      id = R.id.quantity_name;
      TextInputEditText quantityName = ViewBindings.findChildViewById(rootView, id);
      if (quantityName == null) {
        break missingId;
      }

      id = R.id.unit_textView;
      AutoCompleteTextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      return new QuantitySetPopupBinding((LinearLayout) rootView, header, line, quantityBtnSave,
          quantityName, unitTextView);
    }
    // If header and line are found but quantity_btnSave is not, id holds R.id.quantity_btnSave and
    // that is the name reported; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
