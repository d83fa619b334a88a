/*
 * Binds the currency dialog layout to typed fields: two buttons, an AutoCompleteTextView and a
 * title TextView under a LinearLayout root. Inflation goes through inflate, which builds
 * R.layout.custom_currency_dialog and hands the root to bind. bind resolves the four IDs in a
 * fixed order and either returns a fully populated binding or throws naming the first ID not
 * found. Callers therefore never see a binding with a null view field.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class CustomCurrencyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button CurrencyCancelButton;

  @NonNull
  public final Button currencyBtnSave;

  @NonNull
  public final AutoCompleteTextView descCurrency;

  @NonNull
  public final TextView editTitle;

  private CustomCurrencyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button CurrencyCancelButton, @NonNull Button currencyBtnSave,
      @NonNull AutoCompleteTextView descCurrency, @NonNull TextView editTitle) {
    this.rootView = rootView;
    this.CurrencyCancelButton = CurrencyCancelButton;
    this.currencyBtnSave = currencyBtnSave;
    this.descCurrency = descCurrency;
    this.editTitle = editTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_currency_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCurrencyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent the error reports only the
      // first, here CurrencyCancelButton.
      id = R.id.CurrencyCancelButton;
      Button CurrencyCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (CurrencyCancelButton == null) {
        break missingId;
      }

      id = R.id.currencyBtnSave;
      Button currencyBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (currencyBtnSave == null) {
        break missingId;
      }

      id = R.id.desc_currency;
      AutoCompleteTextView descCurrency = ViewBindings.findChildViewById(rootView, id);
      if (descCurrency == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // The root cast requires custom_currency_dialog to have a LinearLayout at its top; a
      // different root type fails here with ClassCastException.
      return new CustomCurrencyDialogBinding((LinearLayout) rootView, CurrencyCancelButton,
          currencyBtnSave, descCurrency, editTitle);
    }
    // id holds whichever lookup broke out, so the resource name in the message pinpoints the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
