/*
 * Binds the move item layout, a CardView root holding one required TextView, moveCategoryBox.
 * inflate inflates without attaching and then calls bind, which looks the text view up by id and
 * builds the instance only when it is found.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class MoveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView moveCategoryBox;

  private MoveItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView moveCategoryBox) {
    this.rootView = rootView;
    this.moveCategoryBox = moveCategoryBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done by addView, so the returned binding
    // always wraps the card itself.
    View root = inflater.inflate(R.layout.move_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id this method can report as missing is move_category_box;
      // a root that is not a CardView fails the cast instead.
      id = R.id.move_category_box;
      TextView moveCategoryBox = ViewBindings.findChildViewById(rootView, id);
      if (moveCategoryBox == null) {
        break missingId;
      }

      return new MoveItemLayoutBinding((CardView) rootView, moveCategoryBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
