/*
 * Binds the logout-warning dialog: an alert text, a backup ExtendedFloatingActionButton, a header,
 * an OK TextView and a progress bar, under a ConstraintLayout root. inflate builds
 * R.layout.custom_logout_warning_dialog and routes the root through bind, which resolves the five
 * IDs in sequence. Binding succeeds only if all are found; the first absent ID ends it with a
 * NullPointerException carrying its resource name. Fields are final, so a binding stays tied to
 * the tree it came from.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;

public final class CustomLogoutWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final ExtendedFloatingActionButton backup;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ProgressBar progressBar;

  private CustomLogoutWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertText, @NonNull ExtendedFloatingActionButton backup,
      @NonNull TextView header, @NonNull TextView okBtn, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.backup = backup;
    this.header = header;
    this.okBtn = okBtn;
    this.progressBar = progressBar;
  }

  /**
   * Returns the ConstraintLayout root that holds every bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLogoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLogoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; attaching is then
    // done by addView and fails if parent is null.
    View root = inflater.inflate(R.layout.custom_logout_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLogoutWarningDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.backup;
      ExtendedFloatingActionButton backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      // The header here must be a TextView within this layout's tree; the same ID may name a
      // different view type in other layouts without conflict.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The progress bar is required like the others and is the last view checked, so it is
      // reported only if the four before it exist.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the root of custom_logout_warning_dialog.
      return new CustomLogoutWarningDialogBinding((ConstraintLayout) rootView, alertText, backup,
          header, okBtn, progressBar);
    }
    // Only a break reaches here, with id naming the view that was not found, for example
    // com.bratelor.draridex:id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
