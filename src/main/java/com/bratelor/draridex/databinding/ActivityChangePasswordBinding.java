/*
 * Holds direct references to the widgets of the change-password screen, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build R.layout.activity_change_password
 * and pass its root to bind. bind searches below that root for ten ids and stores each view it
 * finds, together with the root, in a new instance. The first id it cannot find stops the search
 * and throws a NullPointerException naming that id, so a binding that is returned never has a null
 * field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it is given to ConstraintLayout, so the
   * layout's outermost element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePasswordDescription;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextInputEditText confirmPasswordBox;

  @NonNull
  public final TextInputLayout confirmPasswordBoxParent;

  @NonNull
  public final TextInputEditText currentPasswordBox;

  @NonNull
  public final TextInputLayout currentPasswordBoxParent;

  @NonNull
  public final TextInputEditText newPasswordBox;

  @NonNull
  public final TextInputLayout newPasswordBoxParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for null.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePasswordDescription, @NonNull Button confirmBtn,
      @NonNull TextInputEditText confirmPasswordBox,
      @NonNull TextInputLayout confirmPasswordBoxParent,
      @NonNull TextInputEditText currentPasswordBox,
      @NonNull TextInputLayout currentPasswordBoxParent, @NonNull TextInputEditText newPasswordBox,
      @NonNull TextInputLayout newPasswordBoxParent, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changePasswordDescription = changePasswordDescription;
    this.confirmBtn = confirmBtn;
    this.confirmPasswordBox = confirmPasswordBox;
    this.confirmPasswordBoxParent = confirmPasswordBoxParent;
    this.currentPasswordBox = currentPasswordBox;
    this.currentPasswordBoxParent = currentPasswordBoxParent;
    this.newPasswordBox = newPasswordBox;
    this.newPasswordBoxParent = newPasswordBoxParent;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that bind was given; every other field was found by searching below this
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the root
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from its layout_ attributes.
    // Passing false keeps inflate returning the new root rather than parent, and bind needs the
    // root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it searches and breaks out of this block on a miss, which skips
    // the return and lands on the throw. The lookup order therefore decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.change_password_description;
      TextView changePasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDescription == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password_box;
      TextInputEditText confirmPasswordBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordBox == null) {
        break missingId;
      }

      id = R.id.confirm_password_box_parent;
      TextInputLayout confirmPasswordBoxParent = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordBoxParent == null) {
        break missingId;
      }

      id = R.id.current_password_box;
      TextInputEditText currentPasswordBox = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordBox == null) {
        break missingId;
      }

      id = R.id.current_password_box_parent;
      TextInputLayout currentPasswordBoxParent = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordBoxParent == null) {
        break missingId;
      }

      id = R.id.new_password_box;
      TextInputEditText newPasswordBox = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordBox == null) {
        break missingId;
      }

      id = R.id.new_password_box_parent;
      TextInputLayout newPasswordBoxParent = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordBoxParent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView,
          changePasswordDescription, confirmBtn, confirmPasswordBox, confirmPasswordBoxParent,
          currentPasswordBox, currentPasswordBoxParent, newPasswordBox, newPasswordBoxParent,
          progressBar, toolbar);
    }
    // getResourceName turns the int id into its full resource name. For example, if only the
    // toolbar is missing, the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
