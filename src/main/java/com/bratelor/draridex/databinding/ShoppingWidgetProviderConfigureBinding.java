/*
 * Holds typed references to the views of the shopping_widget_provider_configure layout: a
 * ConstraintLayout root with a progress bar, a create button, a RecyclerView list, a toolbar and
 * an image view. Both inflate methods create the tree and then call bind, and callers that already
 * have a root can call bind directly. bind looks up each required child by id and either returns a
 * binding holding all five or throws naming the first one it could not find. The fields are final,
 * so a binding stays tied to one inflated tree and is replaced, not updated, when the layout is
 * inflated again.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

/**
 * A view binding class for the root view layout file shopping_widget_provider_configure.xml
 */
public final class ShoppingWidgetProviderConfigureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed as ConstraintLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ProgressBar widget
   */
  @NonNull
  public final ProgressBar ProgressBar;

  /**
   * The Button widget
   */
  @NonNull
  public final Button configureCreateButton;

  /**
   * The RecyclerView widget
   */
  @NonNull
  public final RecyclerView configureListView;

  /**
   * The Toolbar widget
   */
  @NonNull
  public final Toolbar configureToolbar;

  /**
   * The ImageView widget
   */
  @NonNull
  public final ImageView empty;

  private ShoppingWidgetProviderConfigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull Button configureCreateButton,
      @NonNull RecyclerView configureListView, @NonNull Toolbar configureToolbar,
      @NonNull ImageView empty) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.configureCreateButton = configureCreateButton;
    this.configureListView = configureListView;
    this.configureToolbar = configureToolbar;
    this.empty = empty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingWidgetProviderConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingWidgetProviderConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so parent only supplies layout
    // params here; the attach is done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shopping_widget_provider_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingWidgetProviderConfigureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the first view
      // that was not found; for example, if the create button is missing, the list, toolbar and
      // image are never searched.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.configureCreateButton;
      Button configureCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (configureCreateButton == null) {
        break missingId;
      }

      id = R.id.configureListView;
      RecyclerView configureListView = ViewBindings.findChildViewById(rootView, id);
      if (configureListView == null) {
        break missingId;
      }

      id = R.id.configureToolbar;
      Toolbar configureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (configureToolbar == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      return new ShoppingWidgetProviderConfigureBinding((ConstraintLayout) rootView, ProgressBar,
          configureCreateButton, configureListView, configureToolbar, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
