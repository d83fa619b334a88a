/*
 * Holds direct references to the note-editing layout: two EditTexts, a date TextView and a
 * toolbar, under a LinearLayout root. The inflate overloads build R.layout.activity_create_note
 * and pass its root to bind. bind finds four children by id and throws a NullPointerException
 * naming the first one it cannot find.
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

import com.bratelor.draridex.R;

public final class ActivityCreateNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final TextView dateText;

  /**
   * Refers to the same LinearLayout object as rootView and getRoot(), because bind takes it from
   * the root itself.
   */
  @NonNull
  public final LinearLayout fullCreateLayout;

  @NonNull
  public final EditText headingText;

  @NonNull
  public final Toolbar noteTitle;

  private ActivityCreateNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText contentText,
      @NonNull TextView dateText, @NonNull LinearLayout fullCreateLayout,
      @NonNull EditText headingText, @NonNull Toolbar noteTitle) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dateText = dateText;
    this.fullCreateLayout = fullCreateLayout;
    this.headingText = headingText;
    this.noteTitle = noteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, which bind needs.
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_create_note, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_text;
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so there is no null check and id is left
      // unchanged. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout fullCreateLayout = (LinearLayout) rootView;

      id = R.id.heading_text;
      EditText headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.note_title;
      Toolbar noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as fullCreateLayout.
      return new ActivityCreateNoteBinding((LinearLayout) rootView, contentText, dateText,
          fullCreateLayout, headingText, noteTitle);
    }
    // For example, if heading_text is missing, id was set to it just before the break, and the
    // message ends in id/heading_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
