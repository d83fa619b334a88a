/*
 * Gives typed references to the root ConstraintLayout of activity_insert_passcode and the eight
 * views its fields name, one of which is the root itself. inflate inflates the layout and passes
 * the root to bind. bind looks up seven children by id and takes the eighth from the root. It then
 * builds the object, or throws on the first id not found.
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

import com.chaos.view.PinView;
import com.bratelor.draridex.R;

public final class ActivityInsertPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appLockToolbar;

  @NonNull
  public final ImageView fingerPrintImage;

  @NonNull
  public final TextView fingerprintHeader;

  @NonNull
  public final TextView fingerprintSubheader;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for it, so this
   * field and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout fullLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final PinView passwordSigninPin;

  @NonNull
  public final TextView subHeader;

  private ActivityInsertPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appLockToolbar, @NonNull ImageView fingerPrintImage,
      @NonNull TextView fingerprintHeader, @NonNull TextView fingerprintSubheader,
      @NonNull ConstraintLayout fullLayout, @NonNull TextView header,
      @NonNull PinView passwordSigninPin, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.appLockToolbar = appLockToolbar;
    this.fingerPrintImage = fingerPrintImage;
    this.fingerprintHeader = fingerprintHeader;
    this.fingerprintSubheader = fingerprintSubheader;
    this.fullLayout = fullLayout;
    this.header = header;
    this.passwordSigninPin = passwordSigninPin;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsertPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the branch below does the attaching, so the
    // return is this layout's root rather than the parent. attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_insert_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsertPasscodeBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Lookups run from app_lockToolbar to sub_header. If fingerprint_header and sub_header are
    // both absent, the checks stop at fingerprint_header and only that id is reported.
    missingId: {
      id = R.id.app_lockToolbar;
      Toolbar appLockToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appLockToolbar == null) {
        break missingId;
      }

      id = R.id.fingerPrintImage;
      ImageView fingerPrintImage = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintImage == null) {
        break missingId;
      }

      id = R.id.fingerprint_header;
      TextView fingerprintHeader = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintHeader == null) {
        break missingId;
      }

      id = R.id.fingerprint_subheader;
      TextView fingerprintSubheader = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSubheader == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because ViewBindings.findChildViewById searches
      // only below the root and cannot match an id on the root itself. This cast runs before the
      // header lookup, so a root of another type throws ClassCastException even when a later view
      // is also missing.
      ConstraintLayout fullLayout = (ConstraintLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.password_signin_pin;
      PinView passwordSigninPin = ViewBindings.findChildViewById(rootView, id);
      if (passwordSigninPin == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and fullLayout hold the
      // same ConstraintLayout.
      return new ActivityInsertPasscodeBinding((ConstraintLayout) rootView, appLockToolbar,
          fingerPrintImage, fingerprintHeader, fingerprintSubheader, fullLayout, header,
          passwordSigninPin, subHeader);
    }
    // For example, a missing password_signin_pin gives a message ending in
    // ":id/password_signin_pin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
