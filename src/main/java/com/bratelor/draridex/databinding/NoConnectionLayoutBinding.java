/*
 * Binds the no-connection layout, a LinearLayout root with three TextViews, a LinearLayout group
 * and an ExtendedFloatingActionButton from the Material Components library. inflate creates the
 * view tree unattached and hands it to bind. bind resolves the five children by id and only then
 * constructs the binding, whose fields are final and set once in the private constructor.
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

public final class NoConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyTextLayout;

  @NonNull
  public final TextView noConnectionText1;

  @NonNull
  public final TextView noConnectionText2;

  @NonNull
  public final TextView noConnectionText3;

  @NonNull
  public final ExtendedFloatingActionButton tryAgain;

  private NoConnectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyTextLayout, @NonNull TextView noConnectionText1,
      @NonNull TextView noConnectionText2, @NonNull TextView noConnectionText3,
      @NonNull ExtendedFloatingActionButton tryAgain) {
    this.rootView = rootView;
    this.emptyTextLayout = emptyTextLayout;
    this.noConnectionText1 = noConnectionText1;
    this.noConnectionText2 = noConnectionText2;
    this.noConnectionText3 = noConnectionText3;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; the optional
    // addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.no_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a failed one breaks out of this block with id still naming
    // the view that was not found, for example R.id.no_connection_text_2.
    missingId: {
      id = R.id.emptyTextLayout;
      LinearLayout emptyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextLayout == null) {
        break missingId;
      }

      id = R.id.no_connection_text_1;
      TextView noConnectionText1 = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText1 == null) {
        break missingId;
      }

      id = R.id.no_connection_text_2;
      TextView noConnectionText2 = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText2 == null) {
        break missingId;
      }

      id = R.id.no_connection_text_3;
      TextView noConnectionText3 = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText3 == null) {
        break missingId;
      }

      id = R.id.try_again;
      // The button goes through the same generic lookup as the text views, so the view at
      // R.id.try_again must be an ExtendedFloatingActionButton or the assignment fails with
      // ClassCastException.
      ExtendedFloatingActionButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new NoConnectionLayoutBinding((LinearLayout) rootView, emptyTextLayout,
          noConnectionText1, noConnectionText2, noConnectionText3, tryAgain);
    }
    // The message joins the fixed prefix with the resource name of that id, so the reported view
    // is the first missing one in lookup order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
