/*
 * Gives typed access to the delete-confirmation dialog's views: cancel and delete buttons, a
 * heading, a message and an inner LinearLayout, all under a ConstraintLayout root. inflate builds
 * R.layout.custom_delete_dialog and always routes the result through bind. bind checks the five
 * IDs one by one and returns a binding only if all are found; otherwise it throws with the
 * resource name of the first absent ID. The instance holds no other state and offers no way to
 * swap views after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class CustomDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView deleteHeading;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final LinearLayout layout1;

  private CustomDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button deleteButton,
      @NonNull TextView deleteHeading, @NonNull TextView deleteMessage,
      @NonNull LinearLayout layout1) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.deleteHeading = deleteHeading;
    this.deleteMessage = deleteMessage;
    this.layout1 = layout1;
  }

  /**
   * Returns the ConstraintLayout root itself, the view a caller attaches or shows; the public
   * fields all point into its subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any root layout params from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflated root, not parent, comes back; attaching
    // happens by hand afterward and needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup searches beneath rootView; a null result jumps past the return to the error
      // path.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_heading;
      TextView deleteHeading = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeading == null) {
        break missingId;
      }

      id = R.id.delete_message;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      // The inner LinearLayout is looked up last, so it is reported only when the four views
      // before it were all present.
      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CustomDeleteDialogBinding((ConstraintLayout) rootView, cancelButton, deleteButton,
          deleteHeading, deleteMessage, layout1);
    }
    // Falls through here only via break; the thrown message ends with the resource name, for
    // example com.bratelor.draridex:id/delete_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
