/*
 * Holds typed references to the views of the category_title_set_popup layout, whose root is a
 * NestedScrollView. inflate builds the layout and passes its root to bind. bind looks up all 15
 * child views in field order and constructs the object only when every lookup succeeds. The first
 * missing ID aborts bind with a NullPointerException that names it, so a returned binding never
 * holds a null field.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.R;

public final class CategoryTitleSetPopupBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot can return the scroll container without a cast at
   * the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView Suggest1;

  @NonNull
  public final TextView Suggest2;

  @NonNull
  public final TextView Suggest3;

  @NonNull
  public final TextView Suggest4;

  @NonNull
  public final TextView Suggest5;

  @NonNull
  public final TextView Suggest6;

  @NonNull
  public final TextView Suggest7;

  @NonNull
  public final TextView Suggest8;

  @NonNull
  public final TextView SuggestHeader;

  @NonNull
  public final ExtendedFloatingActionButton categoryBtnSave;

  @NonNull
  public final TextInputEditText categoryName;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final LinearLayout newCategoryIllustrationLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private CategoryTitleSetPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView Suggest1, @NonNull TextView Suggest2, @NonNull TextView Suggest3,
      @NonNull TextView Suggest4, @NonNull TextView Suggest5, @NonNull TextView Suggest6,
      @NonNull TextView Suggest7, @NonNull TextView Suggest8, @NonNull TextView SuggestHeader,
      @NonNull ExtendedFloatingActionButton categoryBtnSave,
      @NonNull TextInputEditText categoryName, @NonNull ImageView empty,
      @NonNull TextView emptyText1, @NonNull TextView emptyText2,
      @NonNull LinearLayout newCategoryIllustrationLayout) {
    this.rootView = rootView;
    this.Suggest1 = Suggest1;
    this.Suggest2 = Suggest2;
    this.Suggest3 = Suggest3;
    this.Suggest4 = Suggest4;
    this.Suggest5 = Suggest5;
    this.Suggest6 = Suggest6;
    this.Suggest7 = Suggest7;
    this.Suggest8 = Suggest8;
    this.SuggestHeader = SuggestHeader;
    this.categoryBtnSave = categoryBtnSave;
    this.categoryName = categoryName;
    this.empty = empty;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.newCategoryIllustrationLayout = newCategoryIllustrationLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTitleSetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTitleSetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that the inflater returns the layout root rather
    // than parent, which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.category_title_set_popup, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTitleSetPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the ID that failed; the code after the block
    // runs only on such a break, never after the return.
    missingId: {
      id = R.id.Suggest_1;
      // Resource ID Suggest_1 binds to field Suggest1; the lookup matches on the ID alone, and the
      // result is cast to TextView, so a view of another class with this ID throws
      // ClassCastException.
      TextView Suggest1 = ViewBindings.findChildViewById(rootView, id);
      if (Suggest1 == null) {
        break missingId;
      }

      id = R.id.Suggest_2;
      TextView Suggest2 = ViewBindings.findChildViewById(rootView, id);
      if (Suggest2 == null) {
        break missingId;
      }

      id = R.id.Suggest_3;
      TextView Suggest3 = ViewBindings.findChildViewById(rootView, id);
      if (Suggest3 == null) {
        break missingId;
      }

      id = R.id.Suggest_4;
      TextView Suggest4 = ViewBindings.findChildViewById(rootView, id);
      if (Suggest4 == null) {
        break missingId;
      }

      id = R.id.Suggest_5;
      TextView Suggest5 = ViewBindings.findChildViewById(rootView, id);
      if (Suggest5 == null) {
        break missingId;
      }

      id = R.id.Suggest_6;
      TextView Suggest6 = ViewBindings.findChildViewById(rootView, id);
      if (Suggest6 == null) {
        break missingId;
      }

      id = R.id.Suggest_7;
      TextView Suggest7 = ViewBindings.findChildViewById(rootView, id);
      if (Suggest7 == null) {
        break missingId;
      }

      id = R.id.Suggest_8;
      TextView Suggest8 = ViewBindings.findChildViewById(rootView, id);
      if (Suggest8 == null) {
        break missingId;
      }

      id = R.id.Suggest_header;
      TextView SuggestHeader = ViewBindings.findChildViewById(rootView, id);
      if (SuggestHeader == null) {
        break missingId;
      }

      id = R.id.category_btnSave;
      // The generic result is cast to ExtendedFloatingActionButton; a plain button carrying this
      // ID would fail the cast rather than return null.
      ExtendedFloatingActionButton categoryBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtnSave == null) {
        break missingId;
      }

      id = R.id.category_name;
      // Cast to TextInputEditText, so changing the view's class in the layout must be matched by
      // the field type.
      TextInputEditText categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyText1;
      TextView emptyText1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.emptyText2;
      TextView emptyText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.newCategory_Illustration_Layout;
      LinearLayout newCategoryIllustrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCategoryIllustrationLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different root class throws ClassCastException
      // here, after all child lookups have passed.
      return new CategoryTitleSetPopupBinding((NestedScrollView) rootView, Suggest1, Suggest2,
          Suggest3, Suggest4, Suggest5, Suggest6, Suggest7, Suggest8, SuggestHeader,
          categoryBtnSave, categoryName, empty, emptyText1, emptyText2,
          newCategoryIllustrationLayout);
    }
    // id still holds the ID that failed, so getResourceName yields its full name, for example one
    // ending in id/category_name when that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
