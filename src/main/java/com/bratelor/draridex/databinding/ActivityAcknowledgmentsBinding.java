/*
 * Binds the activity_acknowledgments layout, whose root is a LinearLayout, to typed fields. It
 * expects nine numbered entries, each a ConstraintLayout with its own TextView, plus a toolbar and
 * a licence block with its text, for 21 child views in all. inflate loads the layout detached,
 * optionally adds it to a parent, then calls bind. bind searches for each child in a fixed
 * sequence: ack_1, ack_1_text, and so on through ack_9_text, then the toolbar, licence_layout and
 * licence_text. It throws on the first id it cannot find and otherwise returns a binding whose
 * views are all non-null.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class ActivityAcknowledgmentsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the object handed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each numbered container is paired with the TextView that follows it; field names drop the
   * underscores of the ids, so ack1Text is found under R.id.ack_1_text.
   */
  @NonNull
  public final ConstraintLayout ack1;

  @NonNull
  public final TextView ack1Text;

  @NonNull
  public final ConstraintLayout ack2;

  @NonNull
  public final TextView ack2Text;

  @NonNull
  public final ConstraintLayout ack3;

  @NonNull
  public final TextView ack3Text;

  @NonNull
  public final ConstraintLayout ack4;

  @NonNull
  public final TextView ack4Text;

  @NonNull
  public final ConstraintLayout ack5;

  @NonNull
  public final TextView ack5Text;

  @NonNull
  public final ConstraintLayout ack6;

  @NonNull
  public final TextView ack6Text;

  @NonNull
  public final ConstraintLayout ack7;

  @NonNull
  public final TextView ack7Text;

  @NonNull
  public final ConstraintLayout ack8;

  @NonNull
  public final TextView ack8Text;

  @NonNull
  public final ConstraintLayout ack9;

  @NonNull
  public final TextView ack9Text;

  @NonNull
  public final Toolbar ackToolbar;

  @NonNull
  public final ConstraintLayout licenceLayout;

  @NonNull
  public final TextView licenceText;

  /**
   * Private and called only from bind once all 21 lookups have succeeded; the argument order here
   * must match the order used at the call in bind.
   */
  private ActivityAcknowledgmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ack1, @NonNull TextView ack1Text,
      @NonNull ConstraintLayout ack2, @NonNull TextView ack2Text,
      @NonNull ConstraintLayout ack3, @NonNull TextView ack3Text,
      @NonNull ConstraintLayout ack4, @NonNull TextView ack4Text,
      @NonNull ConstraintLayout ack5, @NonNull TextView ack5Text,
      @NonNull ConstraintLayout ack6, @NonNull TextView ack6Text,
      @NonNull ConstraintLayout ack7, @NonNull TextView ack7Text,
      @NonNull ConstraintLayout ack8, @NonNull TextView ack8Text,
      @NonNull ConstraintLayout ack9, @NonNull TextView ack9Text, @NonNull Toolbar ackToolbar,
      @NonNull ConstraintLayout licenceLayout, @NonNull TextView licenceText) {
    this.rootView = rootView;
    this.ack1 = ack1;
    this.ack1Text = ack1Text;
    this.ack2 = ack2;
    this.ack2Text = ack2Text;
    this.ack3 = ack3;
    this.ack3Text = ack3Text;
    this.ack4 = ack4;
    this.ack4Text = ack4Text;
    this.ack5 = ack5;
    this.ack5Text = ack5Text;
    this.ack6 = ack6;
    this.ack6Text = ack6Text;
    this.ack7 = ack7;
    this.ack7Text = ack7Text;
    this.ack8 = ack8;
    this.ack8Text = ack8Text;
    this.ack9 = ack9;
    this.ack9Text = ack9Text;
    this.ackToolbar = ackToolbar;
    this.licenceLayout = licenceLayout;
    this.licenceText = licenceText;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcknowledgmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcknowledgmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root instead of the parent, and lets
    // the code below decide whether to attach.
    View root = inflater.inflate(R.layout.activity_acknowledgments, parent, false);
    // A true flag needs a non-null parent, which is used directly in the next call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a lookup failure is raised with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAcknowledgmentsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched for so the error after the labeled block can report
    // it.
    int id;
    // A failed lookup breaks out of this block; the return at its end is reached only when every
    // lookup has found a view.
    missingId: {
      // The search sequence decides which id is reported: if both ack_3 and licence_text are
      // absent, the message names ack_3 because it is checked first.
      id = R.id.ack_1;
      ConstraintLayout ack1 = ViewBindings.findChildViewById(rootView, id);
      if (ack1 == null) {
        break missingId;
      }

      id = R.id.ack_1_text;
      TextView ack1Text = ViewBindings.findChildViewById(rootView, id);
      if (ack1Text == null) {
        break missingId;
      }

      id = R.id.ack_2;
      ConstraintLayout ack2 = ViewBindings.findChildViewById(rootView, id);
      if (ack2 == null) {
        break missingId;
      }

      id = R.id.ack_2_text;
      TextView ack2Text = ViewBindings.findChildViewById(rootView, id);
      if (ack2Text == null) {
        break missingId;
      }

      id = R.id.ack_3;
      ConstraintLayout ack3 = ViewBindings.findChildViewById(rootView, id);
      if (ack3 == null) {
        break missingId;
      }

      id = R.id.ack_3_text;
      TextView ack3Text = ViewBindings.findChildViewById(rootView, id);
      if (ack3Text == null) {
        break missingId;
      }

      id = R.id.ack_4;
      ConstraintLayout ack4 = ViewBindings.findChildViewById(rootView, id);
      if (ack4 == null) {
        break missingId;
      }

      id = R.id.ack_4_text;
      TextView ack4Text = ViewBindings.findChildViewById(rootView, id);
      if (ack4Text == null) {
        break missingId;
      }

      id = R.id.ack_5;
      ConstraintLayout ack5 = ViewBindings.findChildViewById(rootView, id);
      if (ack5 == null) {
        break missingId;
      }

      id = R.id.ack_5_text;
      TextView ack5Text = ViewBindings.findChildViewById(rootView, id);
      if (ack5Text == null) {
        break missingId;
      }

      id = R.id.ack_6;
      ConstraintLayout ack6 = ViewBindings.findChildViewById(rootView, id);
      if (ack6 == null) {
        break missingId;
      }

      id = R.id.ack_6_text;
      TextView ack6Text = ViewBindings.findChildViewById(rootView, id);
      if (ack6Text == null) {
        break missingId;
      }

      id = R.id.ack_7;
      ConstraintLayout ack7 = ViewBindings.findChildViewById(rootView, id);
      if (ack7 == null) {
        break missingId;
      }

      id = R.id.ack_7_text;
      TextView ack7Text = ViewBindings.findChildViewById(rootView, id);
      if (ack7Text == null) {
        break missingId;
      }

      id = R.id.ack_8;
      ConstraintLayout ack8 = ViewBindings.findChildViewById(rootView, id);
      if (ack8 == null) {
        break missingId;
      }

      id = R.id.ack_8_text;
      TextView ack8Text = ViewBindings.findChildViewById(rootView, id);
      if (ack8Text == null) {
        break missingId;
      }

      id = R.id.ack_9;
      ConstraintLayout ack9 = ViewBindings.findChildViewById(rootView, id);
      if (ack9 == null) {
        break missingId;
      }

      id = R.id.ack_9_text;
      TextView ack9Text = ViewBindings.findChildViewById(rootView, id);
      if (ack9Text == null) {
        break missingId;
      }

      // The toolbar is checked only after all nine entries and their texts have been found.
      id = R.id.ackToolbar;
      Toolbar ackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ackToolbar == null) {
        break missingId;
      }

      id = R.id.licence_layout;
      ConstraintLayout licenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenceLayout == null) {
        break missingId;
      }

      id = R.id.licence_text;
      TextView licenceText = ViewBindings.findChildViewById(rootView, id);
      if (licenceText == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout for this cast to succeed.
      return new ActivityAcknowledgmentsBinding((LinearLayout) rootView, ack1, ack1Text, ack2,
          ack2Text, ack3, ack3Text, ack4, ack4Text, ack5, ack5Text, ack6, ack6Text, ack7, ack7Text,
          ack8, ack8Text, ack9, ack9Text, ackToolbar, licenceLayout, licenceText);
    }
    // The numeric id becomes a readable package:type/entry name, for example a missing
    // licence_layout yields a message ending in ":id/licence_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
