/*
 * Binds the move bottom layout: a LinearLayout root holding a button, a search bar, a recycler
 * view, a title and an empty-state group made of a layout, an image and a text. bind finds all
 * seven children by id in a fixed order, and the private constructor stores them as final fields,
 * so a binding never holds a partial set of views. Both inflate overloads inflate without
 * attaching and then go through bind.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class MovebottomlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are typed from the layout: searchBar is the androidx appcompat SearchView, not the
   * android.widget one, so code using it must import that class.
   */
  @NonNull
  public final Button createNewList;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final LinearLayout emptyNotesLayout;

  @NonNull
  public final TextView emptyTEXT1;

  @NonNull
  public final TextView itemMoveTitle;

  @NonNull
  public final RecyclerView moveRecyclerView;

  @NonNull
  public final SearchView searchBar;

  private MovebottomlayoutBinding(@NonNull LinearLayout rootView, @NonNull Button createNewList,
      @NonNull ImageView empty, @NonNull LinearLayout emptyNotesLayout,
      @NonNull TextView emptyTEXT1, @NonNull TextView itemMoveTitle,
      @NonNull RecyclerView moveRecyclerView, @NonNull SearchView searchBar) {
    this.rootView = rootView;
    this.createNewList = createNewList;
    this.empty = empty;
    this.emptyNotesLayout = emptyNotesLayout;
    this.emptyTEXT1 = emptyTEXT1;
    this.itemMoveTitle = itemMoveTitle;
    this.moveRecyclerView = moveRecyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovebottomlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static MovebottomlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.movebottomlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovebottomlayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception after the labeled block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.create_new_list;
      // Lookups stop at the first missing view; if empty is absent, id is left at R.id.empty and
      // emptyNotesLayout, emptyTEXT1 and the rest are never searched.
      Button createNewList = ViewBindings.findChildViewById(rootView, id);
      if (createNewList == null) {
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

      id = R.id.item_move_title;
      TextView itemMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMoveTitle == null) {
        break missingId;
      }

      id = R.id.moveRecyclerView;
      RecyclerView moveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moveRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only when every child was found; the root is then cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new MovebottomlayoutBinding((LinearLayout) rootView, createNewList, empty,
          emptyNotesLayout, emptyTEXT1, itemMoveTitle, moveRecyclerView, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
