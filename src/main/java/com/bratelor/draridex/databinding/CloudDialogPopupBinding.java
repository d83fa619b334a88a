/*
 * Holds typed references to the cloud_dialog_popup layout: a ConstraintLayout root containing one
 * ProgressBar and two TextViews. inflate creates the layout and bind looks up the three children
 * in order, returning a binding only when all are present. Otherwise bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class CloudDialogPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type; inside bind the local of the same name is likewise
   * resolved as a variable in expressions and as the type in declarations.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView percent;

  private CloudDialogPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull TextView info, @NonNull TextView percent) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.info = info;
    this.percent = percent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudDialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cloud_dialog_popup, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudDialogPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding that ID; the return inside runs only when all three
    // views exist.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new CloudDialogPopupBinding((ConstraintLayout) rootView, ProgressBar, info, percent);
    }
    // Converts the failed integer ID into its full resource name for the exception message, for
    // example one ending in id/percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
