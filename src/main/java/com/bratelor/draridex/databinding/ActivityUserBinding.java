/*
 * Holds typed references to the views of the activity_user layout so callers can reach them
 * without repeated ID lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up all 17 child views by ID and only then calls the private constructor, so every
 * field of a returned object is non-null. If a layout edit removes or renames one of these IDs,
 * bind throws a NullPointerException naming the first missing ID. A root that is not a
 * ConstraintLayout fails the cast at the end of bind.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot, which returns it
   * typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar accountTitle;

  @NonNull
  public final ConstraintLayout changePasswordLayout;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final ConstraintLayout deleteAccountLayout;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final ConstraintLayout editNameLayout;

  @NonNull
  public final TextView editNameText;

  @NonNull
  public final TextView emailPrefix;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView userNameText;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to build an instance;
   * the constructor itself stores the references without checking them.
   */
  private ActivityUserBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar accountTitle,
      @NonNull ConstraintLayout changePasswordLayout, @NonNull TextView changePasswordText,
      @NonNull ConstraintLayout deleteAccountLayout, @NonNull TextView deleteAccountText,
      @NonNull ConstraintLayout editNameLayout, @NonNull TextView editNameText,
      @NonNull TextView emailPrefix, @NonNull TextView emailText, @NonNull ImageView imageView1,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout logoutLayout, @NonNull TextView logoutText,
      @NonNull CircleImageView profileImage, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.changePasswordLayout = changePasswordLayout;
    this.changePasswordText = changePasswordText;
    this.deleteAccountLayout = deleteAccountLayout;
    this.deleteAccountText = deleteAccountText;
    this.editNameLayout = editNameLayout;
    this.editNameText = editNameText;
    this.emailPrefix = emailPrefix;
    this.emailText = emailText;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.logoutLayout = logoutLayout;
    this.logoutText = logoutText;
    this.profileImage = profileImage;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because with
    // attachment it would return parent instead of the layout root and bind would search and cast
    // the wrong view; parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    // attachToParent true needs a non-null parent, since with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still holding the ID that
    // failed, and reaching the return means all 17 views were found. Lookups run in field order,
    // so if both edit_nameLayout and logoutText are absent, the break happens at edit_nameLayout
    // and only that ID is reported.
    missingId: {
      id = R.id.account_title;
      // findChildViewById searches the views below rootView, not rootView itself, and its result
      // is cast to the declared local type, so a view of another class under this ID throws
      // ClassCastException.
      Toolbar accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.change_passwordLayout;
      ConstraintLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.change_passwordText;
      TextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.delete_accountLayout;
      ConstraintLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.delete_accountText;
      TextView deleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = R.id.edit_nameLayout;
      ConstraintLayout editNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.edit_nameText;
      TextView editNameText = ViewBindings.findChildViewById(rootView, id);
      if (editNameText == null) {
        break missingId;
      }

      id = R.id.email_prefix;
      TextView emailPrefix = ViewBindings.findChildViewById(rootView, id);
      if (emailPrefix == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      ConstraintLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.logoutText;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserBinding((ConstraintLayout) rootView, accountTitle,
          changePasswordLayout, changePasswordText, deleteAccountLayout, deleteAccountText,
          editNameLayout, editNameText, emailPrefix, emailText, imageView1, imageView3, imageView4,
          imageView5, logoutLayout, logoutText, profileImage, userNameText);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full
    // package:type/entry name, so a missing logoutText yields a message ending in id/logoutText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
