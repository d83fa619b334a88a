/*
 * Gives typed access to the views of the set theme layout: a ConstraintLayout, a SwitchCompat, two
 * TextViews and three RadioButtons under a LinearLayout root. The inflate overloads build the
 * layout and delegate to bind, which can also wrap an existing view. bind checks seven children in
 * a fixed order and throws a NullPointerException naming the first absent ID, so callers never see
 * a partially filled binding.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

/**
 * A view binding that cleanly pairs an individual source XML file to a Java Class Object.
 */
public final class SetThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dimLayout;

  @NonNull
  public final SwitchCompat dimSwitcher;

  @NonNull
  public final TextView dimText;

  @NonNull
  public final RadioButton radioButtonDefault;

  @NonNull
  public final RadioButton radioButtonOff;

  @NonNull
  public final RadioButton radioButtonOn;

  @NonNull
  public final TextView title;

  /**
   * Arguments must follow the order of the fields; the three RadioButton parameters share a type,
   * so swapping them would still compile but wire the wrong buttons.
   */
  private SetThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dimLayout, @NonNull SwitchCompat dimSwitcher,
      @NonNull TextView dimText, @NonNull RadioButton radioButtonDefault,
      @NonNull RadioButton radioButtonOff, @NonNull RadioButton radioButtonOn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dimLayout = dimLayout;
    this.dimSwitcher = dimSwitcher;
    this.dimText = dimText;
    this.radioButtonDefault = radioButtonDefault;
    this.radioButtonOff = radioButtonOff;
    this.radioButtonOn = radioButtonOn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.set_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetThemeLayoutBinding bind(@NonNull View rootView) {
    // ID of the current lookup; read after the labeled block to build the error message.
    int id;
    missingId: {
      id = R.id.dim_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, so each ID
      // must belong to a view below the root.
      ConstraintLayout dimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = R.id.dimSwitcher;
      SwitchCompat dimSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (dimSwitcher == null) {
        break missingId;
      }

      id = R.id.dimText;
      TextView dimText = ViewBindings.findChildViewById(rootView, id);
      if (dimText == null) {
        break missingId;
      }

      // The radio buttons are looked up one by one; the order default, off, on decides which is
      // reported if more than one is missing.
      id = R.id.radio_button_default;
      RadioButton radioButtonDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDefault == null) {
        break missingId;
      }

      id = R.id.radio_button_off;
      RadioButton radioButtonOff = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOff == null) {
        break missingId;
      }

      id = R.id.radio_button_on;
      RadioButton radioButtonOn = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SetThemeLayoutBinding((LinearLayout) rootView, dimLayout, dimSwitcher, dimText,
          radioButtonDefault, radioButtonOff, radioButtonOn, title);
    }
    // If dim_layout is found but dimSwitcher is not, id is R.id.dimSwitcher here and the exception
    // names it; the remaining five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
