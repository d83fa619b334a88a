/*
 * Binds the note-editing layout to typed fields: an AdView, heading and content EditTexts, a date
 * TextView and a toolbar. The root LinearLayout is exposed through getRoot and also as fullLayout.
 * inflate builds R.layout.activity_update_note and hands it to bind, which looks each child up by
 * id and throws naming the first one missing.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.bratelor.draridex.R;

public final class ActivityUpdateNoteBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is stored again in fullLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout fullLayout;

  @NonNull
  public final EditText updateContentText;

  @NonNull
  public final TextView updateDateText;

  @NonNull
  public final EditText updateHeadingText;

  @NonNull
  public final Toolbar updateNoteTitle;

  /**
   * Private; bind is the only caller and passes rootView for both rootView and fullLayout.
   */
  private ActivityUpdateNoteBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout fullLayout, @NonNull EditText updateContentText,
      @NonNull TextView updateDateText, @NonNull EditText updateHeadingText,
      @NonNull Toolbar updateNoteTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.fullLayout = fullLayout;
    this.updateContentText = updateContentText;
    this.updateDateText = updateDateText;
    this.updateHeadingText = updateHeadingText;
    this.updateNoteTitle = updateNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same object as fullLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_update_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNoteBinding bind(@NonNull View rootView) {
    // Retains the id of the last lookup so the error path can name it.
    int id;
    missingId: {
      // The ad view is looked up first; if it is absent, the other ids are not checked.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root layout itself is exposed as fullLayout
      LinearLayout fullLayout = (LinearLayout) rootView;

      // The LinearLayout cast just above runs before these lookups, so a root of another type
      // throws ClassCastException even if every child exists.
      id = R.id.update_content_text;
      EditText updateContentText = ViewBindings.findChildViewById(rootView, id);
      if (updateContentText == null) {
        break missingId;
      }

      id = R.id.update_date_text;
      TextView updateDateText = ViewBindings.findChildViewById(rootView, id);
      if (updateDateText == null) {
        break missingId;
      }

      id = R.id.update_heading_text;
      EditText updateHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (updateHeadingText == null) {
        break missingId;
      }

      id = R.id.update_note_title;
      Toolbar updateNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateNoteTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView is cast again here for the root
      // field.
      return new ActivityUpdateNoteBinding((LinearLayout) rootView, adView, fullLayout,
          updateContentText, updateDateText, updateHeadingText, updateNoteTitle);
    }
    // Example: if update_date_text is missing, id still holds R.id.update_date_text and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
