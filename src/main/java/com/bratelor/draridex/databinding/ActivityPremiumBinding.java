/*
 * Maps the activity_premium layout onto typed fields: a LinearLayout root and twenty-four named
 * children, including cards, text views, a ViewFlipper, a GifImageView, an appcompat Toolbar, a
 * SwipeRefreshLayout, a ProgressBar and an extended floating action button. Both inflate overloads
 * end in bind, the one place where children are resolved by id. bind checks them in a fixed order
 * and calls the private constructor only when all twenty-four are found. If any is not found, it
 * throws naming that id, so a returned binding never holds a partial set. The fields are final, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * View binding for {@code R.layout.activity_premium}.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    /**
     * The root of this layout is a LinearLayout, so getRoot and the cast at the end of bind both
     * use that type; the layout must keep a LinearLayout at its top.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView backupCard;

    @NonNull
    public final TextView backupText;

    /**
     * Typed as ViewFlipper, so the layout must declare that class under the cardView2 id. bind
     * assigns its lookup result to this type, and any other class throws ClassCastException there.
     */
    @NonNull
    public final ViewFlipper cardView2;

    @NonNull
    public final TextView header;

    /**
     * GifImageView comes from the pl.droidsonroids.gif library, so that library must be on the
     * classpath and the layout must use this class for imageView2.
     */
    @NonNull
    public final GifImageView imageView2;

    @NonNull
    public final CardView lifetimeCard;

    @NonNull
    public final TextView lifetimeCurrencyText;

    @NonNull
    public final TextView lifetimeSubText;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView noNetworkHeader;

    @NonNull
    public final LinearLayout noNetworkLayout;

    @NonNull
    public final TextView noNetworkSubHeader;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must declare
     * the appcompat class, or the assignment in bind fails its cast.
     */
    @NonNull
    public final Toolbar premuiumTitle;

    @NonNull
    public final TextView prevLifetimeCurrencyText;

    @NonNull
    public final LinearLayout priceDetailsContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CardView removeAdsCard;

    @NonNull
    public final TextView removeAdsText;

    @NonNull
    public final TextView subHeader;

    @NonNull
    public final CardView supportCard;

    @NonNull
    public final TextView supportText;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final TextView tip;

    @NonNull
    public final ExtendedFloatingActionButton upgradeBtn;

    /**
     * Private and reached only from bind, after all twenty-four lookups have returned non-null.
     * Arguments are positional, and many share TextView, CardView or LinearLayout, so reordering
     * them in bind's call would compile yet bind views to the wrong fields.
     */
    private ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull CardView backupCard,
            @NonNull TextView backupText, @NonNull ViewFlipper cardView2,
            @NonNull TextView header, @NonNull GifImageView imageView2,
            @NonNull CardView lifetimeCard, @NonNull TextView lifetimeCurrencyText,
            @NonNull TextView lifetimeSubText, @NonNull LinearLayout linearLayout,
            @NonNull TextView noNetworkHeader, @NonNull LinearLayout noNetworkLayout,
            @NonNull TextView noNetworkSubHeader, @NonNull Toolbar premuiumTitle,
            @NonNull TextView prevLifetimeCurrencyText,
            @NonNull LinearLayout priceDetailsContainer, @NonNull ProgressBar progressBar,
            @NonNull CardView removeAdsCard, @NonNull TextView removeAdsText,
            @NonNull TextView subHeader, @NonNull CardView supportCard,
            @NonNull TextView supportText, @NonNull SwipeRefreshLayout swipe,
            @NonNull TextView tip, @NonNull ExtendedFloatingActionButton upgradeBtn) {
        this.rootView = rootView;
        this.backupCard = backupCard;
        this.backupText = backupText;
        this.cardView2 = cardView2;
        this.header = header;
        this.imageView2 = imageView2;
        this.lifetimeCard = lifetimeCard;
        this.lifetimeCurrencyText = lifetimeCurrencyText;
        this.lifetimeSubText = lifetimeSubText;
        this.linearLayout = linearLayout;
        this.noNetworkHeader = noNetworkHeader;
        this.noNetworkLayout = noNetworkLayout;
        this.noNetworkSubHeader = noNetworkSubHeader;
        this.premuiumTitle = premuiumTitle;
        this.prevLifetimeCurrencyText = prevLifetimeCurrencyText;
        this.priceDetailsContainer = priceDetailsContainer;
        this.progressBar = progressBar;
        this.removeAdsCard = removeAdsCard;
        this.removeAdsText = removeAdsText;
        this.subHeader = subHeader;
        this.supportCard = supportCard;
        this.supportText = supportText;
        this.swipe = swipe;
        this.tip = tip;
        this.upgradeBtn = upgradeBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root
        // without casting.
        return rootView;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root's layout_ attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params for the root, and false keeps
        // inflate returning this layout's root instead of parent. Attaching happens through
        // addView afterwards, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for failed lookups. Each step writes id before
        // searching, so after a break id holds the first child not found, in the order checked
        // below.
        missingId: {
        id = R.id.backup_card;
        CardView backupCard = ViewBindings.findChildViewById(rootView, id);
        if (backupCard == null) {
            break missingId;
        }

        id = R.id.backupText;
        TextView backupText = ViewBindings.findChildViewById(rootView, id);
        if (backupText == null) {
            break missingId;
        }

        id = R.id.cardView2;
        // The generic lookup is cast to ViewFlipper on assignment, so a wrong view class under
        // this id throws ClassCastException here rather than producing null.
        ViewFlipper cardView2 = ViewBindings.findChildViewById(rootView, id);
        if (cardView2 == null) {
            break missingId;
        }

        id = R.id.header;
        TextView header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            break missingId;
        }

        id = R.id.imageView2;
        // Cast to GifImageView on assignment, so a plain ImageView declared in the layout under
        // this id would fail at this line.
        GifImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
        if (imageView2 == null) {
            break missingId;
        }

        id = R.id.lifetime_card;
        CardView lifetimeCard = ViewBindings.findChildViewById(rootView, id);
        if (lifetimeCard == null) {
            break missingId;
        }

        id = R.id.lifetime_currency_text;
        TextView lifetimeCurrencyText = ViewBindings.findChildViewById(rootView, id);
        if (lifetimeCurrencyText == null) {
            break missingId;
        }

        id = R.id.lifetime_sub_text;
        TextView lifetimeSubText = ViewBindings.findChildViewById(rootView, id);
        if (lifetimeSubText == null) {
            break missingId;
        }

        id = R.id.linearLayout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null) {
            break missingId;
        }

        id = R.id.no_network_header;
        TextView noNetworkHeader = ViewBindings.findChildViewById(rootView, id);
        if (noNetworkHeader == null) {
            break missingId;
        }

        id = R.id.no_network_layout;
        LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
        if (noNetworkLayout == null) {
            break missingId;
        }

        id = R.id.no_network_sub_header;
        TextView noNetworkSubHeader = ViewBindings.findChildViewById(rootView, id);
        if (noNetworkSubHeader == null) {
            break missingId;
        }

        id = R.id.premuium_title;
        // Cast to the appcompat Toolbar on assignment, so a framework Toolbar in the layout would
        // throw ClassCastException here.
        Toolbar premuiumTitle = ViewBindings.findChildViewById(rootView, id);
        if (premuiumTitle == null) {
            break missingId;
        }

        id = R.id.prev_lifetime_currency_text;
        TextView prevLifetimeCurrencyText = ViewBindings.findChildViewById(rootView, id);
        if (prevLifetimeCurrencyText == null) {
            break missingId;
        }

        id = R.id.price_details_container;
        LinearLayout priceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
        if (priceDetailsContainer == null) {
            break missingId;
        }

        id = R.id.progress_bar;
        // Lookups after this one use ids checked in the same order as the constructor's later
        // parameters, so the first id reported on failure is the earliest absent one in this
        // sequence.
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.remove_ads_card;
        CardView removeAdsCard = ViewBindings.findChildViewById(rootView, id);
        if (removeAdsCard == null) {
            break missingId;
        }

        id = R.id.removeAdsText;
        TextView removeAdsText = ViewBindings.findChildViewById(rootView, id);
        if (removeAdsText == null) {
            break missingId;
        }

        id = R.id.sub_header;
        TextView subHeader = ViewBindings.findChildViewById(rootView, id);
        if (subHeader == null) {
            break missingId;
        }

        id = R.id.support_card;
        CardView supportCard = ViewBindings.findChildViewById(rootView, id);
        if (supportCard == null) {
            break missingId;
        }

        id = R.id.supportText;
        TextView supportText = ViewBindings.findChildViewById(rootView, id);
        if (supportText == null) {
            break missingId;
        }

        id = R.id.swipe;
        // The lookup result is cast to SwipeRefreshLayout, so the layout must use that androidx
        // class for the swipe id.
        SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
        if (swipe == null) {
            break missingId;
        }

        id = R.id.tip;
        TextView tip = ViewBindings.findChildViewById(rootView, id);
        if (tip == null) {
            break missingId;
        }

        id = R.id.upgrade_btn;
        ExtendedFloatingActionButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
        if (upgradeBtn == null) {
            break missingId;
        }

        // The cast requires a LinearLayout root; passing bind a view of another type throws
        // ClassCastException even when all twenty-four children were found.
        return new ActivityPremiumBinding((LinearLayout) rootView, backupCard, backupText,
                cardView2, header, imageView2, lifetimeCard, lifetimeCurrencyText, lifetimeSubText,
                linearLayout, noNetworkHeader, noNetworkLayout, noNetworkSubHeader, premuiumTitle,
                prevLifetimeCurrencyText, priceDetailsContainer, progressBar, removeAdsCard,
                removeAdsText, subHeader, supportCard, supportText, swipe, tip, upgradeBtn);
    }

        // Reached only by a break. For example, if tip is absent but all earlier ids are present,
        // id is R.id.tip, and the message ends with the name getResourceName gives it, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
