/*
 * Binds the password-recovery screen layout to typed, non-null references for its seven child
 * views plus its scrolling root. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up each child by
 * id in a fixed order. It builds the binding only when all seven are found, and otherwise throws
 * naming the first id that was absent.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.R;

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText emailBox;

  @NonNull
  public final TextInputLayout emailBoxParent;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button recoverBtn;

  @NonNull
  public final TextView recoverDescription;

  @NonNull
  public final TextView subHeader;

  /**
   * Private, so bind is the only caller, and every field therefore holds a view that bind has
   * already found under rootView.
   */
  private ActivityRecoverPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText emailBox, @NonNull TextInputLayout emailBoxParent,
      @NonNull LinearLayout header, @NonNull ProgressBar progressBar, @NonNull Button recoverBtn,
      @NonNull TextView recoverDescription, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.emailBox = emailBox;
    this.emailBoxParent = emailBoxParent;
    this.header = header;
    this.progressBar = progressBar;
    this.recoverBtn = recoverBtn;
    this.recoverDescription = recoverDescription;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but still receives parent so the root's layout
    // params come from it. Attaching is then done by hand, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it names the lookup that failed.
    // Because lookups run in a fixed order, a layout missing both header and sub_header reports
    // header.
    missingId: {
      id = R.id.email_box;
      TextInputEditText emailBox = ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.email_box_parent;
      TextInputLayout emailBoxParent = ViewBindings.findChildViewById(rootView, id);
      if (emailBoxParent == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recoverBtn;
      Button recoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (recoverBtn == null) {
        break missingId;
      }

      id = R.id.recover_description;
      TextView recoverDescription = ViewBindings.findChildViewById(rootView, id);
      if (recoverDescription == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is a NestedScrollView; any other root type
      // fails here with ClassCastException after all children were found.
      return new ActivityRecoverPasswordBinding((NestedScrollView) rootView, emailBox,
          emailBoxParent, header, progressBar, recoverBtn, recoverDescription, subHeader);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
