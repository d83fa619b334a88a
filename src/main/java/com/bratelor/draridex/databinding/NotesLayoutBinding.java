/*
 * Binds the notes layout: a CardView root holding the LinearLayout cardView and three TextViews,
 * dateBox, noteHeadingBox and noteContentBox. bind resolves all four children by id before the
 * private constructor runs, and both inflate overloads end in bind.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class NotesLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A LinearLayout child, distinct from the CardView root that getRoot returns.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView dateBox;

  @NonNull
  public final TextView noteContentBox;

  @NonNull
  public final TextView noteHeadingBox;

  private NotesLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout cardView,
      @NonNull TextView dateBox, @NonNull TextView noteContentBox,
      @NonNull TextView noteHeadingBox) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateBox = dateBox;
    this.noteContentBox = noteContentBox;
    this.noteHeadingBox = noteHeadingBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.notes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in the order cardView, date_box, note_content_box, note_heading_box
      // and stop at the first one that returns null, leaving id at that entry.
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date_box;
      TextView dateBox = ViewBindings.findChildViewById(rootView, id);
      if (dateBox == null) {
        break missingId;
      }

      id = R.id.note_content_box;
      TextView noteContentBox = ViewBindings.findChildViewById(rootView, id);
      if (noteContentBox == null) {
        break missingId;
      }

      id = R.id.note_heading_box;
      TextView noteHeadingBox = ViewBindings.findChildViewById(rootView, id);
      if (noteHeadingBox == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new NotesLayoutBinding((CardView) rootView, cardView, dateBox, noteContentBox,
          noteHeadingBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
