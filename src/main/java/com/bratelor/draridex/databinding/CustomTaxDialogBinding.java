/*
 * Binds the tax dialog layout: a LinearLayout root with two Buttons, two TextViews, a
 * TextInputLayout and a TextInputEditText. bind resolves the six views by id and constructs the
 * binding only when none is missing. The inflate methods create the layout and pass its root to
 * bind.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.R;

public final class CustomTaxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button TaxCancelButton;

  /**
   * descTax and descTaxTextInputLayout come from different ids, desc_tax and
   * desc_tax_text_input_layout. They are looked up independently, so both must exist in the
   * layout.
   */
  @NonNull
  public final TextInputEditText descTax;

  @NonNull
  public final TextInputLayout descTaxTextInputLayout;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final TextView swipeDescription;

  @NonNull
  public final Button taxBtnSave;

  private CustomTaxDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button TaxCancelButton, @NonNull TextInputEditText descTax,
      @NonNull TextInputLayout descTaxTextInputLayout, @NonNull TextView editTitle,
      @NonNull TextView swipeDescription, @NonNull Button taxBtnSave) {
    this.rootView = rootView;
    this.TaxCancelButton = TaxCancelButton;
    this.descTax = descTax;
    this.descTaxTextInputLayout = descTaxTextInputLayout;
    this.editTitle = editTitle;
    this.swipeDescription = swipeDescription;
    this.taxBtnSave = taxBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTaxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTaxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.custom_tax_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTaxDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, TaxCancelButton first, so if several views are missing the
      // exception names the earliest one.
      id = R.id.TaxCancelButton;
      Button TaxCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (TaxCancelButton == null) {
        break missingId;
      }

      id = R.id.desc_tax;
      TextInputEditText descTax = ViewBindings.findChildViewById(rootView, id);
      if (descTax == null) {
        break missingId;
      }

      id = R.id.desc_tax_text_input_layout;
      TextInputLayout descTaxTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descTaxTextInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.swipe_description;
      TextView swipeDescription = ViewBindings.findChildViewById(rootView, id);
      if (swipeDescription == null) {
        break missingId;
      }

      id = R.id.taxBtnSave;
      Button taxBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (taxBtnSave == null) {
        break missingId;
      }

      // Every lookup returned a view, so all six constructor arguments are non-null; the root is
      // cast to LinearLayout.
      return new CustomTaxDialogBinding((LinearLayout) rootView, TaxCancelButton, descTax,
          descTaxTextInputLayout, editTitle, swipeDescription, taxBtnSave);
    }
    // getResourceName gives the id's full package:type/entry name, which is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
