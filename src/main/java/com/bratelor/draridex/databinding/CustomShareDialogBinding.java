/*
 * Binds the share dialog layout, whose root is a ConstraintLayout containing nine required views:
 * four TextViews, four LinearLayouts and a ProgressBar. bind resolves them in a fixed order. It
 * either returns a fully populated binding or throws, naming the first id it could not find. The
 * inflate overloads only create the hierarchy and delegate to bind, so a binding made from inflate
 * behaves the same as one made from an existing view.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class CustomShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asPDF;

  @NonNull
  public final TextView asText;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from R.id.text_layout, whereas textLayout1 comes from the separate id R.id.textLayout.
   * The two ids differ only in spelling, and the suffix 1 keeps the field names apart.
   */
  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final LinearLayout textLayout1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private CustomShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asPDF,
      @NonNull TextView asText, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout pdfLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout textLayout, @NonNull LinearLayout textLayout1, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.asPDF = asPDF;
    this.asText = asText;
    this.linearLayout5 = linearLayout5;
    this.pdfLayout = pdfLayout;
    this.progressBar = progressBar;
    this.textLayout = textLayout;
    this.textLayout1 = textLayout1;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.asPDF;
      TextView asPDF = ViewBindings.findChildViewById(rootView, id);
      if (asPDF == null) {
        break missingId;
      }

      id = R.id.asText;
      TextView asText = ViewBindings.findChildViewById(rootView, id);
      if (asText == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // This id is distinct from R.id.text_layout above; both must be present in the layout or
      // bind throws.
      id = R.id.textLayout;
      LinearLayout textLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every argument is non-null.
      return new CustomShareDialogBinding((ConstraintLayout) rootView, asPDF, asText, linearLayout5,
          pdfLayout, progressBar, textLayout, textLayout1, title, title2);
    }
    // Reached only after a break, when id holds the first id whose lookup returned null; the
    // message is built from its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
