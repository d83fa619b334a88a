/*
 * Gives callers typed, non-null references to the root LinearLayout of activity_home and three
 * views inside it, so they read fields instead of calling findViewById and casting. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up the views by id in a
 * fixed order. bind then either builds the object or throws. No static state is kept: each call
 * inflates or binds afresh.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bratelor.draridex.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomNavigationView bottombar;

  @NonNull
  public final FrameLayout framelayoutContainer;

  /**
   * Private, so instances come only from bind, which reaches this call only after all three
   * lookups have returned non-null.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull BottomNavigationView bottombar, @NonNull FrameLayout framelayoutContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottombar = bottombar;
    this.framelayoutContainer = framelayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's own
    // layout_ attributes are not applied, and the attach branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and addView
    // below does the attaching, so the returned root is the layout's own root and never the
    // parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottombar;
      BottomNavigationView bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.framelayoutContainer;
      FrameLayout framelayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutContainer == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, adView, bottombar,
          framelayoutContainer);
    }
    // For example, if bottombar is absent the message ends in ":id/bottombar"; if adView is also
    // absent only adView is named, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
