/*
 * Binds the swipe-settings layout to typed fields for its toolbar, two customize buttons, a
 * disable switch and the text and container views around them. inflate builds
 * R.layout.activity_swipe_setting, attaches it to a parent only on request, then hands the root to
 * bind. bind looks up thirteen child views by id in a fixed order and constructs the binding only
 * when none is missing. The first absent id stops the search and is reported by name in a
 * NullPointerException.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class ActivitySwipeSettingBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so the layout must use that
   * type at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button customizeSwipeLeftButton;

  @NonNull
  public final Button customizeSwipeRightButton;

  @NonNull
  public final SwitchCompat disableSwipeSwitch;

  @NonNull
  public final TextView swipeDescription;

  @NonNull
  public final ConstraintLayout swipeDisableLayout;

  @NonNull
  public final TextView swipeDisableTextHeader;

  @NonNull
  public final ConstraintLayout swipeLeftLayout;

  @NonNull
  public final TextView swipeLeftTextHeader;

  @NonNull
  public final TextView swipeLeftTextSubHeader;

  @NonNull
  public final ConstraintLayout swipeRightLayout;

  @NonNull
  public final TextView swipeRightTextHeader;

  @NonNull
  public final TextView swipeRightTextSubHeader;

  @NonNull
  public final Toolbar swipeToolbar;

  /**
   * Private, so the only way to obtain an instance is through bind after all lookups have passed.
   */
  private ActivitySwipeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button customizeSwipeLeftButton, @NonNull Button customizeSwipeRightButton,
      @NonNull SwitchCompat disableSwipeSwitch, @NonNull TextView swipeDescription,
      @NonNull ConstraintLayout swipeDisableLayout, @NonNull TextView swipeDisableTextHeader,
      @NonNull ConstraintLayout swipeLeftLayout, @NonNull TextView swipeLeftTextHeader,
      @NonNull TextView swipeLeftTextSubHeader, @NonNull ConstraintLayout swipeRightLayout,
      @NonNull TextView swipeRightTextHeader, @NonNull TextView swipeRightTextSubHeader,
      @NonNull Toolbar swipeToolbar) {
    this.rootView = rootView;
    this.customizeSwipeLeftButton = customizeSwipeLeftButton;
    this.customizeSwipeRightButton = customizeSwipeRightButton;
    this.disableSwipeSwitch = disableSwipeSwitch;
    this.swipeDescription = swipeDescription;
    this.swipeDisableLayout = swipeDisableLayout;
    this.swipeDisableTextHeader = swipeDisableTextHeader;
    this.swipeLeftLayout = swipeLeftLayout;
    this.swipeLeftTextHeader = swipeLeftTextHeader;
    this.swipeLeftTextSubHeader = swipeLeftTextSubHeader;
    this.swipeRightLayout = swipeRightLayout;
    this.swipeRightTextHeader = swipeRightTextHeader;
    this.swipeRightTextSubHeader = swipeRightTextSubHeader;
    this.swipeToolbar = swipeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root; no work is done on each call.
    return rootView;
  }

  @NonNull
  public static ActivitySwipeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, using parent only for layout parameters; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_swipe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added in the step above stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeSettingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value is available for the error message after a
    // break.
    int id;
    // Each lookup sets id before searching and breaks out on null; lookups after the first failure
    // do not run.
    missingId: {
      id = R.id.customize_swipeLeft_button;
      Button customizeSwipeLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (customizeSwipeLeftButton == null) {
        break missingId;
      }

      id = R.id.customize_swipeRight_button;
      Button customizeSwipeRightButton = ViewBindings.findChildViewById(rootView, id);
      if (customizeSwipeRightButton == null) {
        break missingId;
      }

      id = R.id.disable_swipe_switch;
      // The found view is cast to SwitchCompat on assignment, so a view of another class under
      // this id fails with ClassCastException rather than the missing-id message.
      SwitchCompat disableSwipeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disableSwipeSwitch == null) {
        break missingId;
      }

      id = R.id.swipe_description;
      TextView swipeDescription = ViewBindings.findChildViewById(rootView, id);
      if (swipeDescription == null) {
        break missingId;
      }

      id = R.id.swipeDisableLayout;
      ConstraintLayout swipeDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeDisableLayout == null) {
        break missingId;
      }

      id = R.id.swipeDisableTextHeader;
      TextView swipeDisableTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeDisableTextHeader == null) {
        break missingId;
      }

      id = R.id.swipeLeftLayout;
      ConstraintLayout swipeLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeftLayout == null) {
        break missingId;
      }

      id = R.id.swipeLeftTextHeader;
      TextView swipeLeftTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeftTextHeader == null) {
        break missingId;
      }

      id = R.id.swipeLeftTextSubHeader;
      TextView swipeLeftTextSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeftTextSubHeader == null) {
        break missingId;
      }

      id = R.id.swipeRightLayout;
      ConstraintLayout swipeRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRightLayout == null) {
        break missingId;
      }

      id = R.id.swipeRightTextHeader;
      TextView swipeRightTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRightTextHeader == null) {
        break missingId;
      }

      id = R.id.swipeRightTextSubHeader;
      TextView swipeRightTextSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRightTextSubHeader == null) {
        break missingId;
      }

      id = R.id.swipeToolbar;
      // The field type is the androidx Toolbar, not android.widget.Toolbar; the layout's view
      // under this id must be the androidx class or a subclass of it for the cast to succeed.
      Toolbar swipeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (swipeToolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivitySwipeSettingBinding((LinearLayout) rootView, customizeSwipeLeftButton,
          customizeSwipeRightButton, disableSwipeSwitch, swipeDescription, swipeDisableLayout,
          swipeDisableTextHeader, swipeLeftLayout, swipeLeftTextHeader, swipeLeftTextSubHeader,
          swipeRightLayout, swipeRightTextHeader, swipeRightTextSubHeader, swipeToolbar);
    }
    // Converts the id of the failed lookup into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
