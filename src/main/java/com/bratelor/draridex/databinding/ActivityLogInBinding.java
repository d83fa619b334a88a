/*
 * Gives typed references to the root NestedScrollView of activity_log_in and fourteen views inside
 * it, including two TextInputEditText fields with their TextInputLayout holders, a Button, a
 * CardView and a ProgressBar. inflate inflates the layout and passes the root to bind. bind
 * searches below the root for each id in declaration order. It builds the object once all fourteen
 * are found, and otherwise throws naming the first id it missed.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.R;

public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText emailBox;

  /**
   * Looked up on its own, separately from emailBox. bind checks only that both ids exist below the
   * root, not that one contains the other.
   */
  @NonNull
  public final TextInputLayout emailBoxParent;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final CardView googleCard;

  @NonNull
  public final TextView googleText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginText1;

  @NonNull
  public final TextView loginText2;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextInputEditText passwordBox;

  @NonNull
  public final TextInputLayout passwordBoxParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subHeader;

  /**
   * Two TextInputEditTexts, two TextInputLayouts and six TextViews share types. Swapping emailBox
   * and passwordBox, for instance, compiles but binds each field to the other view.
   */
  private ActivityLogInBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText emailBox, @NonNull TextInputLayout emailBoxParent,
      @NonNull TextView forgotPasswordText, @NonNull CardView googleCard,
      @NonNull TextView googleText, @NonNull LinearLayout header, @NonNull Button loginBtn,
      @NonNull TextView loginText1, @NonNull TextView loginText2, @NonNull TextView orText,
      @NonNull TextInputEditText passwordBox, @NonNull TextInputLayout passwordBoxParent,
      @NonNull ProgressBar progressBar, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.emailBox = emailBox;
    this.emailBoxParent = emailBoxParent;
    this.forgotPasswordText = forgotPasswordText;
    this.googleCard = googleCard;
    this.googleText = googleText;
    this.header = header;
    this.loginBtn = loginBtn;
    this.loginText1 = loginText1;
    this.loginText2 = loginText2;
    this.orText = orText;
    this.passwordBox = passwordBox;
    this.passwordBoxParent = passwordBoxParent;
    this.progressBar = progressBar;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is this layout's root; a parent only
    // shapes its layout params. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Any break skips the return, so no object is built unless every lookup in the block has
    // succeeded.
    missingId: {
      id = R.id.email_box;
      TextInputEditText emailBox = ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.email_box_parent;
      TextInputLayout emailBoxParent = ViewBindings.findChildViewById(rootView, id);
      if (emailBoxParent == null) {
        break missingId;
      }

      id = R.id.forgot_password_text;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.googleCard;
      CardView googleCard = ViewBindings.findChildViewById(rootView, id);
      if (googleCard == null) {
        break missingId;
      }

      id = R.id.googleText;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      // R.id.header is read as a LinearLayout here but as a TextView in
      // ActivityInsertPasscodeBinding. The id constant is shared, the search is limited to this
      // root, and the expected class comes from this assignment.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginText1;
      TextView loginText1 = ViewBindings.findChildViewById(rootView, id);
      if (loginText1 == null) {
        break missingId;
      }

      id = R.id.loginText2;
      TextView loginText2 = ViewBindings.findChildViewById(rootView, id);
      if (loginText2 == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.password_box;
      TextInputEditText passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.password_box_parent;
      TextInputLayout passwordBoxParent = ViewBindings.findChildViewById(rootView, id);
      if (passwordBoxParent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // NestedScrollView throws ClassCastException only when no view is missing.
      return new ActivityLogInBinding((NestedScrollView) rootView, emailBox, emailBoxParent,
          forgotPasswordText, googleCard, googleText, header, loginBtn, loginText1, loginText2,
          orText, passwordBox, passwordBoxParent, progressBar, subHeader);
    }
    // For example, if only progress_bar is absent, the message ends in ":id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
