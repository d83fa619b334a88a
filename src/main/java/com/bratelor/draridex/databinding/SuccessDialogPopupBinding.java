/*
 * Binds the success_dialog_popup layout: a ConstraintLayout root with a FrameLayout illustration
 * container, two text views and an extended floating action button. The inflate methods build the
 * tree and pass it to bind. bind finds the four children by id in the order illustration, text,
 * second text, button, and either returns them together or throws naming the first one missing.
 * Nothing here sets text or click handling; callers do that through the public fields.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;

/**
 * A view binding class for the root view layout file success_dialog_popup.xml
 */
public final class SuccessDialogPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FrameLayout widget
   */
  @NonNull
  public final FrameLayout dialogIllustration;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView dialogText;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView dialogText2;

  /**
   * The ExtendedFloatingActionButton widget
   */
  @NonNull
  public final ExtendedFloatingActionButton okBtn;

  /**
   * Private; bind supplies the views only after all four lookups have succeeded.
   */
  private SuccessDialogPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dialogIllustration, @NonNull TextView dialogText,
      @NonNull TextView dialogText2, @NonNull ExtendedFloatingActionButton okBtn) {
    this.rootView = rootView;
    this.dialogIllustration = dialogIllustration;
    this.dialogText = dialogText;
    this.dialogText2 = dialogText2;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used only for layout params; attaching to it is done by addView below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.success_dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If dialogIllustration is absent, id keeps this value and the other three lookups are
      // skipped.
      id = R.id.dialogIllustration;
      FrameLayout dialogIllustration = ViewBindings.findChildViewById(rootView, id);
      if (dialogIllustration == null) {
        break missingId;
      }

      id = R.id.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialogText2;
      TextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.okBtn;
      ExtendedFloatingActionButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new SuccessDialogPopupBinding((ConstraintLayout) rootView, dialogIllustration,
          dialogText, dialogText2, okBtn);
    }
    // Resolves the id held at the break into its resource name, for example one ending in id/okBtn
    // when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
