/*
 * Binds the settings screen layout to typed, non-null references for 42 child views and its
 * CoordinatorLayout root. A settings activity can inflate the layout or wrap an already inflated
 * view, and both routes go through bind. bind looks up every child id under the root, one after
 * another. It constructs the binding only if every lookup succeeds, so callers never see a null
 * field. When a view is absent, bind throws with the resource name of the first missing id in
 * lookup order. The binding holds only view references and no settings values.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names keep the spelling of their layout ids apart from camel-casing, so ids declared
   * with a leading capital, such as RemoveAdsLayout, StrikeLayout and TaxLayout, produce
   * capitalised fields.
   */
  @NonNull
  public final ConstraintLayout RemoveAdsLayout;

  @NonNull
  public final ConstraintLayout StrikeLayout;

  @NonNull
  public final ConstraintLayout TaxLayout;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final ConstraintLayout currencyLayout;

  @NonNull
  public final TextView currencySubText;

  @NonNull
  public final TextView currencyTextHeader;

  @NonNull
  public final ImageView detailedListShareIcon;

  @NonNull
  public final ConstraintLayout detailedListShareLayout;

  @NonNull
  public final TextView detailedListShareSubText;

  @NonNull
  public final TextView detailedListShareTextHeader;

  @NonNull
  public final ImageView itemSuggestionIcon;

  @NonNull
  public final ConstraintLayout itemSuggestionLayout;

  @NonNull
  public final TextView itemSuggestionText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final ImageView multiplyIcon;

  @NonNull
  public final ConstraintLayout multiplyLayout;

  @NonNull
  public final TextView multiplySubText;

  /**
   * The one SwitchCompat among the fields, so the layout must declare this view as an appcompat
   * SwitchCompat or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SwitchCompat multiplySwitcher;

  @NonNull
  public final TextView multiplyText;

  /**
   * Same progress_bar id as the recovery screen uses; ids are app-wide constants, but bind
   * searches only under this root, so the two layouts never see each other's view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView removeAdsIcon;

  @NonNull
  public final TextView removeAdsSubText;

  @NonNull
  public final TextView removeAdsText;

  /**
   * An androidx.appcompat Toolbar rather than android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar takes.
   */
  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final ImageView strikeIcon;

  @NonNull
  public final TextView strikeText;

  @NonNull
  public final ImageView swipeActionIcon;

  @NonNull
  public final ConstraintLayout swipeActionLayout;

  /**
   * The numeric suffix comes straight from the ids swipeActionSubText1 and swipeActionSubText2,
   * which are two separate views looked up independently.
   */
  @NonNull
  public final TextView swipeActionSubText1;

  @NonNull
  public final TextView swipeActionSubText2;

  @NonNull
  public final TextView swipeActionText;

  @NonNull
  public final ImageView taxIcon;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final ImageView textSizeIcon;

  @NonNull
  public final ConstraintLayout textSizeLayout;

  @NonNull
  public final TextView textSizeText;

  @NonNull
  public final ImageView themeIcon;

  @NonNull
  public final ConstraintLayout themeLayout;

  @NonNull
  public final TextView themeText;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or ConstraintLayout
   * arguments in the call from bind would still compile but wire the wrong views; keep the call's
   * order matching this parameter list.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout RemoveAdsLayout, @NonNull ConstraintLayout StrikeLayout,
      @NonNull ConstraintLayout TaxLayout, @NonNull ImageView currencyIcon,
      @NonNull ConstraintLayout currencyLayout, @NonNull TextView currencySubText,
      @NonNull TextView currencyTextHeader, @NonNull ImageView detailedListShareIcon,
      @NonNull ConstraintLayout detailedListShareLayout,
      @NonNull TextView detailedListShareSubText, @NonNull TextView detailedListShareTextHeader,
      @NonNull ImageView itemSuggestionIcon, @NonNull ConstraintLayout itemSuggestionLayout,
      @NonNull TextView itemSuggestionText, @NonNull ImageView lockIcon,
      @NonNull ConstraintLayout lockLayout, @NonNull TextView lockText,
      @NonNull ImageView multiplyIcon, @NonNull ConstraintLayout multiplyLayout,
      @NonNull TextView multiplySubText, @NonNull SwitchCompat multiplySwitcher,
      @NonNull TextView multiplyText, @NonNull ProgressBar progressBar,
      @NonNull ImageView removeAdsIcon, @NonNull TextView removeAdsSubText,
      @NonNull TextView removeAdsText, @NonNull Toolbar settingToolbar,
      @NonNull ImageView strikeIcon, @NonNull TextView strikeText,
      @NonNull ImageView swipeActionIcon, @NonNull ConstraintLayout swipeActionLayout,
      @NonNull TextView swipeActionSubText1, @NonNull TextView swipeActionSubText2,
      @NonNull TextView swipeActionText, @NonNull ImageView taxIcon, @NonNull TextView taxText,
      @NonNull ImageView textSizeIcon, @NonNull ConstraintLayout textSizeLayout,
      @NonNull TextView textSizeText, @NonNull ImageView themeIcon,
      @NonNull ConstraintLayout themeLayout, @NonNull TextView themeText) {
    this.rootView = rootView;
    this.RemoveAdsLayout = RemoveAdsLayout;
    this.StrikeLayout = StrikeLayout;
    this.TaxLayout = TaxLayout;
    this.currencyIcon = currencyIcon;
    this.currencyLayout = currencyLayout;
    this.currencySubText = currencySubText;
    this.currencyTextHeader = currencyTextHeader;
    this.detailedListShareIcon = detailedListShareIcon;
    this.detailedListShareLayout = detailedListShareLayout;
    this.detailedListShareSubText = detailedListShareSubText;
    this.detailedListShareTextHeader = detailedListShareTextHeader;
    this.itemSuggestionIcon = itemSuggestionIcon;
    this.itemSuggestionLayout = itemSuggestionLayout;
    this.itemSuggestionText = itemSuggestionText;
    this.lockIcon = lockIcon;
    this.lockLayout = lockLayout;
    this.lockText = lockText;
    this.multiplyIcon = multiplyIcon;
    this.multiplyLayout = multiplyLayout;
    this.multiplySubText = multiplySubText;
    this.multiplySwitcher = multiplySwitcher;
    this.multiplyText = multiplyText;
    this.progressBar = progressBar;
    this.removeAdsIcon = removeAdsIcon;
    this.removeAdsSubText = removeAdsSubText;
    this.removeAdsText = removeAdsText;
    this.settingToolbar = settingToolbar;
    this.strikeIcon = strikeIcon;
    this.strikeText = strikeText;
    this.swipeActionIcon = swipeActionIcon;
    this.swipeActionLayout = swipeActionLayout;
    this.swipeActionSubText1 = swipeActionSubText1;
    this.swipeActionSubText2 = swipeActionSubText2;
    this.swipeActionText = swipeActionText;
    this.taxIcon = taxIcon;
    this.taxText = taxText;
    this.textSizeIcon = textSizeIcon;
    this.textSizeLayout = textSizeLayout;
    this.textSizeText = textSizeText;
    this.themeIcon = themeIcon;
    this.themeLayout = themeLayout;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root instance that bind received, never a copy or a rewrapped view.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added
    // somewhere, as setContentView does for an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the recovery binding: the inflater never attaches, parent only supplies
    // layout params, and a true attachToParent needs a non-null parent before addView is called.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each lookup stores its id before searching, so leaving the block through break carries the
    // failing id out to the error path below.
    missingId: {
      // Lookups run in ASCII order of field name, so ids starting with a capital come first. If
      // both tax_icon and RemoveAdsLayout were absent, the exception would name RemoveAdsLayout
      // because its lookup runs first.
      id = R.id.RemoveAdsLayout;
      ConstraintLayout RemoveAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (RemoveAdsLayout == null) {
        break missingId;
      }

      id = R.id.StrikeLayout;
      ConstraintLayout StrikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (StrikeLayout == null) {
        break missingId;
      }

      id = R.id.TaxLayout;
      ConstraintLayout TaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (TaxLayout == null) {
        break missingId;
      }

      // Underscored ids become camel-cased fields: currency_icon is stored in currencyIcon, and
      // detailedListShare_icon in detailedListShareIcon.
      id = R.id.currency_icon;
      ImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.currencyLayout;
      ConstraintLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.currencySubText;
      TextView currencySubText = ViewBindings.findChildViewById(rootView, id);
      if (currencySubText == null) {
        break missingId;
      }

      id = R.id.currencyTextHeader;
      TextView currencyTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextHeader == null) {
        break missingId;
      }

      id = R.id.detailedListShare_icon;
      ImageView detailedListShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailedListShareIcon == null) {
        break missingId;
      }

      id = R.id.detailedListShareLayout;
      ConstraintLayout detailedListShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailedListShareLayout == null) {
        break missingId;
      }

      id = R.id.detailedListShareSubText;
      TextView detailedListShareSubText = ViewBindings.findChildViewById(rootView, id);
      if (detailedListShareSubText == null) {
        break missingId;
      }

      id = R.id.detailedListShareTextHeader;
      TextView detailedListShareTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailedListShareTextHeader == null) {
        break missingId;
      }

      id = R.id.item_suggestion_icon;
      ImageView itemSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.itemSuggestionLayout;
      ConstraintLayout itemSuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionLayout == null) {
        break missingId;
      }

      // Ids mix styles within one group; this one is item_suggestionText while its icon is
      // item_suggestion_icon. A rename must change both the layout and this lookup.
      id = R.id.item_suggestionText;
      TextView itemSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionText == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      ConstraintLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.lockText;
      TextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.multiply_icon;
      ImageView multiplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiplyIcon == null) {
        break missingId;
      }

      id = R.id.multiplyLayout;
      ConstraintLayout multiplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiplyLayout == null) {
        break missingId;
      }

      id = R.id.multiplySubText;
      TextView multiplySubText = ViewBindings.findChildViewById(rootView, id);
      if (multiplySubText == null) {
        break missingId;
      }

      id = R.id.multiplySwitcher;
      // The target type is inferred from the variable, so a view found under this id that is not a
      // SwitchCompat fails with ClassCastException, not the missing-view message.
      SwitchCompat multiplySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (multiplySwitcher == null) {
        break missingId;
      }

      id = R.id.multiplyText;
      TextView multiplyText = ViewBindings.findChildViewById(rootView, id);
      if (multiplyText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove_ads_icon;
      ImageView removeAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsIcon == null) {
        break missingId;
      }

      id = R.id.removeAdsSubText;
      TextView removeAdsSubText = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsSubText == null) {
        break missingId;
      }

      id = R.id.removeAdsText;
      TextView removeAdsText = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsText == null) {
        break missingId;
      }

      id = R.id.settingToolbar;
      // Looked up as the appcompat Toolbar; a platform Toolbar declared under this id would fail
      // the assignment's cast in the same way.
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.strike_icon;
      ImageView strikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (strikeIcon == null) {
        break missingId;
      }

      id = R.id.strikeText;
      TextView strikeText = ViewBindings.findChildViewById(rootView, id);
      if (strikeText == null) {
        break missingId;
      }

      id = R.id.swipeAction_icon;
      ImageView swipeActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeActionIcon == null) {
        break missingId;
      }

      id = R.id.swipeActionLayout;
      ConstraintLayout swipeActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeActionLayout == null) {
        break missingId;
      }

      // Both swipe sub-texts are required, so removing either view from the layout makes every
      // bind call throw.
      id = R.id.swipeActionSubText1;
      TextView swipeActionSubText1 = ViewBindings.findChildViewById(rootView, id);
      if (swipeActionSubText1 == null) {
        break missingId;
      }

      id = R.id.swipeActionSubText2;
      TextView swipeActionSubText2 = ViewBindings.findChildViewById(rootView, id);
      if (swipeActionSubText2 == null) {
        break missingId;
      }

      id = R.id.swipeActionText;
      TextView swipeActionText = ViewBindings.findChildViewById(rootView, id);
      if (swipeActionText == null) {
        break missingId;
      }

      id = R.id.tax_icon;
      ImageView taxIcon = ViewBindings.findChildViewById(rootView, id);
      if (taxIcon == null) {
        break missingId;
      }

      id = R.id.taxText;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.textSize_icon;
      ImageView textSizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (textSizeIcon == null) {
        break missingId;
      }

      id = R.id.textSizeLayout;
      ConstraintLayout textSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSizeLayout == null) {
        break missingId;
      }

      id = R.id.textSizeText;
      TextView textSizeText = ViewBindings.findChildViewById(rootView, id);
      if (textSizeText == null) {
        break missingId;
      }

      id = R.id.theme_icon;
      ImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = R.id.themeLayout;
      ConstraintLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.themeText;
      TextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      // Reached only after all 42 lookups returned non-null. The final cast requires rootView
      // itself to be a CoordinatorLayout, or ClassCastException follows.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, RemoveAdsLayout,
          StrikeLayout, TaxLayout, currencyIcon, currencyLayout, currencySubText, currencyTextHeader,
          detailedListShareIcon, detailedListShareLayout, detailedListShareSubText,
          detailedListShareTextHeader, itemSuggestionIcon, itemSuggestionLayout, itemSuggestionText,
          lockIcon, lockLayout, lockText, multiplyIcon, multiplyLayout, multiplySubText,
          multiplySwitcher, multiplyText, progressBar, removeAdsIcon, removeAdsSubText,
          removeAdsText, settingToolbar, strikeIcon, strikeText, swipeActionIcon, swipeActionLayout,
          swipeActionSubText1, swipeActionSubText2, swipeActionText, taxIcon, taxText, textSizeIcon,
          textSizeLayout, textSizeText, themeIcon, themeLayout, themeText);
    }
    // The local String reuses the block label's name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
