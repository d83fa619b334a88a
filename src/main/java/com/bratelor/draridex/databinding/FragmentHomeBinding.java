/*
 * Wraps the home screen's layout, whose root is a DrawerLayout, so callers get typed references to
 * its toolbar, search, sort, list, empty-state and navigation views. Both inflate methods funnel
 * into bind, which looks up each required child by ID in a set order and throws on the first one
 * missing. The drawer itself is the root, so bind takes it by casting the root rather than by a
 * lookup. A successful bind yields a holder whose twenty-three view fields are all non-null and
 * never reassigned.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.bratelor.draridex.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Built only through bind, since the constructor is private, so a live instance always has every
 * view reference present.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Also returned by getRoot; bind casts the given view to DrawerLayout, so passing a tree with
   * another root type throws ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the same object as rootView, giving callers a drawer-typed field under its own name next
   * to the other views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Comes from the pl.droidsonroids.gif library, so the layout's empty view must be that type or
   * the assignment in bind fails at run time.
   */
  @NonNull
  public final GifImageView empty;

  @NonNull
  public final ExtendedFloatingActionButton emptyCreateBtn;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final TextView emptyText3;

  @NonNull
  public final LinearLayout emptyTextLayout;

  /**
   * The public view fields below are final and set once from bind's checked lookups, so reading
   * them needs no null checks.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView pageDescriptionText;

  @NonNull
  public final ConstraintLayout recyclerLayout;

  @NonNull
  public final ImageView recyclerViewLayoutIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout sortBy;

  @NonNull
  public final TextView sortByText;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView todoList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText2;

  /**
   * Only copies references that bind has already found and checked; it performs no lookups itself.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DrawerLayout drawerLayout,
      @NonNull GifImageView empty, @NonNull ExtendedFloatingActionButton emptyCreateBtn,
      @NonNull TextView emptyText1, @NonNull TextView emptyText2, @NonNull TextView emptyText3,
      @NonNull LinearLayout emptyTextLayout, @NonNull FloatingActionButton fab,
      @NonNull NavigationView navView, @NonNull TextView pageDescriptionText,
      @NonNull ConstraintLayout recyclerLayout, @NonNull ImageView recyclerViewLayoutIcon,
      @NonNull LinearLayout searchLayout, @NonNull SearchView searchView,
      @NonNull LinearLayout sortBy, @NonNull TextView sortByText, @NonNull SwipeRefreshLayout swipe,
      @NonNull RecyclerView todoList, @NonNull Toolbar toolbar, @NonNull TextView toolbarText2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.emptyCreateBtn = emptyCreateBtn;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.emptyText3 = emptyText3;
    this.emptyTextLayout = emptyTextLayout;
    this.fab = fab;
    this.navView = navView;
    this.pageDescriptionText = pageDescriptionText;
    this.recyclerLayout = recyclerLayout;
    this.recyclerViewLayoutIcon = recyclerViewLayoutIcon;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.sortBy = sortBy;
    this.sortByText = sortByText;
    this.swipe = swipe;
    this.todoList = todoList;
    this.toolbar = toolbar;
    this.toolbarText2 = toolbarText2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the same DrawerLayout on each call, the view a fragment would use as its content.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root's layout attributes unresolved until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is given only for its LayoutParams; attaching is always turned off here so that
    // root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adding the view by hand keeps root pointing at the DrawerLayout that bind expects; asking to
    // attach requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the unattached result are bound the same way, so a missing view fails
    // identically on either path.
    return bind(root);
  }

  /**
   * Accepts any view tree holding these IDs beneath a DrawerLayout root, whether or not it was
   * inflated by this class.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block, skipping construction and reaching the throw that
    // names the missing view.
    missingId: {
      // Assigning id before each lookup means that after a break it still identifies the view that
      // failed.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_Toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The child lookup searches only the root's descendants, so the drawer, being the root
      // itself, is taken by this cast and id is not updated for it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in order and stop at the first miss; if both empty and toolbar were absent,
      // only empty would be named.
      id = R.id.empty;
      GifImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_create_btn;
      ExtendedFloatingActionButton emptyCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyCreateBtn == null) {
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

      id = R.id.emptyText3;
      TextView emptyText3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText3 == null) {
        break missingId;
      }

      id = R.id.emptyTextLayout;
      LinearLayout emptyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.page_description_text;
      TextView pageDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (pageDescriptionText == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      ConstraintLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayoutIcon;
      ImageView recyclerViewLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayoutIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_View;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortBy;
      LinearLayout sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortBy_text;
      TextView sortByText = ViewBindings.findChildViewById(rootView, id);
      if (sortByText == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.todo_list;
      RecyclerView todoList = ViewBindings.findChildViewById(rootView, id);
      if (todoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text_2;
      TextView toolbarText2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText2 == null) {
        break missingId;
      }

      // Reached only after all twenty-one child lookups returned views; drawerLayout and the root
      // argument are the same object.
      return new FragmentHomeBinding((DrawerLayout) rootView, appBar, collapsingToolbar,
          drawerLayout, empty, emptyCreateBtn, emptyText1, emptyText2, emptyText3, emptyTextLayout,
          fab, navView, pageDescriptionText, recyclerLayout, recyclerViewLayoutIcon, searchLayout,
          searchView, sortBy, sortByText, swipe, todoList, toolbar, toolbarText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception ends binding with no partial result, so callers must not catch it and
    // carry on with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
