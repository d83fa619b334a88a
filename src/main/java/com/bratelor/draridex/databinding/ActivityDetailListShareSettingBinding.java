/*
 * Holds direct references to the share-settings layout: three SwitchCompats, three
 * ConstraintLayouts, six TextViews and a toolbar under a LinearLayout root. The inflate overloads
 * build R.layout.activity_detail_list_share_setting and pass its root to bind. bind resolves
 * thirteen ids in a fixed order and passes them to the private constructor, so every field of a
 * returned binding is non-null. The first id that cannot be found stops the process with a
 * NullPointerException that carries that id's resource name.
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

public final class ActivityDetailListShareSettingBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's outermost element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only confirms that the three switches exist. Nothing here reads or sets whether they are
   * checked.
   */
  @NonNull
  public final SwitchCompat disableShareWithPriceSwitch;

  @NonNull
  public final SwitchCompat disableShareWithQuantitySwitch;

  @NonNull
  public final SwitchCompat disableShareWithTotalSwitch;

  @NonNull
  public final ConstraintLayout shareWithPriceLayout;

  @NonNull
  public final TextView shareWithPriceSubTextHeader;

  @NonNull
  public final TextView shareWithPriceTextHeader;

  @NonNull
  public final ConstraintLayout shareWithQuantityLayout;

  @NonNull
  public final TextView shareWithQuantitySubTextHeader;

  @NonNull
  public final TextView shareWithQuantityTextHeader;

  @NonNull
  public final ConstraintLayout shareWithTotalLayout;

  @NonNull
  public final TextView shareWithTotalSubTextHeader;

  @NonNull
  public final TextView shareWithTotalTextHeader;

  @NonNull
  public final Toolbar swipeToolbar;

  /**
   * The arguments are positional, and several neighbours share a type. Swapping two TextView or
   * SwitchCompat arguments would still compile but would fill the wrong fields, so the order must
   * match the call in bind.
   */
  private ActivityDetailListShareSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat disableShareWithPriceSwitch,
      @NonNull SwitchCompat disableShareWithQuantitySwitch,
      @NonNull SwitchCompat disableShareWithTotalSwitch,
      @NonNull ConstraintLayout shareWithPriceLayout,
      @NonNull TextView shareWithPriceSubTextHeader,
      @NonNull TextView shareWithPriceTextHeader,
      @NonNull ConstraintLayout shareWithQuantityLayout,
      @NonNull TextView shareWithQuantitySubTextHeader,
      @NonNull TextView shareWithQuantityTextHeader,
      @NonNull ConstraintLayout shareWithTotalLayout,
      @NonNull TextView shareWithTotalSubTextHeader,
      @NonNull TextView shareWithTotalTextHeader, @NonNull Toolbar swipeToolbar) {
    this.rootView = rootView;
    this.disableShareWithPriceSwitch = disableShareWithPriceSwitch;
    this.disableShareWithQuantitySwitch = disableShareWithQuantitySwitch;
    this.disableShareWithTotalSwitch = disableShareWithTotalSwitch;
    this.shareWithPriceLayout = shareWithPriceLayout;
    this.shareWithPriceSubTextHeader = shareWithPriceSubTextHeader;
    this.shareWithPriceTextHeader = shareWithPriceTextHeader;
    this.shareWithQuantityLayout = shareWithQuantityLayout;
    this.shareWithQuantitySubTextHeader = shareWithQuantitySubTextHeader;
    this.shareWithQuantityTextHeader = shareWithQuantityTextHeader;
    this.shareWithTotalLayout = shareWithTotalLayout;
    this.shareWithTotalSubTextHeader = shareWithTotalSubTextHeader;
    this.shareWithTotalTextHeader = shareWithTotalTextHeader;
    this.swipeToolbar = swipeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailListShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is attached to nothing and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailListShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind searches, while parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_detail_list_share_setting, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pass true only together
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailListShareSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each of the thirteen steps sets id and then searches. A miss breaks straight to the throw,
    // so ids later in the sequence are never checked once one fails.
    missingId: {
      id = R.id.disable_share_with_price_switch;
      SwitchCompat disableShareWithPriceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disableShareWithPriceSwitch == null) {
        break missingId;
      }

      id = R.id.disable_share_with_quantity_switch;
      SwitchCompat disableShareWithQuantitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (disableShareWithQuantitySwitch == null) {
        break missingId;
      }

      id = R.id.disable_share_with_total_switch;
      SwitchCompat disableShareWithTotalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disableShareWithTotalSwitch == null) {
        break missingId;
      }

      id = R.id.shareWithPriceLayout;
      ConstraintLayout shareWithPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWithPriceLayout == null) {
        break missingId;
      }

      id = R.id.shareWithPriceSubTextHeader;
      TextView shareWithPriceSubTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareWithPriceSubTextHeader == null) {
        break missingId;
      }

      id = R.id.shareWithPriceTextHeader;
      TextView shareWithPriceTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareWithPriceTextHeader == null) {
        break missingId;
      }

      id = R.id.shareWithQuantityLayout;
      ConstraintLayout shareWithQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWithQuantityLayout == null) {
        break missingId;
      }

      id = R.id.shareWithQuantitySubTextHeader;
      TextView shareWithQuantitySubTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareWithQuantitySubTextHeader == null) {
        break missingId;
      }

      id = R.id.shareWithQuantityTextHeader;
      TextView shareWithQuantityTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareWithQuantityTextHeader == null) {
        break missingId;
      }

      id = R.id.shareWithTotalLayout;
      ConstraintLayout shareWithTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWithTotalLayout == null) {
        break missingId;
      }

      id = R.id.shareWithTotalSubTextHeader;
      TextView shareWithTotalSubTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareWithTotalSubTextHeader == null) {
        break missingId;
      }

      id = R.id.shareWithTotalTextHeader;
      TextView shareWithTotalTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareWithTotalTextHeader == null) {
        break missingId;
      }

      // R.id.swipeToolbar is also looked up in ActivityCrossSettingBinding. The search covers only
      // this rootView, so sharing the id between the two layouts causes no mix-up.
      id = R.id.swipeToolbar;
      Toolbar swipeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (swipeToolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, with the arguments in the constructor's
      // parameter order.
      return new ActivityDetailListShareSettingBinding((LinearLayout) rootView,
          disableShareWithPriceSwitch, disableShareWithQuantitySwitch,
          disableShareWithTotalSwitch, shareWithPriceLayout, shareWithPriceSubTextHeader,
          shareWithPriceTextHeader, shareWithQuantityLayout, shareWithQuantitySubTextHeader,
          shareWithQuantityTextHeader, shareWithTotalLayout, shareWithTotalSubTextHeader,
          shareWithTotalTextHeader, swipeToolbar);
    }
    // For example, if both disable_share_with_quantity_switch and swipeToolbar are missing, the
    // quantity switch is checked first, so the message names id/disable_share_with_quantity_switch
    // and the toolbar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
