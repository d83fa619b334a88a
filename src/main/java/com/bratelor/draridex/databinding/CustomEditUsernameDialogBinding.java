/*
 * Collects the views of the edit-username dialog: a title, a TextInputEditText for the name, save
 * and cancel buttons and a progress bar, inside a ConstraintLayout root. inflate creates
 * R.layout.custom_edit_username_dialog and defers to bind, which resolves each ID in turn and
 * constructs the binding only once all five are found. A missing view stops binding at once with a
 * NullPointerException naming its ID. Because fields are final and public, callers read and
 * configure the views directly but cannot replace them.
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

import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.R;

public final class CustomEditUsernameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final TextInputEditText firstNameBox;

  @NonNull
  public final Button nameBtnSave;

  @NonNull
  public final Button nameCancelButton;

  /**
   * The progress bar is bound like every other field, so it must exist in the layout even if it
   * starts hidden.
   */
  @NonNull
  public final ProgressBar progressBar;

  private CustomEditUsernameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editTitle, @NonNull TextInputEditText firstNameBox,
      @NonNull Button nameBtnSave, @NonNull Button nameCancelButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.firstNameBox = firstNameBox;
    this.nameBtnSave = nameBtnSave;
    this.nameCancelButton = nameCancelButton;
    this.progressBar = progressBar;
  }

  /**
   * Exposes the ConstraintLayout root, the only view in this binding not reached through a public
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditUsernameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; useful when the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditUsernameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here returns the layout root instead of parent; parent, when given, only
    // supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.custom_edit_username_dialog, parent, false);
    // With attachToParent true and a null parent this call throws, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditUsernameDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // IDs are checked top to bottom, and the first null result ends binding, so only one missing
      // view is ever reported.
      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.firstNameBox;
      TextInputEditText firstNameBox = ViewBindings.findChildViewById(rootView, id);
      if (firstNameBox == null) {
        break missingId;
      }

      id = R.id.nameBtnSave;
      Button nameBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (nameBtnSave == null) {
        break missingId;
      }

      id = R.id.nameCancelButton;
      Button nameCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (nameCancelButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Built only after all five lookups found their views, so no field of the result is null.
      return new CustomEditUsernameDialogBinding((ConstraintLayout) rootView, editTitle,
          firstNameBox, nameBtnSave, nameCancelButton, progressBar);
    }
    // id keeps the last attempted ID, turning the failure into a readable resource name instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
