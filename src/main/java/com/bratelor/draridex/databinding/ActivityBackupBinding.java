/*
 * Binds the activity_backup layout, with a ConstraintLayout root, to typed fields for two cards,
 * each with two TextViews, a toolbar and a progress bar. inflate loads the layout detached,
 * optionally attaches it to a parent and passes the root to bind. bind checks the eight children
 * in a fixed sequence and either returns a binding with all of them or throws naming the first id
 * it could not find.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class ActivityBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backupCard;

  @NonNull
  public final TextView backupText;

  @NonNull
  public final TextView backupText2;

  @NonNull
  public final Toolbar backupToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView restoreCard;

  @NonNull
  public final TextView restoreText;

  @NonNull
  public final TextView restoreText2;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all eight
   * lookups have returned views.
   */
  private ActivityBackupBinding(@NonNull ConstraintLayout rootView, @NonNull CardView backupCard,
      @NonNull TextView backupText, @NonNull TextView backupText2, @NonNull Toolbar backupToolbar,
      @NonNull ProgressBar progressBar, @NonNull CardView restoreCard, @NonNull TextView restoreText,
      @NonNull TextView restoreText2) {
    this.rootView = rootView;
    this.backupCard = backupCard;
    this.backupText = backupText;
    this.backupText2 = backupText2;
    this.backupToolbar = backupToolbar;
    this.progressBar = progressBar;
    this.restoreCard = restoreCard;
    this.restoreText = restoreText;
    this.restoreText2 = restoreText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the result as this layout's root; attachment, if
    // requested, happens explicitly below.
    View root = inflater.inflate(R.layout.activity_backup, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupBinding bind(@NonNull View rootView) {
    // Holds the id being searched for so that a break leaves the failing id available for the
    // message.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call.
    missingId: {
      id = R.id.backup_card;
      CardView backupCard = ViewBindings.findChildViewById(rootView, id);
      if (backupCard == null) {
        break missingId;
      }

      id = R.id.backup_text;
      TextView backupText = ViewBindings.findChildViewById(rootView, id);
      if (backupText == null) {
        break missingId;
      }

      id = R.id.backup_text_2;
      TextView backupText2 = ViewBindings.findChildViewById(rootView, id);
      if (backupText2 == null) {
        break missingId;
      }

      id = R.id.backupToolbar;
      Toolbar backupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backupToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restore_card;
      CardView restoreCard = ViewBindings.findChildViewById(rootView, id);
      if (restoreCard == null) {
        break missingId;
      }

      id = R.id.restore_text;
      TextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.restore_text_2;
      TextView restoreText2 = ViewBindings.findChildViewById(rootView, id);
      if (restoreText2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBackupBinding((ConstraintLayout) rootView, backupCard, backupText,
          backupText2, backupToolbar, progressBar, restoreCard, restoreText, restoreText2);
    }
    // For a layout lacking progress_bar, with the earlier views present, the message ends in
    // ":id/progress_bar", since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
