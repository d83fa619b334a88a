/*
 * Binds the tax_set_popup layout: a LinearLayout root containing a header text, an inner
 * LinearLayout named line, a save button and a text input. bind looks these four up by id and
 * returns them in a binding whose final fields callers read directly, or it throws naming the
 * first missing id. Both inflate methods end in bind, and the constructor is private, so every
 * instance passes through the same checks.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.R;

/**
 * A view binding class for the root view layout file tax_set_popup.xml
 */
public final class TaxSetPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView header;

  /**
   * The LinearLayout widget
   */
  @NonNull
  public final LinearLayout line;

  /**
   * The ExtendedFloatingActionButton widget
   */
  @NonNull
  public final ExtendedFloatingActionButton taxBtnSave;

  /**
   * The TextInputEditText widget
   */
  @NonNull
  public final TextInputEditText taxName;

  private TaxSetPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull LinearLayout line, @NonNull ExtendedFloatingActionButton taxBtnSave,
      @NonNull TextInputEditText taxName) {
    this.rootView = rootView;
    this.header = header;
    this.line = line;
    this.taxBtnSave = taxBtnSave;
    this.taxName = taxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxSetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxSetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so that the returned root is the layout's own view; with
    // attachToParent true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.tax_set_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxSetPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // The ids tax_btnSave and tax_name map to the fields taxBtnSave and taxName.
      id = R.id.tax_btnSave;
      ExtendedFloatingActionButton taxBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (taxBtnSave == null) {
        break missingId;
      }

      id = R.id.tax_name;
      TextInputEditText taxName = ViewBindings.findChildViewById(rootView, id);
      if (taxName == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new TaxSetPopupBinding((LinearLayout) rootView, header, line, taxBtnSave, taxName);
    }
    // id still holds the value of the failed lookup, for example tax_name when the input field is
    // the only missing view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
