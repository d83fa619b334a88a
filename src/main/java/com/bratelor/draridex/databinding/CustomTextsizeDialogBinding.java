/*
 * Binds the text-size dialog layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the title and the three radio buttons and hands them to the private
 * constructor. Callers then reach the tree through getRoot and the public fields, none of which
 * change after construction.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class CustomTextsizeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to LinearLayout. bind casts the
   * root to LinearLayout, so a layout with any other root type fails with ClassCastException
   * rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final RadioButton radioButtonLarge;

  @NonNull
  public final RadioButton radioButtonMedium;

  @NonNull
  public final RadioButton radioButtonSmall;

  private CustomTextsizeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView editTitle,
      @NonNull RadioButton radioButtonLarge, @NonNull RadioButton radioButtonMedium,
      @NonNull RadioButton radioButtonSmall) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.radioButtonLarge = radioButtonLarge;
    this.radioButtonMedium = radioButtonMedium;
    this.radioButtonSmall = radioButtonSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextsizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextsizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: parent only supplies layout params, and the
    // view is added by hand below. That step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_textsize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextsizeDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The four lookups run in this order and stop at the first null. A layout missing both the
    // title and a button therefore reports only the title.
    missingId: {
      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.radio_button_large;
      RadioButton radioButtonLarge = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLarge == null) {
        break missingId;
      }

      id = R.id.radio_button_medium;
      RadioButton radioButtonMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMedium == null) {
        break missingId;
      }

      id = R.id.radio_button_small;
      RadioButton radioButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSmall == null) {
        break missingId;
      }

      return new CustomTextsizeDialogBinding((LinearLayout) rootView, editTitle, radioButtonLarge,
          radioButtonMedium, radioButtonSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
