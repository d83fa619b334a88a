/*
 * Binds the swipe action dialog layout: a LinearLayout root holding one TextView and eight
 * RadioButtons, whose ids end in check, delete, do nothing, options, price, quantity, rename and
 * star. bind fetches the nine views in a fixed order and returns a binding only if every one is
 * found. If one is missing, it throws with the resource name of the first missing view. The
 * binding keeps each RadioButton as its own field and exposes no container grouping them, so any
 * logic tying the choices together works through these fields directly.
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

public final class CustomSwipeActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTitle;

  /**
   * Each RadioButton field maps to the snake_case id made of the same words; for example,
   * radioButtonDoNothing maps to R.id.radio_button_do_nothing.
   */
  @NonNull
  public final RadioButton radioButtonCheck;

  @NonNull
  public final RadioButton radioButtonDelete;

  @NonNull
  public final RadioButton radioButtonDoNothing;

  @NonNull
  public final RadioButton radioButtonOptions;

  @NonNull
  public final RadioButton radioButtonPrice;

  @NonNull
  public final RadioButton radioButtonQuantity;

  @NonNull
  public final RadioButton radioButtonRename;

  @NonNull
  public final RadioButton radioButtonStar;

  /**
   * Private; bind is the only caller and passes ten views it has already checked for null, with
   * the root first.
   */
  private CustomSwipeActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editTitle, @NonNull RadioButton radioButtonCheck,
      @NonNull RadioButton radioButtonDelete, @NonNull RadioButton radioButtonDoNothing,
      @NonNull RadioButton radioButtonOptions, @NonNull RadioButton radioButtonPrice,
      @NonNull RadioButton radioButtonQuantity, @NonNull RadioButton radioButtonRename,
      @NonNull RadioButton radioButtonStar) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.radioButtonCheck = radioButtonCheck;
    this.radioButtonDelete = radioButtonDelete;
    this.radioButtonDoNothing = radioButtonDoNothing;
    this.radioButtonOptions = radioButtonOptions;
    this.radioButtonPrice = radioButtonPrice;
    this.radioButtonQuantity = radioButtonQuantity;
    this.radioButtonRename = radioButtonRename;
    this.radioButtonStar = radioButtonStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwipeActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwipeActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root, which bind then searches. Attaching
    // by hand afterwards keeps that true even when attachToParent is set, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_swipe_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwipeActionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.edit_title is also the id the tax dialog binding looks up. Lookups are confined to
      // this rootView, so the id resolves to this layout's view.
      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.radio_button_check;
      RadioButton radioButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCheck == null) {
        break missingId;
      }

      id = R.id.radio_button_delete;
      RadioButton radioButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDelete == null) {
        break missingId;
      }

      id = R.id.radio_button_do_nothing;
      RadioButton radioButtonDoNothing = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDoNothing == null) {
        break missingId;
      }

      id = R.id.radio_button_options;
      RadioButton radioButtonOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOptions == null) {
        break missingId;
      }

      id = R.id.radio_button_price;
      RadioButton radioButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrice == null) {
        break missingId;
      }

      id = R.id.radio_button_quantity;
      RadioButton radioButtonQuantity = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQuantity == null) {
        break missingId;
      }

      id = R.id.radio_button_rename;
      RadioButton radioButtonRename = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRename == null) {
        break missingId;
      }

      // This is the last of the nine lookups; getting past it means no lookup broke out of the
      // block.
      id = R.id.radio_button_star;
      RadioButton radioButtonStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonStar == null) {
        break missingId;
      }

      return new CustomSwipeActionDialogBinding((LinearLayout) rootView, editTitle,
          radioButtonCheck, radioButtonDelete, radioButtonDoNothing, radioButtonOptions,
          radioButtonPrice, radioButtonQuantity, radioButtonRename, radioButtonStar);
    }
    // id still holds the value set just before the failed lookup, so this names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
