/*
 * Provides typed access to the login prompt's views: a cancel TextView, a header, an
 * ExtendedFloatingActionButton and a message, under a LinearLayout root. inflate builds
 * R.layout.custom_login_dialog and passes it to bind, which finds the four IDs and either returns
 * a complete binding or throws naming the first one absent. No lookup happens after construction;
 * callers use the final fields directly.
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

public final class CustomLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final ExtendedFloatingActionButton loginBtn;

  @NonNull
  public final TextView loginText;

  private CustomLoginDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView header, @NonNull ExtendedFloatingActionButton loginBtn,
      @NonNull TextView loginText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.header = header;
    this.loginBtn = loginBtn;
    this.loginText = loginText;
  }

  /**
   * Returns the LinearLayout root rather than View, consistent with the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no inherited layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned value as the layout root; when attaching, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.custom_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoginDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The header ID is shared with other layouts, but the search covers only this root's
      // subtree, so here it must resolve to a TextView; another type would throw
      // ClassCastException on assignment.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ExtendedFloatingActionButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // All four views were found, so the binding is complete; the root must be a LinearLayout for
      // the cast.
      return new CustomLoginDialogBinding((LinearLayout) rootView, cancelBtn, header, loginBtn,
          loginText);
    }
    // The resource name of the failing id, such as com.bratelor.draridex:id/login_btn, is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
