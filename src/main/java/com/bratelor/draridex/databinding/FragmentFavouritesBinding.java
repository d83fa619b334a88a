/*
 * Wraps the favourites screen's layout so a caller gets typed references to its views instead of
 * looking each one up by ID. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated view tree to bind. Both paths end in bind, which finds each
 * required child view in a fixed order and stops at the first one that is absent. The result is a
 * holder whose view fields are set once and never change, with the CoordinatorLayout root returned
 * by getRoot.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bratelor.draridex.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has all
 * twenty view references present.
 */
public final class FragmentFavouritesBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts it to CoordinatorLayout, so a tree with any other
   * root type fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is final and holds a child found by ID under the root, so callers
   * can read it directly without a null check.
   */
  @NonNull
  public final Button addItemFavFab;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView currencyBox;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final LinearLayout emptyFavouritesLayout;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final TextView emptyText3;

  @NonNull
  public final ImageView eyeView;

  @NonNull
  public final LinearLayout favSumLayout;

  @NonNull
  public final RecyclerView favouritesList;

  @NonNull
  public final Toolbar favouritesToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * Only stores the references bind has already found and checked for null; it does no lookups or
   * checks of its own.
   */
  private FragmentFavouritesBinding(@NonNull CoordinatorLayout rootView, @NonNull Button addItemFavFab,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView currencyBox,
      @NonNull ImageView empty, @NonNull LinearLayout emptyFavouritesLayout,
      @NonNull TextView emptyText1, @NonNull TextView emptyText2, @NonNull TextView emptyText3,
      @NonNull ImageView eyeView, @NonNull LinearLayout favSumLayout,
      @NonNull RecyclerView favouritesList, @NonNull Toolbar favouritesToolbar,
      @NonNull ProgressBar progressBar, @NonNull Space space, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull ConstraintLayout totalLayout,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.addItemFavFab = addItemFavFab;
    this.collapsingToolbar = collapsingToolbar;
    this.currencyBox = currencyBox;
    this.empty = empty;
    this.emptyFavouritesLayout = emptyFavouritesLayout;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.emptyText3 = emptyText3;
    this.eyeView = eyeView;
    this.favSumLayout = favSumLayout;
    this.favouritesList = favouritesList;
    this.favouritesToolbar = favouritesToolbar;
    this.progressBar = progressBar;
    this.space = space;
    this.swipe = swipe;
    this.text1 = text1;
    this.text2 = text2;
    this.totalLayout = totalLayout;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object on every call, which is the view a fragment would hand back as
    // its content.
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams can be applied to the root, while attaching is
    // always refused here and handled below.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    // Attaching by hand after inflation keeps root as the inflated layout itself, which bind
    // needs; callers that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on both the attached and the unattached path, so a missing view fails the same
    // way either way.
    return bind(root);
  }

  /**
   * Works on any view tree holding these IDs under a CoordinatorLayout root, not only one inflated
   * by this class.
   */
  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that comes back null breaks out of this block to the throw below, skipping the
    // constructor call.
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.addItem_fav_fab;
      Button addItemFavFab = ViewBindings.findChildViewById(rootView, id);
      // Checks run in the declared order and stop at the first miss, so if both empty_text1 and
      // totalPrice were absent, only empty_text1 would be reported.
      if (addItemFavFab == null) {
        break missingId;
      }

      id = R.id.collapsing_Toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.currency_box;
      TextView currencyBox = ViewBindings.findChildViewById(rootView, id);
      if (currencyBox == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyFavouritesLayout;
      LinearLayout emptyFavouritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavouritesLayout == null) {
        break missingId;
      }

      id = R.id.empty_text1;
      TextView emptyText1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.empty_text2;
      TextView emptyText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.empty_text3;
      TextView emptyText3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText3 == null) {
        break missingId;
      }

      id = R.id.eyeView;
      ImageView eyeView = ViewBindings.findChildViewById(rootView, id);
      if (eyeView == null) {
        break missingId;
      }

      id = R.id.favSumLayout;
      LinearLayout favSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (favSumLayout == null) {
        break missingId;
      }

      id = R.id.favourites_list;
      RecyclerView favouritesList = ViewBindings.findChildViewById(rootView, id);
      if (favouritesList == null) {
        break missingId;
      }

      id = R.id.favouritesToolbar;
      Toolbar favouritesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favouritesToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.total_layout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded.
      return new FragmentFavouritesBinding((CoordinatorLayout) rootView, addItemFavFab,
          collapsingToolbar, currencyBox, empty, emptyFavouritesLayout, emptyText1, emptyText2,
          emptyText3, eyeView, favSumLayout, favouritesList, favouritesToolbar, progressBar, space,
          swipe, text1, text2, totalLayout, totalPrice);
    }
    // Turns the failing id into its full resource name, for example
    // com.bratelor.draridex:id/empty_text1, so the message says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked exception, so callers get no partial binding and must not catch this
    // to continue with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
