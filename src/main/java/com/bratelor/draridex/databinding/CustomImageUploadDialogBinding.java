/*
 * Binds the image-upload chooser layout, whose LinearLayout root holds two titles and two
 * LinearLayout rows, each with its own TextView label. inflate builds
 * R.layout.custom_image_upload_dialog and returns bind on the root. bind checks six IDs in a fixed
 * order and throws a NullPointerException naming the first absent one, so a returned binding
 * always has every field set. Each row and its label are separate fields, letting a caller react
 * to a whole row while still setting the label's text.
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

import com.bratelor.draridex.R;

/**
 * Six public view fields plus a private root, one per ID that bind requires.
 */
public final class CustomImageUploadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final TextView imageTitle2;

  @NonNull
  public final LinearLayout takePictureLayout;

  @NonNull
  public final TextView takePictureText;

  @NonNull
  public final LinearLayout uploadPictureLayout;

  @NonNull
  public final TextView uploadPictureText;

  private CustomImageUploadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageTitle, @NonNull TextView imageTitle2,
      @NonNull LinearLayout takePictureLayout, @NonNull TextView takePictureText,
      @NonNull LinearLayout uploadPictureLayout, @NonNull TextView uploadPictureText) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.imageTitle2 = imageTitle2;
    this.takePictureLayout = takePictureLayout;
    this.takePictureText = takePictureText;
    this.uploadPictureLayout = uploadPictureLayout;
    this.uploadPictureText = uploadPictureText;
  }

  /**
   * Returns the LinearLayout that every bound view sits under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so its return value is the layout root that bind expects; a
    // non-null parent then gets the root through addView.
    View root = inflater.inflate(R.layout.custom_image_upload_dialog, parent, false);
    // parent is annotated nullable but must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageUploadDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Six lookups follow in order; any null result breaks out, skipping those after it and the
      // return.
      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.image_title_2;
      TextView imageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle2 == null) {
        break missingId;
      }

      // A row layout and its label are looked up separately, so both IDs must be present even if
      // one is inside the other.
      id = R.id.takePictureLayout;
      LinearLayout takePictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePictureLayout == null) {
        break missingId;
      }

      id = R.id.takePictureText;
      TextView takePictureText = ViewBindings.findChildViewById(rootView, id);
      if (takePictureText == null) {
        break missingId;
      }

      id = R.id.uploadPictureLayout;
      LinearLayout uploadPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureLayout == null) {
        break missingId;
      }

      id = R.id.uploadPictureText;
      TextView uploadPictureText = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureText == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a LinearLayout.
      return new CustomImageUploadDialogBinding((LinearLayout) rootView, imageTitle, imageTitle2,
          takePictureLayout, takePictureText, uploadPictureLayout, uploadPictureText);
    }
    // Reached only after a break; if, say, takePictureText were absent, the message would end with
    // com.bratelor.draridex:id/takePictureText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
