/*
 * Gives typed access to the slider_layout views: a LinearLayout root holding a heading text, an
 * image and a subheading text. Both inflate methods create the tree with attachToRoot false and
 * then call bind. bind finds the three children by id in a fixed order and returns them in one
 * binding with final fields, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

/**
 * A view binding class for the root view layout file slider_layout.xml
 */
public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView onboardHeading;

  /**
   * The ImageView widget
   */
  @NonNull
  public final ImageView onboardImage;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView onboardsubHeading;

  private SliderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView onboardHeading,
      @NonNull ImageView onboardImage, @NonNull TextView onboardsubHeading) {
    this.rootView = rootView;
    this.onboardHeading = onboardHeading;
    this.onboardImage = onboardImage;
    this.onboardsubHeading = onboardsubHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params; the view is added to it separately below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.onboardHeading;
      TextView onboardHeading = ViewBindings.findChildViewById(rootView, id);
      if (onboardHeading == null) {
        break missingId;
      }

      id = R.id.onboardImage;
      ImageView onboardImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardImage == null) {
        break missingId;
      }

      // The id onboardsub_heading maps to the field onboardsubHeading, so searching the layout for
      // the field name will not find this view.
      id = R.id.onboardsub_heading;
      TextView onboardsubHeading = ViewBindings.findChildViewById(rootView, id);
      if (onboardsubHeading == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new SliderLayoutBinding((LinearLayout) rootView, onboardHeading, onboardImage,
          onboardsubHeading);
    }
    // id here is the value set just before the failed lookup, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
