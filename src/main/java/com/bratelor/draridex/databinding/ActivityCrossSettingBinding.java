/*
 * Holds direct references to the widgets of the cross setting layout: two TextViews, a
 * SwitchCompat, a ConstraintLayout and a toolbar, under a LinearLayout root. The inflate overloads
 * build R.layout.activity_cross_setting and pass its root to bind. bind looks up five ids in order
 * and returns a fully filled instance. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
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

public final class ActivityCrossSettingBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crossDescription;

  @NonNull
  public final TextView crossDisableTextHeader;

  /**
   * Only its presence is checked here. Reading or reacting to its state is left to callers.
   */
  @NonNull
  public final SwitchCompat disableCrossSwitch;

  @NonNull
  public final ConstraintLayout swipeDisableLayout;

  @NonNull
  public final Toolbar swipeToolbar;

  private ActivityCrossSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView crossDescription, @NonNull TextView crossDisableTextHeader,
      @NonNull SwitchCompat disableCrossSwitch, @NonNull ConstraintLayout swipeDisableLayout,
      @NonNull Toolbar swipeToolbar) {
    this.rootView = rootView;
    this.crossDescription = crossDescription;
    this.crossDisableTextHeader = crossDisableTextHeader;
    this.disableCrossSwitch = disableCrossSwitch;
    this.swipeDisableLayout = swipeDisableLayout;
    this.swipeToolbar = swipeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view for bind. Attaching is
    // then done manually, and only when requested.
    View root = inflater.inflate(R.layout.activity_cross_setting, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks here to reach the throw. id keeps the value it was given just
    // before the search that failed.
    missingId: {
      id = R.id.cross_description;
      TextView crossDescription = ViewBindings.findChildViewById(rootView, id);
      if (crossDescription == null) {
        break missingId;
      }

      id = R.id.crossDisableTextHeader;
      TextView crossDisableTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (crossDisableTextHeader == null) {
        break missingId;
      }

      id = R.id.disable_cross_switch;
      SwitchCompat disableCrossSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disableCrossSwitch == null) {
        break missingId;
      }

      id = R.id.swipeDisableLayout;
      ConstraintLayout swipeDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeDisableLayout == null) {
        break missingId;
      }

      id = R.id.swipeToolbar;
      Toolbar swipeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (swipeToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityCrossSettingBinding((LinearLayout) rootView, crossDescription,
          crossDisableTextHeader, disableCrossSwitch, swipeDisableLayout, swipeToolbar);
    }
    // For example, a layout lacking disable_cross_switch but containing the two TextViews before
    // it yields a message ending in id/disable_cross_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
