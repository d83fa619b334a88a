/*
 * Binds the category edit layout to typed fields: a LinearLayout root, five LinearLayout children
 * and six TextViews. inflate builds the view tree and delegates to bind, which looks up each child
 * by id under the root. bind throws at the first child it cannot find and otherwise passes all
 * eleven to the private constructor. getRoot and the public final fields give callers access, and
 * none of them is reassigned after construction.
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

public final class EditCategoryLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final TextView cateEditTitle;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final LinearLayout duplicate;

  @NonNull
  public final TextView duplicateText;

  @NonNull
  public final LinearLayout reminder;

  @NonNull
  public final LinearLayout rename;

  @NonNull
  public final TextView renameText;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView shareText;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share a type, for
   * example alarmText and cateEditTitle or reminder and rename, so a swapped pair would still
   * compile.
   */
  private EditCategoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmText,
      @NonNull TextView cateEditTitle, @NonNull LinearLayout delete, @NonNull TextView deleteText,
      @NonNull LinearLayout duplicate, @NonNull TextView duplicateText,
      @NonNull LinearLayout reminder, @NonNull LinearLayout rename, @NonNull TextView renameText,
      @NonNull LinearLayout share, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.alarmText = alarmText;
    this.cateEditTitle = cateEditTitle;
    this.delete = delete;
    this.deleteText = deleteText;
    this.duplicate = duplicate;
    this.duplicateText = duplicateText;
    this.reminder = reminder;
    this.rename = rename;
    this.renameText = renameText;
    this.share = share;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // params. Attachment happens in the next step, so attachToParent true with a null parent
    // throws there before bind runs.
    View root = inflater.inflate(R.layout.edit_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCategoryLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Ids mix camelCase and snake_case, and each field name is derived from its id, so
    // cate_edit_title becomes cateEditTitle while alarmText keeps its form. Search by the id
    // string when changing the layout.
    missingId: {
      id = R.id.alarmText;
      TextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      id = R.id.cate_edit_title;
      TextView cateEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateEditTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.duplicate;
      LinearLayout duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.duplicateText;
      TextView duplicateText = ViewBindings.findChildViewById(rootView, id);
      if (duplicateText == null) {
        break missingId;
      }

      id = R.id.reminder;
      LinearLayout reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.rename;
      LinearLayout rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.renameText;
      TextView renameText = ViewBindings.findChildViewById(rootView, id);
      if (renameText == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root passed to bind
      // to be a LinearLayout, which is not checked beforehand.
      return new EditCategoryLayoutBinding((LinearLayout) rootView, alarmText, cateEditTitle, delete,
          deleteText, duplicate, duplicateText, reminder, rename, renameText, share, shareText);
    }
    // id still holds the value whose lookup failed, and getResourceName yields its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
