/*
 * Binds the theme-selection layout to typed fields: three LinearLayout theme options, another
 * LinearLayout, login and sign-up buttons, a progress bar, two text views and a toolbar. inflate
 * builds R.layout.activity_theme_select, optionally attaches it to a parent, and passes the root
 * to bind. bind resolves the ten child ids one by one and fails fast, throwing with the name of
 * the first id it cannot find. A successful bind yields an object whose fields never change.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class ActivityThemeSelectBinding implements ViewBinding {
  /**
   * Top view of the layout, reached through getRoot; bind casts the incoming view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout darkTheme;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout lightDark;

  @NonNull
  public final LinearLayout lightTheme;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final Toolbar themeSelectTitle;

  /**
   * Only bind calls this, and only after every view argument has been found.
   */
  private ActivityThemeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout darkTheme, @NonNull TextView header, @NonNull LinearLayout lightDark,
      @NonNull LinearLayout lightTheme, @NonNull LinearLayout linearLayout2,
      @NonNull Button loginButton, @NonNull ProgressBar progressBar, @NonNull Button signupButton,
      @NonNull TextView subHeader, @NonNull Toolbar themeSelectTitle) {
    this.rootView = rootView;
    this.darkTheme = darkTheme;
    this.header = header;
    this.lightDark = lightDark;
    this.lightTheme = lightTheme;
    this.linearLayout2 = linearLayout2;
    this.loginButton = loginButton;
    this.progressBar = progressBar;
    this.signupButton = signupButton;
    this.subHeader = subHeader;
    this.themeSelectTitle = themeSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured by the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add the root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was not found.
    int id;
    // Lookups run in field order; the first null result breaks out, so later ids are not checked.
    missingId: {
      id = R.id.dark_theme;
      LinearLayout darkTheme = ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.header;
      // R.id.header also appears in the sign-up binding, where it is a LinearLayout. Here it is
      // assigned to a TextView, so the type this layout declares for that id decides whether the
      // cast succeeds.
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.light_dark;
      LinearLayout lightDark = ViewBindings.findChildViewById(rootView, id);
      if (lightDark == null) {
        break missingId;
      }

      id = R.id.light_theme;
      LinearLayout lightTheme = ViewBindings.findChildViewById(rootView, id);
      if (lightTheme == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.theme_select_title;
      Toolbar themeSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeSelectTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the ConstraintLayout cast fails if the
      // layout's root is a different type.
      return new ActivityThemeSelectBinding((ConstraintLayout) rootView, darkTheme, header,
          lightDark, lightTheme, linearLayout2, loginButton, progressBar, signupButton, subHeader,
          themeSelectTitle);
    }
    // Example: if sub_header is missing, id is R.id.sub_header and the message ends with its
    // package:id/sub_header name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
