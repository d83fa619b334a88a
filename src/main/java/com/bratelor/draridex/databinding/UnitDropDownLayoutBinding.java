/*
 * Wraps the unit_drop_down_layout, whose whole tree is a single TextView, so the binding holds
 * just that root and has no child lookups that could fail.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratelor.draridex.R;

/**
 * A view binding class for the root view layout file unit_drop_down_layout.xml
 */
public final class UnitDropDownLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UnitDropDownLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.unit_drop_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitDropDownLayoutBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the cast below, which throws ClassCastException if
    // the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnitDropDownLayoutBinding((TextView) rootView);
  }
}
