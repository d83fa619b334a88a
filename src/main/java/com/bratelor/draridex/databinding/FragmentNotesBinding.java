/*
 * Binds the views of the fragment_notes layout, whose children include a RecyclerView, a
 * SearchView, a SwipeRefreshLayout, a FloatingActionButton and several empty-state views, to typed
 * final fields. inflate builds the tree from R.layout.fragment_notes and passes the root to bind.
 * bind finds all twelve children by id in order and gives them with the root to the private
 * constructor, or throws naming the first id it could not find.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratelor.draridex.R;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final LinearLayout emptyNotesLayout;

  @NonNull
  public final TextView emptyTEXT1;

  @NonNull
  public final TextView emptyTEXT2;

  @NonNull
  public final TextView emptyTEXT3;

  @NonNull
  public final FloatingActionButton notesFab;

  @NonNull
  public final RecyclerView notesList;

  @NonNull
  public final Toolbar notesToolbar;

  /**
   * The appcompat SearchView, found at id search_View; the id's spelling differs from the field
   * name, so layout edits must keep that exact id.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Space space;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Only bind calls this, after all twelve lookups have succeeded, so every field is non-null.
   */
  private FragmentNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView empty,
      @NonNull LinearLayout emptyNotesLayout, @NonNull TextView emptyTEXT1,
      @NonNull TextView emptyTEXT2, @NonNull TextView emptyTEXT3,
      @NonNull FloatingActionButton notesFab, @NonNull RecyclerView notesList,
      @NonNull Toolbar notesToolbar, @NonNull SearchView searchView, @NonNull Space space,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.empty = empty;
    this.emptyNotesLayout = emptyNotesLayout;
    this.emptyTEXT1 = emptyTEXT1;
    this.emptyTEXT2 = emptyTEXT2;
    this.emptyTEXT3 = emptyTEXT3;
    this.notesFab = notesFab;
    this.notesList = notesList;
    this.notesToolbar = notesToolbar;
    this.searchView = searchView;
    this.space = space;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent supplies layout params only and is
    // attached below, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id. The root is cast to CoordinatorLayout only after all children
   * are found, so a wrong root type surfaces as a ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // collapsing_Toolbar is searched first, so if it is missing the message names it even when
      // other ids are missing too.
      id = R.id.collapsing_Toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.emptyTEXT2;
      TextView emptyTEXT2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTEXT2 == null) {
        break missingId;
      }

      id = R.id.emptyTEXT3;
      TextView emptyTEXT3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTEXT3 == null) {
        break missingId;
      }

      id = R.id.notes_fab;
      FloatingActionButton notesFab = ViewBindings.findChildViewById(rootView, id);
      if (notesFab == null) {
        break missingId;
      }

      id = R.id.notes_list;
      RecyclerView notesList = ViewBindings.findChildViewById(rootView, id);
      if (notesList == null) {
        break missingId;
      }

      id = R.id.notesToolbar;
      Toolbar notesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notesToolbar == null) {
        break missingId;
      }

      id = R.id.search_View;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      return new FragmentNotesBinding((CoordinatorLayout) rootView, collapsingToolbar, empty,
          emptyNotesLayout, emptyTEXT1, emptyTEXT2, emptyTEXT3, notesFab, notesList, notesToolbar,
          searchView, space, swipe);
    }
    // id holds the last id tried; a layout lacking only swipe yields the resource name for
    // R.id.swipe, which is then appended to the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
