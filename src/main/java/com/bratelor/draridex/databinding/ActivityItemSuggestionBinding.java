/*
 * Gives typed references to the root ConstraintLayout of activity_item_suggestion and seven views
 * inside it: a SwitchCompat, a LinearLayout, two ConstraintLayouts, two TextViews and a Toolbar.
 * inflate inflates the layout and passes its root to bind. bind looks up the views by id one after
 * another. It then builds the object or throws naming the first id it could not find.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class ActivityItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat disableSuggestionSwitch;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ConstraintLayout suggestionDisableLayout;

  @NonNull
  public final TextView suggestionDisableTextHeader;

  @NonNull
  public final ConstraintLayout suggestionResetLayout;

  @NonNull
  public final TextView suggestionResetTextHeader;

  @NonNull
  public final Toolbar suggestionToolbar;

  /**
   * The two ConstraintLayout and two TextView parameters sit next to each other in pairs. Swapping
   * a suggestionDisable argument with its suggestionReset counterpart compiles but binds the wrong
   * view.
   */
  private ActivityItemSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat disableSuggestionSwitch, @NonNull LinearLayout line,
      @NonNull ConstraintLayout suggestionDisableLayout,
      @NonNull TextView suggestionDisableTextHeader,
      @NonNull ConstraintLayout suggestionResetLayout,
      @NonNull TextView suggestionResetTextHeader, @NonNull Toolbar suggestionToolbar) {
    this.rootView = rootView;
    this.disableSuggestionSwitch = disableSuggestionSwitch;
    this.line = line;
    this.suggestionDisableLayout = suggestionDisableLayout;
    this.suggestionDisableTextHeader = suggestionDisableTextHeader;
    this.suggestionResetLayout = suggestionResetLayout;
    this.suggestionResetTextHeader = suggestionResetTextHeader;
    this.suggestionToolbar = suggestionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, with the
    // parent used only for layout params. addView then attaches it when asked. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemSuggestionBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Lookups go from disable_suggestion_switch to suggestionToolbar. If line and
    // suggestionToolbar are both absent, only line is reported, because the block exits at the
    // first failure.
    missingId: {
      // The class check happens at this assignment: a view with this id that is not a SwitchCompat
      // throws ClassCastException rather than counting as missing.
      id = R.id.disable_suggestion_switch;
      SwitchCompat disableSuggestionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disableSuggestionSwitch == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.suggestionDisableLayout;
      ConstraintLayout suggestionDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDisableLayout == null) {
        break missingId;
      }

      id = R.id.suggestionDisableTextHeader;
      TextView suggestionDisableTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDisableTextHeader == null) {
        break missingId;
      }

      id = R.id.suggestionResetLayout;
      ConstraintLayout suggestionResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionResetLayout == null) {
        break missingId;
      }

      id = R.id.suggestionResetTextHeader;
      TextView suggestionResetTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (suggestionResetTextHeader == null) {
        break missingId;
      }

      id = R.id.suggestionToolbar;
      Toolbar suggestionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (suggestionToolbar == null) {
        break missingId;
      }

      // The cast of the root runs only after all seven lookups succeed, so a wrong root type
      // surfaces only when every view is present.
      return new ActivityItemSuggestionBinding((ConstraintLayout) rootView, disableSuggestionSwitch,
          line, suggestionDisableLayout, suggestionDisableTextHeader, suggestionResetLayout,
          suggestionResetTextHeader, suggestionToolbar);
    }
    // For example, a missing suggestionToolbar alone gives a message ending in
    // ":id/suggestionToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
