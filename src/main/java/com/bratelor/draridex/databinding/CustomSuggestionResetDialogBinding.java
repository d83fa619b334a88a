/*
 * Binds the suggestion reset dialog layout: a ConstraintLayout root with two Buttons, two
 * TextViews and a ProgressBar. bind looks each one up under the root and stops at the first absent
 * view, reporting it by resource name. Otherwise it passes all five to the private constructor.
 * The inflate overloads create the hierarchy first and then call bind.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class CustomSuggestionResetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names BtnSave and CancelButton keep the capitalization of their ids, R.id.BtnSave
   * and R.id.CancelButton. Fields from snake_case ids such as delete_account_text are camel-cased
   * instead.
   */
  @NonNull
  public final Button BtnSave;

  @NonNull
  public final Button CancelButton;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar progressBar;

  private CustomSuggestionResetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button BtnSave, @NonNull Button CancelButton, @NonNull TextView deleteAccountText,
      @NonNull TextView header, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.BtnSave = BtnSave;
    this.CancelButton = CancelButton;
    this.deleteAccountText = deleteAccountText;
    this.header = header;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSuggestionResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSuggestionResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_suggestion_reset_dialog, parent, false);
    // Attaching here, after inflating with attach false, lets inflate still return this layout's
    // root instead of parent. parent must not be null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSuggestionResetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.BtnSave;
      Button BtnSave = ViewBindings.findChildViewById(rootView, id);
      if (BtnSave == null) {
        break missingId;
      }

      id = R.id.CancelButton;
      Button CancelButton = ViewBindings.findChildViewById(rootView, id);
      if (CancelButton == null) {
        break missingId;
      }

      id = R.id.delete_account_text;
      TextView deleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CustomSuggestionResetDialogBinding((ConstraintLayout) rootView, BtnSave,
          CancelButton, deleteAccountText, header, progressBar);
    }
    // Only reached after a break, so id is the first of the five ids whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
