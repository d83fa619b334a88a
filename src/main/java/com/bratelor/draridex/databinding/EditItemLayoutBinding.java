/*
 * Binds the item edit layout to typed fields: a LinearLayout root holding nine LinearLayout
 * children and ten TextViews. inflate builds the view tree and delegates to bind, which finds the
 * nineteen children by id in a fixed order. It passes them to the private constructor, or throws
 * naming the first one not found. Callers reach the views through getRoot and the public final
 * fields, which are set once and never changed.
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

public final class EditItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. Because bind casts the root, a layout with any other
   * root type fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final TextView editAddImageText;

  @NonNull
  public final TextView editCopyText;

  @NonNull
  public final TextView editDeleteText;

  @NonNull
  public final TextView editDetailsText;

  /**
   * Declared as a TextView, so the view under this id in the layout must be a TextView or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView editFavBox;

  @NonNull
  public final LinearLayout editFavourites;

  @NonNull
  public final TextView editMoveText;

  @NonNull
  public final LinearLayout editName;

  @NonNull
  public final LinearLayout editPrice;

  @NonNull
  public final TextView editPriceText;

  @NonNull
  public final LinearLayout editQuantity;

  @NonNull
  public final TextView editQuantityText;

  @NonNull
  public final TextView editRenameText;

  @NonNull
  public final LinearLayout information;

  @NonNull
  public final TextView itemEditTitle;

  @NonNull
  public final LinearLayout move;

  @NonNull
  public final LinearLayout remove;

  /**
   * Twenty parameters, many of the same type in a row, such as editAddImageText through
   * editDetailsText. The order must match the call at the end of bind exactly, because a swapped
   * pair compiles without warning.
   */
  private EditItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addImage,
      @NonNull LinearLayout copy, @NonNull TextView editAddImageText,
      @NonNull TextView editCopyText, @NonNull TextView editDeleteText,
      @NonNull TextView editDetailsText, @NonNull TextView editFavBox,
      @NonNull LinearLayout editFavourites, @NonNull TextView editMoveText,
      @NonNull LinearLayout editName, @NonNull LinearLayout editPrice,
      @NonNull TextView editPriceText, @NonNull LinearLayout editQuantity,
      @NonNull TextView editQuantityText, @NonNull TextView editRenameText,
      @NonNull LinearLayout information, @NonNull TextView itemEditTitle,
      @NonNull LinearLayout move, @NonNull LinearLayout remove) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.copy = copy;
    this.editAddImageText = editAddImageText;
    this.editCopyText = editCopyText;
    this.editDeleteText = editDeleteText;
    this.editDetailsText = editDetailsText;
    this.editFavBox = editFavBox;
    this.editFavourites = editFavourites;
    this.editMoveText = editMoveText;
    this.editName = editName;
    this.editPrice = editPrice;
    this.editPriceText = editPriceText;
    this.editQuantity = editQuantity;
    this.editQuantityText = editQuantityText;
    this.editRenameText = editRenameText;
    this.information = information;
    this.itemEditTitle = itemEditTitle;
    this.move = move;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller adds getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if non-null, only shapes the layout params. Because the
    // add below is manual, attachToParent true with a null parent fails with a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.edit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each id is stored in id before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that view. With nineteen checks in order, a layout lacking both copy and
    // remove reports copy.
    missingId: {
      id = R.id.addImage;
      LinearLayout addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // Id names mix styles, and the field name is derived from the id: edit_addImage_text gives
      // editAddImageText, while editFavourites keeps its form. Search by the id string when
      // editing the layout.
      id = R.id.edit_addImage_text;
      TextView editAddImageText = ViewBindings.findChildViewById(rootView, id);
      if (editAddImageText == null) {
        break missingId;
      }

      id = R.id.edit_copy_text;
      TextView editCopyText = ViewBindings.findChildViewById(rootView, id);
      if (editCopyText == null) {
        break missingId;
      }

      id = R.id.edit_delete_text;
      TextView editDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteText == null) {
        break missingId;
      }

      id = R.id.edit_details_text;
      TextView editDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsText == null) {
        break missingId;
      }

      id = R.id.edit_fav_box;
      TextView editFavBox = ViewBindings.findChildViewById(rootView, id);
      if (editFavBox == null) {
        break missingId;
      }

      id = R.id.editFavourites;
      LinearLayout editFavourites = ViewBindings.findChildViewById(rootView, id);
      if (editFavourites == null) {
        break missingId;
      }

      id = R.id.edit_move_text;
      TextView editMoveText = ViewBindings.findChildViewById(rootView, id);
      if (editMoveText == null) {
        break missingId;
      }

      id = R.id.editName;
      LinearLayout editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPrice;
      LinearLayout editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_price_text;
      TextView editPriceText = ViewBindings.findChildViewById(rootView, id);
      if (editPriceText == null) {
        break missingId;
      }

      id = R.id.editQuantity;
      LinearLayout editQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.edit_quantity_text;
      TextView editQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (editQuantityText == null) {
        break missingId;
      }

      id = R.id.edit_rename_text;
      TextView editRenameText = ViewBindings.findChildViewById(rootView, id);
      if (editRenameText == null) {
        break missingId;
      }

      id = R.id.information;
      LinearLayout information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.item_edit_title;
      TextView itemEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEditTitle == null) {
        break missingId;
      }

      id = R.id.move;
      LinearLayout move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.remove;
      LinearLayout remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast to LinearLayout applies to
      // the root passed in, which bind has not checked before this point.
      return new EditItemLayoutBinding((LinearLayout) rootView, addImage, copy, editAddImageText,
          editCopyText, editDeleteText, editDetailsText, editFavBox, editFavourites, editMoveText,
          editName, editPrice, editPriceText, editQuantity, editQuantityText, editRenameText,
          information, itemEditTitle, move, remove);
    }
    // id still holds the value that failed, and getResourceName turns it into the
    // package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
