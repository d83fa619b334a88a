/*
 * Binds the views of the fragment_more layout to typed, final fields so callers reach each child
 * without their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.fragment_more and hands its root to bind. bind looks up every required child by id in a
 * fixed order and, only when all are present, passes them with the root to the private
 * constructor. A binding never changes once built, and getRoot gives back the CoordinatorLayout at
 * the top of the tree.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.draridex.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference per bound child plus the root; all are set once in the constructor and never
 * reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to CoordinatorLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from id Rate_icon as a GifImageView from the pl.droidsonroids.gif library rather than a
   * plain ImageView, so the view declared at that id must be of that class or the assignment in
   * bind fails.
   */
  @NonNull
  public final GifImageView RateIcon;

  @NonNull
  public final ConstraintLayout RateLayout;

  @NonNull
  public final TextView RateText;

  @NonNull
  public final TextView RateText2;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final ImageView backupIcon;

  @NonNull
  public final ConstraintLayout backupLayout;

  @NonNull
  public final ImageView backupPremiumIcon;

  @NonNull
  public final TextView backupText;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CardView premiumCard;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final TextView premiumText;

  /**
   * Bound from id premiumText2; premiumText21 below comes from the separate id premiumText_2, so
   * the two names are easy to mix up and would then point at different TextViews.
   */
  @NonNull
  public final TextView premiumText2;

  @NonNull
  public final TextView premiumText21;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TextView settingText;

  /**
   * The appcompat Toolbar class, not android.widget.Toolbar; the layout must declare this class at
   * the settingToolbar id, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final ConstraintLayout twitterLayout;

  @NonNull
  public final TextView twitterText;

  @NonNull
  public final ImageView websiteIcon;

  @NonNull
  public final ConstraintLayout websiteLayout;

  @NonNull
  public final TextView websiteText;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view; that is what backs the NonNull annotations on the fields. Many adjacent
   * parameters share a type, so a swapped pair of arguments would still compile but bind the wrong
   * views.
   */
  private FragmentMoreBinding(@NonNull CoordinatorLayout rootView, @NonNull GifImageView RateIcon,
      @NonNull ConstraintLayout RateLayout, @NonNull TextView RateText,
      @NonNull TextView RateText2, @NonNull ImageView aboutIcon,
      @NonNull ConstraintLayout aboutLayout, @NonNull TextView aboutText,
      @NonNull ImageView accountIcon, @NonNull ConstraintLayout accountLayout,
      @NonNull TextView accountText, @NonNull ImageView backupIcon,
      @NonNull ConstraintLayout backupLayout, @NonNull ImageView backupPremiumIcon,
      @NonNull TextView backupText, @NonNull ImageView imageView8,
      @NonNull ImageView messageIcon, @NonNull ConstraintLayout messageLayout,
      @NonNull TextView messageText, @NonNull CardView premiumCard,
      @NonNull ImageView premiumIcon, @NonNull ConstraintLayout premiumLayout,
      @NonNull TextView premiumText, @NonNull TextView premiumText2,
      @NonNull TextView premiumText21, @NonNull ImageView settingIcon,
      @NonNull ConstraintLayout settingLayout, @NonNull TextView settingText,
      @NonNull Toolbar settingToolbar, @NonNull ImageView shareIcon,
      @NonNull ConstraintLayout shareLayout, @NonNull TextView shareText,
      @NonNull ImageView twitterIcon, @NonNull ConstraintLayout twitterLayout,
      @NonNull TextView twitterText, @NonNull ImageView websiteIcon,
      @NonNull ConstraintLayout websiteLayout, @NonNull TextView websiteText) {
    this.rootView = rootView;
    this.RateIcon = RateIcon;
    this.RateLayout = RateLayout;
    this.RateText = RateText;
    this.RateText2 = RateText2;
    this.aboutIcon = aboutIcon;
    this.aboutLayout = aboutLayout;
    this.aboutText = aboutText;
    this.accountIcon = accountIcon;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
    this.backupIcon = backupIcon;
    this.backupLayout = backupLayout;
    this.backupPremiumIcon = backupPremiumIcon;
    this.backupText = backupText;
    this.imageView8 = imageView8;
    this.messageIcon = messageIcon;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.premiumCard = premiumCard;
    this.premiumIcon = premiumIcon;
    this.premiumLayout = premiumLayout;
    this.premiumText = premiumText;
    this.premiumText2 = premiumText2;
    this.premiumText21 = premiumText21;
    this.settingIcon = settingIcon;
    this.settingLayout = settingLayout;
    this.settingText = settingText;
    this.settingToolbar = settingToolbar;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.twitterIcon = twitterIcon;
    this.twitterLayout = twitterLayout;
    this.twitterText = twitterText;
    this.websiteIcon = websiteIcon;
    this.websiteLayout = websiteLayout;
    this.websiteText = websiteText;
  }

  /**
   * Returns the same CoordinatorLayout reference that was passed to bind, so changes made through
   * it show in the live view tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to one itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachToParent is true: parent only supplies
    // layout params for the root, and attaching is done by hand below so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, which searches the
   * descendants of rootView, and stops at the first one that is null. One missing id makes the
   * whole call fail; there is no partial binding.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The labeled block lets every failed lookup jump to the same error path with break, while
    // full success returns from inside the block, so code after the block runs only on failure.
    missingId: {
      // Ids are tried in the order written here; if both Rate_icon and aboutText are absent, only
      // Rate_icon is reported, so the message names the earliest missing view, not all of them.
      id = R.id.Rate_icon;
      GifImageView RateIcon = ViewBindings.findChildViewById(rootView, id);
      if (RateIcon == null) {
        break missingId;
      }

      id = R.id.RateLayout;
      ConstraintLayout RateLayout = ViewBindings.findChildViewById(rootView, id);
      if (RateLayout == null) {
        break missingId;
      }

      id = R.id.RateText;
      TextView RateText = ViewBindings.findChildViewById(rootView, id);
      if (RateText == null) {
        break missingId;
      }

      id = R.id.RateText2;
      TextView RateText2 = ViewBindings.findChildViewById(rootView, id);
      if (RateText2 == null) {
        break missingId;
      }

      id = R.id.about_icon;
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.aboutLayout;
      ConstraintLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountText;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.backup_icon;
      ImageView backupIcon = ViewBindings.findChildViewById(rootView, id);
      if (backupIcon == null) {
        break missingId;
      }

      id = R.id.backupLayout;
      ConstraintLayout backupLayout = ViewBindings.findChildViewById(rootView, id);
      if (backupLayout == null) {
        break missingId;
      }

      id = R.id.backup_premium_icon;
      ImageView backupPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (backupPremiumIcon == null) {
        break missingId;
      }

      id = R.id.backupText;
      TextView backupText = ViewBindings.findChildViewById(rootView, id);
      if (backupText == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.premium_card;
      CardView premiumCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumCard == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      ConstraintLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.premiumText2;
      TextView premiumText2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumText2 == null) {
        break missingId;
      }

      // premiumText_2 is a different id from the premiumText2 looked up just above, and its view
      // fills premiumText21.
      id = R.id.premiumText_2;
      TextView premiumText21 = ViewBindings.findChildViewById(rootView, id);
      if (premiumText21 == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.settingText;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.settingToolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.twitter_icon;
      ImageView twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      id = R.id.twitterLayout;
      ConstraintLayout twitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayout == null) {
        break missingId;
      }

      id = R.id.twitterText;
      TextView twitterText = ViewBindings.findChildViewById(rootView, id);
      if (twitterText == null) {
        break missingId;
      }

      id = R.id.website_icon;
      ImageView websiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteIcon == null) {
        break missingId;
      }

      id = R.id.websiteLayout;
      ConstraintLayout websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }

      id = R.id.websiteText;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout root is a
      // CoordinatorLayout; no lookup above checks rootView itself, so a wrong root type fails
      // here.
      return new FragmentMoreBinding((CoordinatorLayout) rootView, RateIcon, RateLayout, RateText,
          RateText2, aboutIcon, aboutLayout, aboutText, accountIcon, accountLayout, accountText,
          backupIcon, backupLayout, backupPremiumIcon, backupText, imageView8, messageIcon,
          messageLayout, messageText, premiumCard, premiumIcon, premiumLayout, premiumText,
          premiumText2, premiumText21, settingIcon, settingLayout, settingText, settingToolbar,
          shareIcon, shareLayout, shareText, twitterIcon, twitterLayout, twitterText, websiteIcon,
          websiteLayout, websiteText);
    }
    // id still holds the value set just before the failed lookup; for example, with Rate_icon
    // present but RateLayout absent, the name resolved here is that of R.id.RateLayout, in the
    // package:id/RateLayout form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a fixed prefix, so the exception message points straight at
    // the id absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
