/*
 * Turns the activity_about layout into a typed holder of its views. inflate loads the layout
 * without attaching it, optionally adds the root to a parent, and hands the root to bind. bind
 * looks up ten required children by id in a fixed order and builds the binding only if every one
 * is found. The first absent child stops the lookup and raises a NullPointerException naming its
 * id, so a returned binding never holds a null view.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final ConstraintLayout acknowledgmentLayout;

  @NonNull
  public final TextView acknowledgmentText;

  @NonNull
  public final ConstraintLayout appVersionLayout;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final TextView privacyPolicyText;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view; every field is final and set once here.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar aboutToolbar,
      @NonNull ConstraintLayout acknowledgmentLayout, @NonNull TextView acknowledgmentText,
      @NonNull ConstraintLayout appVersionLayout, @NonNull TextView appVersionText,
      @NonNull ImageView imageView1, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout privacyPolicyLayout, @NonNull TextView privacyPolicyText) {
    this.rootView = rootView;
    this.aboutToolbar = aboutToolbar;
    this.acknowledgmentLayout = acknowledgmentLayout;
    this.acknowledgmentText = acknowledgmentText;
    this.appVersionLayout = appVersionLayout;
    this.appVersionText = appVersionText;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyText = privacyPolicyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and no attachment, so the root comes back detached and the caller
    // must place it on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused in the inflate call so that it returns the layout's own root rather
    // than the parent; a non-null parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the message after a break names exactly the view
    // that was not found.
    int id;
    // Every null lookup breaks out of this labeled block; the only normal exit is the return at
    // its end.
    missingId: {
      id = R.id.aboutToolbar;
      Toolbar aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }

      id = R.id.acknowledgmentLayout;
      ConstraintLayout acknowledgmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgmentLayout == null) {
        break missingId;
      }

      id = R.id.acknowledgment_text;
      TextView acknowledgmentText = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgmentText == null) {
        break missingId;
      }

      id = R.id.app_versionLayout;
      ConstraintLayout appVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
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

      id = R.id.privacy_policyLayout;
      ConstraintLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutToolbar, acknowledgmentLayout,
          acknowledgmentText, appVersionLayout, appVersionText, imageView1, imageView3, imageView4,
          privacyPolicyLayout, privacyPolicyText);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking acknowledgment_text,
    // with the earlier views present, yields a message ending in ":id/acknowledgment_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
