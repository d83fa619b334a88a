/*
 * Wraps the views of the update_item_name_layout resource in one object with typed final fields: a
 * LinearLayout root holding a heading TextView, a TextInputEditText and an
 * ExtendedFloatingActionButton. Both inflate overloads inflate the layout and hand the resulting
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind finds each child by
 * id in a fixed order and throws on the first one that is absent, so none of the returned fields
 * is null.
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
import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.R;

public final class UpdateItemNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Heading;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final ExtendedFloatingActionButton save;

  private UpdateItemNameLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView Heading,
      @NonNull TextInputEditText description, @NonNull ExtendedFloatingActionButton save) {
    this.rootView = rootView;
    this.Heading = Heading;
    this.description = description;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while still
    // returning the layout root itself. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.update_item_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemNameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so the order of lookups decides which id is reported.
    // If description and save are both absent, the message names description.
    missingId: {
      id = R.id.Heading;
      TextView Heading = ViewBindings.findChildViewById(rootView, id);
      if (Heading == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.save;
      ExtendedFloatingActionButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new UpdateItemNameLayoutBinding((LinearLayout) rootView, Heading, description, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
