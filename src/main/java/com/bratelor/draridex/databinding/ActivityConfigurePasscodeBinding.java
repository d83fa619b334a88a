/*
 * Holds direct references to the widgets of the passcode-configuration layout: a toolbar, two
 * LinearLayouts, three ConstraintLayouts, three TextViews and one SwitchCompat. The inflate
 * overloads build R.layout.activity_configure_passcode and hand its root to bind. bind resolves
 * ten ids in a fixed order and builds the instance only if every one is present. Otherwise it
 * throws a NullPointerException naming the first id that is absent.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class ActivityConfigurePasscodeBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appLockToolbar;

  @NonNull
  public final LinearLayout demarcation1;

  @NonNull
  public final LinearLayout demarcation2;

  @NonNull
  public final ConstraintLayout fingerPrintLayout;

  /**
   * bind only checks that the switch exists. Its checked state is whatever the layout sets, and
   * nothing here reads or changes it.
   */
  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final TextView fingerprintTextHeader;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView passwordTextHeader;

  @NonNull
  public final ConstraintLayout removePasswordLayout;

  @NonNull
  public final TextView removePasswordTextHeader;

  /**
   * Private and reached only from bind, after each argument has passed its null check.
   */
  private ActivityConfigurePasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appLockToolbar, @NonNull LinearLayout demarcation1,
      @NonNull LinearLayout demarcation2, @NonNull ConstraintLayout fingerPrintLayout,
      @NonNull SwitchCompat fingerprintSwitch, @NonNull TextView fingerprintTextHeader,
      @NonNull ConstraintLayout passwordLayout, @NonNull TextView passwordTextHeader,
      @NonNull ConstraintLayout removePasswordLayout,
      @NonNull TextView removePasswordTextHeader) {
    this.rootView = rootView;
    this.appLockToolbar = appLockToolbar;
    this.demarcation1 = demarcation1;
    this.demarcation2 = demarcation2;
    this.fingerPrintLayout = fingerPrintLayout;
    this.fingerprintSwitch = fingerprintSwitch;
    this.fingerprintTextHeader = fingerprintTextHeader;
    this.passwordLayout = passwordLayout;
    this.passwordTextHeader = passwordTextHeader;
    this.removePasswordLayout = removePasswordLayout;
    this.removePasswordTextHeader = removePasswordTextHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against any container and the root
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root, which bind requires,
    // while parent still supplies layout params. Attaching happens afterwards, only when asked.
    View root = inflater.inflate(R.layout.activity_configure_passcode, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurePasscodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any failed lookup jumps past the return to the throw, with id still holding the
    // id that was just searched for.
    missingId: {
      id = R.id.app_lockToolbar;
      Toolbar appLockToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appLockToolbar == null) {
        break missingId;
      }

      id = R.id.demarcation1;
      LinearLayout demarcation1 = ViewBindings.findChildViewById(rootView, id);
      if (demarcation1 == null) {
        break missingId;
      }

      id = R.id.demarcation2;
      LinearLayout demarcation2 = ViewBindings.findChildViewById(rootView, id);
      if (demarcation2 == null) {
        break missingId;
      }

      // Lookups match the exact spelling of each id in R, and these mix camel case and
      // underscores. An id renamed in the layout must be renamed here too, or bind throws at
      // runtime.
      id = R.id.fingerPrintLayout;
      ConstraintLayout fingerPrintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintLayout == null) {
        break missingId;
      }

      id = R.id.fingerprint_switch;
      SwitchCompat fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.fingerprint_TextHeader;
      TextView fingerprintTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTextHeader == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordTextHeader;
      TextView passwordTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextHeader == null) {
        break missingId;
      }

      id = R.id.remove_passwordLayout;
      ConstraintLayout removePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (removePasswordLayout == null) {
        break missingId;
      }

      id = R.id.remove_passwordTextHeader;
      TextView removePasswordTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (removePasswordTextHeader == null) {
        break missingId;
      }

      // Only reached when all ten views were found.
      return new ActivityConfigurePasscodeBinding((ConstraintLayout) rootView, appLockToolbar,
          demarcation1, demarcation2, fingerPrintLayout, fingerprintSwitch, fingerprintTextHeader,
          passwordLayout, passwordTextHeader, removePasswordLayout, removePasswordTextHeader);
    }
    // For example, a layout without remove_passwordTextHeader but with the other nine ids yields a
    // message ending in id/remove_passwordTextHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
