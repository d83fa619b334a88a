/*
 * Wraps the views of the voice_typing_layout resource in one object with final fields: a
 * LinearLayout root holding a heading TextView, add and cancel Buttons and a TextInputEditText.
 * Inflation goes through the three-argument inflate, which always finishes in bind, and bind can
 * also attach to an existing tree. The four children are looked up by id in declaration order, and
 * the first missing one aborts with an exception, so callers never get a partly filled instance.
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

import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.R;

public final class VoiceTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Heading;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText description;

  private VoiceTypingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView Heading,
      @NonNull Button addBtn, @NonNull Button cancelButton,
      @NonNull TextInputEditText description) {
    this.rootView = rootView;
    this.Heading = Heading;
    this.addBtn = addBtn;
    this.cancelButton = cancelButton;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually keeps the returned View the layout root.
    // Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.voice_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceTypingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order is Heading, addBtn, cancelButton, description. If addBtn and description are
    // both missing, the reported id is addBtn.
    missingId: {
      id = R.id.Heading;
      TextView Heading = ViewBindings.findChildViewById(rootView, id);
      if (Heading == null) {
        break missingId;
      }

      id = R.id.addBtn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new VoiceTypingLayoutBinding((LinearLayout) rootView, Heading, addBtn, cancelButton,
          description);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
