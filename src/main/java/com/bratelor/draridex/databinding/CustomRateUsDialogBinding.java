/*
 * Binds the rate-us dialog layout: a LinearLayout root holding a RatingBar, two Buttons, an
 * ImageView and a TextView. inflate creates the view hierarchy and hands its root to bind. bind
 * resolves all five children by id and builds the binding only when every one exists, so each
 * public field is non-null once construction succeeds.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class CustomRateUsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView subHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomRateUsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView imageView2, @NonNull Button rateBtn, @NonNull RatingBar ratingBar,
      @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.imageView2 = imageView2;
    this.rateBtn = rateBtn;
    this.ratingBar = ratingBar;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root is unattached and adding it to a container is
    // left to the caller.
    View root = inflater.inflate(R.layout.custom_rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRateUsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // R.id.imageView2 and R.id.sub_header are the same ids the premium support dialog binding
      // looks up. The search covers only this rootView's children, so the shared ids resolve to
      // this layout's views.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new CustomRateUsDialogBinding((LinearLayout) rootView, cancelBtn, imageView2, rateBtn,
          ratingBar, subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
