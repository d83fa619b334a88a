/*
 * Gives typed access to the views of the set password layout, whose root is a NestedScrollView
 * holding two TextViews and a PinView. inflate builds the layout and passes the root to bind,
 * which finds the three children in order and throws on the first missing one.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.bratelor.draridex.R;

/**
 * A view binding that cleanly pairs an individual source XML file to a Java Class Object.
 */
public final class SetPasswordLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts its argument to that class; getRoot returns it
   * with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final PinView passwordPin;

  @NonNull
  public final TextView subHeader;

  private SetPasswordLayoutBinding(@NonNull NestedScrollView rootView, @NonNull TextView header,
      @NonNull PinView passwordPin, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.header = header;
    this.passwordPin = passwordPin;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the return value is the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.set_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.password_pin;
      // findChildViewById is generic, so assigning its result to PinView casts it; a view of
      // another class under this ID throws ClassCastException instead of breaking out.
      PinView passwordPin = ViewBindings.findChildViewById(rootView, id);
      if (passwordPin == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new SetPasswordLayoutBinding((NestedScrollView) rootView, header, passwordPin,
          subHeader);
    }
    // Runs only after a break; for example, a layout without sub_header leaves id at
    // R.id.sub_header and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
