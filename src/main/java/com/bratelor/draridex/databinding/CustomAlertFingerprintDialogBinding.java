/*
 * Holds typed references to the custom_alert_fingerprint_dialog layout: a LinearLayout root with
 * two TextViews and one ExtendedFloatingActionButton. inflate creates the layout and hands its
 * root to bind. bind finds the three children by ID and constructs the binding only when none is
 * missing, so its public fields are never null. A missing ID makes bind throw a
 * NullPointerException that names it.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;

public final class CustomAlertFingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView header;

  @NonNull
  public final ExtendedFloatingActionButton okBtn;

  /**
   * Private so the only instances are those bind builds after its null checks.
   */
  private CustomAlertFingerprintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertText, @NonNull TextView header,
      @NonNull ExtendedFloatingActionButton okBtn) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.header = header;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root that bind needs;
    // parent, when given, only supplies layout params, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.custom_alert_fingerprint_dialog, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertFingerprintDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order alert_text, header, okBtn; the first one that returns null breaks
    // out with id still holding that ID.
    missingId: {
      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.okBtn;
      ExtendedFloatingActionButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root class in the layout throws
      // ClassCastException here.
      return new CustomAlertFingerprintDialogBinding((LinearLayout) rootView, alertText, header,
          okBtn);
    }
    // Only reached through a break; getResourceName gives the full name of the failed ID, such as
    // one ending in id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
