/*
 * Binds the sign-up screen's layout to typed fields, so callers reach its views directly instead
 * of looking ids up again. Callers either call inflate, which builds R.layout.activity_signup and
 * passes the result to bind, or call bind on a view tree they already hold. bind looks up
 * seventeen child views by id in a fixed order and builds an instance only when all of them are
 * found. Otherwise it throws, naming the first id that was not found. Every field is final and is
 * set once by the private constructor.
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

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it is given to
   * NestedScrollView, so the layout's root must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each TextInputEditText field here is paired with a TextInputLayout field whose name ends in
   * Parent. Both are found through their own ids, so a layout change must keep both ids present.
   */
  @NonNull
  public final TextInputEditText confirmPasswordBox;

  @NonNull
  public final TextInputLayout confirmPasswordBoxParent;

  @NonNull
  public final TextInputEditText emailBox;

  @NonNull
  public final TextInputLayout emailBoxParent;

  @NonNull
  public final TextInputEditText fullnameBox;

  @NonNull
  public final TextInputLayout fulnameBoxParent;

  @NonNull
  public final CardView googleCard;

  @NonNull
  public final TextView googleText;

  @NonNull
  public final LinearLayout header;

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
  public final Button signUpBtn;

  @NonNull
  public final TextView subHeader;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivitySignupBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText confirmPasswordBox,
      @NonNull TextInputLayout confirmPasswordBoxParent, @NonNull TextInputEditText emailBox,
      @NonNull TextInputLayout emailBoxParent, @NonNull TextInputEditText fullnameBox,
      @NonNull TextInputLayout fulnameBoxParent, @NonNull CardView googleCard,
      @NonNull TextView googleText, @NonNull LinearLayout header, @NonNull TextView loginText1,
      @NonNull TextView loginText2, @NonNull TextView orText,
      @NonNull TextInputEditText passwordBox, @NonNull TextInputLayout passwordBoxParent,
      @NonNull ProgressBar progressBar, @NonNull Button signUpBtn, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.confirmPasswordBox = confirmPasswordBox;
    this.confirmPasswordBoxParent = confirmPasswordBoxParent;
    this.emailBox = emailBox;
    this.emailBoxParent = emailBoxParent;
    this.fullnameBox = fullnameBox;
    this.fulnameBoxParent = fulnameBoxParent;
    this.googleCard = googleCard;
    this.googleText = googleText;
    this.header = header;
    this.loginText1 = loginText1;
    this.loginText2 = loginText2;
    this.orText = orText;
    this.passwordBox = passwordBox;
    this.passwordBoxParent = passwordBoxParent;
    this.progressBar = progressBar;
    this.signUpBtn = signUpBtn;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root stored at construction; nothing is inflated or looked up here.
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, and LayoutInflater cannot resolve the root's
    // layout parameters against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the root gets layout parameters
    // that suit it, and attaching is done separately below. A true attachToParent needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is absent the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just returned null.
    int id;
    // Each step sets id, then leaves this block on null, so the first missing view ends the search
    // and later ids are never checked. For example, if email_box is absent, id stays
    // R.id.email_box and the message names that id.
    missingId: {
      id = R.id.confirm_password_box;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has that id.
      TextInputEditText confirmPasswordBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordBox == null) {
        break missingId;
      }

      id = R.id.confirm_password_box_parent;
      TextInputLayout confirmPasswordBoxParent = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordBoxParent == null) {
        break missingId;
      }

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

      id = R.id.fullname_box;
      TextInputEditText fullnameBox = ViewBindings.findChildViewById(rootView, id);
      if (fullnameBox == null) {
        break missingId;
      }

      id = R.id.fulname_box_parent;
      TextInputLayout fulnameBoxParent = ViewBindings.findChildViewById(rootView, id);
      if (fulnameBoxParent == null) {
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

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.signUpBtn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a NestedScrollView.
      return new ActivitySignupBinding((NestedScrollView) rootView, confirmPasswordBox,
          confirmPasswordBoxParent, emailBox, emailBoxParent, fullnameBox, fulnameBoxParent,
          googleCard, googleText, header, loginText1, loginText2, orText, passwordBox,
          passwordBoxParent, progressBar, signUpBtn, subHeader);
    }
    // Turns the numeric id left by the failed lookup into its full resource name,
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces here as an exception at bind time, not later as a null
    // field in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
