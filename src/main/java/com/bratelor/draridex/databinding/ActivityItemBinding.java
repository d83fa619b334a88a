/*
 * Gives typed references to the root ConstraintLayout of activity_item and nineteen views inside
 * it, among them a RecyclerView, a SwipeRefreshLayout, an AdView and several text and layout
 * views. inflate inflates the layout and hands the root to bind. bind finds each view by id in the
 * order the fields are declared, then either builds the object or throws naming the first id it
 * did not find. Every field is final, so the object keeps the views that existed at bind time even
 * if the tree changes later.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.bratelor.draridex.R;

public final class ActivityItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button addItemFab;

  @NonNull
  public final Toolbar cateTitle;

  @NonNull
  public final TextView currencyBox;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final LinearLayout emptyNotesLayout;

  @NonNull
  public final TextView emptyTEXT1;

  @NonNull
  public final ImageView eyeView;

  @NonNull
  public final ConstraintLayout favSumLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout totalLayoutBox;

  @NonNull
  public final TextView totalPrice;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type (five TextViews,
   * three LinearLayouts, two ImageViews), so swapping two of the same type still compiles but
   * points a field at the wrong view.
   */
  private ActivityItemBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Button addItemFab, @NonNull Toolbar cateTitle, @NonNull TextView currencyBox,
      @NonNull ImageView empty, @NonNull LinearLayout emptyNotesLayout,
      @NonNull TextView emptyTEXT1, @NonNull ImageView eyeView,
      @NonNull ConstraintLayout favSumLayout, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView itemsRecyclerView, @NonNull LinearLayout layout1,
      @NonNull ProgressBar progressBar, @NonNull Space spaceLayout,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull LinearLayout totalLayoutBox, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.adView = adView;
    this.addItemFab = addItemFab;
    this.cateTitle = cateTitle;
    this.currencyBox = currencyBox;
    this.empty = empty;
    this.emptyNotesLayout = emptyNotesLayout;
    this.emptyTEXT1 = emptyTEXT1;
    this.eyeView = eyeView;
    this.favSumLayout = favSumLayout;
    this.frameLayout = frameLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.layout1 = layout1;
    this.progressBar = progressBar;
    this.spaceLayout = spaceLayout;
    this.swipe = swipe;
    this.text1 = text1;
    this.text2 = text2;
    this.totalLayoutBox = totalLayoutBox;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root; a given parent
    // only shapes the root's layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Each break skips the return and falls through to the code that builds the message, so no
    // object is ever created from a partial set of views.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id but of another class throws ClassCastException here instead of being reported as
      // missing.
      id = R.id.addItem_fab;
      Button addItemFab = ViewBindings.findChildViewById(rootView, id);
      if (addItemFab == null) {
        break missingId;
      }

      id = R.id.cate_title;
      Toolbar cateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateTitle == null) {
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

      id = R.id.emptyNotesLayout;
      LinearLayout emptyNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesLayout == null) {
        break missingId;
      }

      id = R.id.emptyTEXT1;
      TextView emptyTEXT1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTEXT1 == null) {
        break missingId;
      }

      id = R.id.eyeView;
      ImageView eyeView = ViewBindings.findChildViewById(rootView, id);
      if (eyeView == null) {
        break missingId;
      }

      // A ConstraintLayout nested under the ConstraintLayout root is still found: the search runs
      // findViewById on each child of the root, which covers that child's whole subtree.
      id = R.id.favSumLayout;
      ConstraintLayout favSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (favSumLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.items_recyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spaceLayout;
      Space spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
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

      id = R.id.total_layout_box;
      LinearLayout totalLayoutBox = ViewBindings.findChildViewById(rootView, id);
      if (totalLayoutBox == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root cast comes only after all nineteen lookups succeed, so a root of the wrong type
      // is reported only when no view is missing.
      return new ActivityItemBinding((ConstraintLayout) rootView, adView, addItemFab, cateTitle,
          currencyBox, empty, emptyNotesLayout, emptyTEXT1, eyeView, favSumLayout, frameLayout,
          itemsRecyclerView, layout1, progressBar, spaceLayout, swipe, text1, text2, totalLayoutBox,
          totalPrice);
    }
    // For example, if only totalPrice is absent, the message ends in ":id/totalPrice"; with adView
    // also absent, adView is named instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
