/*
 * Holds typed references to the views of the app-version dialog layout so callers reach them
 * without repeated lookups. Either inflate overload builds the tree from
 * R.layout.custom_app_version_dialog and passes its root to bind, which finds the four child views
 * by ID and then calls the private constructor. If any view is absent, bind throws a
 * NullPointerException naming the first one it could not find. Every field is final and set once,
 * so a binding always reflects the tree it was built from.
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

public final class CustomAppVersionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ExtendedFloatingActionButton versionClose;

  @NonNull
  public final TextView versionText1;

  @NonNull
  public final TextView versionText2;

  private CustomAppVersionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull ExtendedFloatingActionButton versionClose,
      @NonNull TextView versionText1, @NonNull TextView versionText2) {
    this.rootView = rootView;
    this.header = header;
    this.versionClose = versionClose;
    this.versionText1 = versionText1;
    this.versionText2 = versionText2;
  }

  /**
   * Returns the root with its concrete LinearLayout type instead of plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAppVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAppVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // what bind needs, while a non-null parent still supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.custom_app_version_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAppVersionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.version_close;
      ExtendedFloatingActionButton versionClose = ViewBindings.findChildViewById(rootView, id);
      if (versionClose == null) {
        break missingId;
      }

      id = R.id.version_text1;
      TextView versionText1 = ViewBindings.findChildViewById(rootView, id);
      if (versionText1 == null) {
        break missingId;
      }

      id = R.id.version_text2;
      TextView versionText2 = ViewBindings.findChildViewById(rootView, id);
      if (versionText2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and would throw ClassCastException otherwise.
      return new CustomAppVersionDialogBinding((LinearLayout) rootView, header, versionClose,
          versionText1, versionText2);
    }
    // Runs only after a break, when id still holds the failing ID, giving a message such as
    // "Missing required view with ID: com.bratelor.draridex:id/version_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
