/*
 * Wraps the views of the upgrade_required_layout resource, whose root is a LinearLayout, in one
 * object: a cancel Button, a nested LinearLayout, an ExtendedFloatingActionButton and two
 * TextViews. The inflate overloads turn the layout into a view tree and pass its root to bind, and
 * bind also accepts a tree inflated elsewhere. It resolves the five children by id in a fixed
 * order and stops at the first missing one, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;

public final class UpgradeRequiredLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout emptyTextLayout;

  @NonNull
  public final ExtendedFloatingActionButton upgradeBtn;

  @NonNull
  public final TextView upgradeText1;

  @NonNull
  public final TextView upgradeText2;

  private UpgradeRequiredLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout emptyTextLayout,
      @NonNull ExtendedFloatingActionButton upgradeBtn, @NonNull TextView upgradeText1,
      @NonNull TextView upgradeText2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.emptyTextLayout = emptyTextLayout;
    this.upgradeBtn = upgradeBtn;
    this.upgradeText1 = upgradeText1;
    this.upgradeText2 = upgradeText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeRequiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeRequiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned View is its own root, not parent. addView
    // then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_required_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeRequiredLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several views are absent, only the first in this order is reported. For example, if
    // upgradeBtn and upgrade_text_2 are both missing, the message names upgradeBtn.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emptyTextLayout;
      LinearLayout emptyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextLayout == null) {
        break missingId;
      }

      id = R.id.upgradeBtn;
      ExtendedFloatingActionButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      // The resource ids use underscores while the fields use camel case, so upgrade_text_1 fills
      // upgradeText1.
      id = R.id.upgrade_text_1;
      TextView upgradeText1 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText1 == null) {
        break missingId;
      }

      id = R.id.upgrade_text_2;
      TextView upgradeText2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here, after all lookups have passed.
      return new UpgradeRequiredLayoutBinding((LinearLayout) rootView, cancelButton, emptyTextLayout,
          upgradeBtn, upgradeText1, upgradeText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
