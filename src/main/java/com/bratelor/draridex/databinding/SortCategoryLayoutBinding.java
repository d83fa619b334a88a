/*
 * Binds the sort_category_layout views: a LinearLayout root with 25 required children, made up of
 * eight check boxes, eight LinearLayout rows and nine text views. They come in ascending and
 * descending pairs for date, name, price and quantity, plus one title text. bind looks each child
 * up by id in a fixed order and returns a binding holding every one of them, or throws on the
 * first id it cannot find; the inflate methods only create the tree and hand it to bind. No
 * listeners or check state are set here, so any behaviour linking the check boxes and rows lives
 * in the code that uses the binding.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

/**
 * A view binding class for the root view layout file sort_category_layout.xml
 */
public final class SortCategoryLayoutBinding implements ViewBinding {
  /**
   * Root view passed to bind and cast to LinearLayout; getRoot returns it so a caller can add it
   * to a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CheckBox widget
   */
  @NonNull
  public final CheckBox checkDateAscend;

  /**
   * The CheckBox widget
   */
  @NonNull
  public final CheckBox checkDateDescend;

  /**
   * The CheckBox widget
   */
  @NonNull
  public final CheckBox checkNameAscend;

  /**
   * The CheckBox widget
   */
  @NonNull
  public final CheckBox checkNameDescend;

  /**
   * The CheckBox widget
   */
  @NonNull
  public final CheckBox checkPriceAscend;

  /**
   * The CheckBox widget
   */
  @NonNull
  public final CheckBox checkPriceDescend;

  /**
   * The CheckBox widget
   */
  @NonNull
  public final CheckBox checkQuantityAscend;

  /**
   * The CheckBox widget
   */
  @NonNull
  public final CheckBox checkQuantityDescend;

  /**
   * The LinearLayout widget
   */
  @NonNull
  public final LinearLayout dateAscend;

  /**
   * The LinearLayout widget
   */
  @NonNull
  public final LinearLayout dateDescend;

  /**
   * The LinearLayout widget
   */
  @NonNull
  public final LinearLayout nameAscend;

  /**
   * The LinearLayout widget
   */
  @NonNull
  public final LinearLayout nameDescend;

  /**
   * The LinearLayout widget
   */
  @NonNull
  public final LinearLayout priceAscend;

  /**
   * The LinearLayout widget
   */
  @NonNull
  public final LinearLayout priceDescend;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView priceTextAscend;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView priceTextDescend;

  /**
   * The LinearLayout widget
   */
  @NonNull
  public final LinearLayout quantityAscend;

  /**
   * The LinearLayout widget
   */
  @NonNull
  public final LinearLayout quantityDescend;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView sortByTitle;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView sortDateTextAscend;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView sortDateTextDescend;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView sortNameTextAscend;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView sortNameTextDescend;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView sortQuantityTextAscend;

  /**
   * The TextView widget
   */
  @NonNull
  public final TextView sortQuantityTextDescend;

  /**
   * Private, so bind is the only way to build an instance; the argument order in bind's return
   * statement must match this parameter list, because the 25 views share three types and a swapped
   * pair would still compile.
   */
  private SortCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkDateAscend, @NonNull CheckBox checkDateDescend,
      @NonNull CheckBox checkNameAscend, @NonNull CheckBox checkNameDescend,
      @NonNull CheckBox checkPriceAscend, @NonNull CheckBox checkPriceDescend,
      @NonNull CheckBox checkQuantityAscend, @NonNull CheckBox checkQuantityDescend,
      @NonNull LinearLayout dateAscend, @NonNull LinearLayout dateDescend,
      @NonNull LinearLayout nameAscend, @NonNull LinearLayout nameDescend,
      @NonNull LinearLayout priceAscend, @NonNull LinearLayout priceDescend,
      @NonNull TextView priceTextAscend, @NonNull TextView priceTextDescend,
      @NonNull LinearLayout quantityAscend, @NonNull LinearLayout quantityDescend,
      @NonNull TextView sortByTitle, @NonNull TextView sortDateTextAscend,
      @NonNull TextView sortDateTextDescend, @NonNull TextView sortNameTextAscend,
      @NonNull TextView sortNameTextDescend, @NonNull TextView sortQuantityTextAscend,
      @NonNull TextView sortQuantityTextDescend) {
    // The fields are final and public, so callers read the views directly and cannot swap them
    // after construction.
    this.rootView = rootView;
    this.checkDateAscend = checkDateAscend;
    this.checkDateDescend = checkDateDescend;
    this.checkNameAscend = checkNameAscend;
    this.checkNameDescend = checkNameDescend;
    this.checkPriceAscend = checkPriceAscend;
    this.checkPriceDescend = checkPriceDescend;
    this.checkQuantityAscend = checkQuantityAscend;
    this.checkQuantityDescend = checkQuantityDescend;
    this.dateAscend = dateAscend;
    this.dateDescend = dateDescend;
    this.nameAscend = nameAscend;
    this.nameDescend = nameDescend;
    this.priceAscend = priceAscend;
    this.priceDescend = priceDescend;
    this.priceTextAscend = priceTextAscend;
    this.priceTextDescend = priceTextDescend;
    this.quantityAscend = quantityAscend;
    this.quantityDescend = quantityDescend;
    this.sortByTitle = sortByTitle;
    this.sortDateTextAscend = sortDateTextAscend;
    this.sortDateTextDescend = sortDateTextDescend;
    this.sortNameTextAscend = sortNameTextAscend;
    this.sortNameTextDescend = sortNameTextDescend;
    this.sortQuantityTextAscend = sortQuantityTextAscend;
    this.sortQuantityTextDescend = sortQuantityTextDescend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true; parent here only supplies
    // layout params, and the actual attach happens through addView below.
    View root = inflater.inflate(R.layout.sort_category_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // Inflation and lookup are kept apart so that bind can also be used on a tree inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static SortCategoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after the block;
    // only the return inside it leaves the method normally.
    missingId: {
      // Each step stores the id before its lookup, so when a break happens, id names the step that
      // failed.
      id = R.id.check_date_ascend;
      CheckBox checkDateAscend = ViewBindings.findChildViewById(rootView, id);
      if (checkDateAscend == null) {
        break missingId;
      }

      id = R.id.check_date_descend;
      CheckBox checkDateDescend = ViewBindings.findChildViewById(rootView, id);
      if (checkDateDescend == null) {
        break missingId;
      }

      id = R.id.check_name_ascend;
      CheckBox checkNameAscend = ViewBindings.findChildViewById(rootView, id);
      if (checkNameAscend == null) {
        break missingId;
      }

      id = R.id.check_name_descend;
      CheckBox checkNameDescend = ViewBindings.findChildViewById(rootView, id);
      if (checkNameDescend == null) {
        break missingId;
      }

      // Worked case: if the four date and name check boxes are found but check_price_ascend is
      // not, the method breaks here with id set to check_price_ascend, and the remaining 20
      // lookups never run.
      id = R.id.check_price_ascend;
      CheckBox checkPriceAscend = ViewBindings.findChildViewById(rootView, id);
      if (checkPriceAscend == null) {
        break missingId;
      }

      id = R.id.check_price_descend;
      CheckBox checkPriceDescend = ViewBindings.findChildViewById(rootView, id);
      if (checkPriceDescend == null) {
        break missingId;
      }

      id = R.id.check_quantity_ascend;
      CheckBox checkQuantityAscend = ViewBindings.findChildViewById(rootView, id);
      if (checkQuantityAscend == null) {
        break missingId;
      }

      id = R.id.check_quantity_descend;
      CheckBox checkQuantityDescend = ViewBindings.findChildViewById(rootView, id);
      if (checkQuantityDescend == null) {
        break missingId;
      }

      // The row containers come after all eight check boxes; their ids use snake_case while the
      // fields use camelCase, so date_ascend binds to dateAscend.
      id = R.id.date_ascend;
      LinearLayout dateAscend = ViewBindings.findChildViewById(rootView, id);
      if (dateAscend == null) {
        break missingId;
      }

      id = R.id.date_descend;
      LinearLayout dateDescend = ViewBindings.findChildViewById(rootView, id);
      if (dateDescend == null) {
        break missingId;
      }

      id = R.id.name_ascend;
      LinearLayout nameAscend = ViewBindings.findChildViewById(rootView, id);
      if (nameAscend == null) {
        break missingId;
      }

      id = R.id.name_descend;
      LinearLayout nameDescend = ViewBindings.findChildViewById(rootView, id);
      if (nameDescend == null) {
        break missingId;
      }

      id = R.id.price_ascend;
      LinearLayout priceAscend = ViewBindings.findChildViewById(rootView, id);
      if (priceAscend == null) {
        break missingId;
      }

      id = R.id.price_descend;
      LinearLayout priceDescend = ViewBindings.findChildViewById(rootView, id);
      if (priceDescend == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the field names, which is why the price texts
      // come between the price and quantity rows instead of with the other sort texts.
      id = R.id.price_text_ascend;
      TextView priceTextAscend = ViewBindings.findChildViewById(rootView, id);
      if (priceTextAscend == null) {
        break missingId;
      }

      id = R.id.price_text_descend;
      TextView priceTextDescend = ViewBindings.findChildViewById(rootView, id);
      if (priceTextDescend == null) {
        break missingId;
      }

      id = R.id.quantity_ascend;
      LinearLayout quantityAscend = ViewBindings.findChildViewById(rootView, id);
      if (quantityAscend == null) {
        break missingId;
      }

      id = R.id.quantity_descend;
      LinearLayout quantityDescend = ViewBindings.findChildViewById(rootView, id);
      if (quantityDescend == null) {
        break missingId;
      }

      // Mixed-form ids such as sortBy_title and sort_dateText_ascend still map to plain camelCase
      // fields, here sortByTitle.
      id = R.id.sortBy_title;
      TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByTitle == null) {
        break missingId;
      }

      id = R.id.sort_dateText_ascend;
      TextView sortDateTextAscend = ViewBindings.findChildViewById(rootView, id);
      if (sortDateTextAscend == null) {
        break missingId;
      }

      id = R.id.sort_dateText_descend;
      TextView sortDateTextDescend = ViewBindings.findChildViewById(rootView, id);
      if (sortDateTextDescend == null) {
        break missingId;
      }

      id = R.id.sort_nameText_ascend;
      TextView sortNameTextAscend = ViewBindings.findChildViewById(rootView, id);
      if (sortNameTextAscend == null) {
        break missingId;
      }

      id = R.id.sort_nameText_descend;
      TextView sortNameTextDescend = ViewBindings.findChildViewById(rootView, id);
      if (sortNameTextDescend == null) {
        break missingId;
      }

      id = R.id.sort_quantityText_ascend;
      TextView sortQuantityTextAscend = ViewBindings.findChildViewById(rootView, id);
      if (sortQuantityTextAscend == null) {
        break missingId;
      }

      // This is the last of the 25 lookups; getting past it means every required child was found
      // under rootView.
      id = R.id.sort_quantityText_descend;
      TextView sortQuantityTextDescend = ViewBindings.findChildViewById(rootView, id);
      if (sortQuantityTextDescend == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the passed root
      // is not a LinearLayout.
      return new SortCategoryLayoutBinding((LinearLayout) rootView, checkDateAscend,
          checkDateDescend, checkNameAscend, checkNameDescend, checkPriceAscend, checkPriceDescend,
          checkQuantityAscend, checkQuantityDescend, dateAscend, dateDescend, nameAscend,
          nameDescend, priceAscend, priceDescend, priceTextAscend, priceTextDescend, quantityAscend,
          quantityDescend, sortByTitle, sortDateTextAscend, sortDateTextDescend, sortNameTextAscend,
          sortNameTextDescend, sortQuantityTextAscend, sortQuantityTextDescend);
    }
    // getResourceName turns the stored int id into its full resource name, such as one ending in
    // id/check_price_ascend, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and that name; the exception type is NullPointerException even
    // though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
