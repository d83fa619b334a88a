/*
 * Provides typed references to the activity_payment_successful layout: a ConstraintLayout root
 * holding three CardViews, an extended floating action button, a LinearLayout and five TextViews.
 * inflate creates the view tree and passes its root to bind. bind checks ten ids in a fixed order
 * and calls the private constructor only when every one resolves. If a lookup fails, it throws a
 * NullPointerException naming that id, so no partly filled binding can be returned.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;

/**
 * View binding for {@code R.layout.activity_payment_successful}.
 */
public final class ActivityPaymentSuccessfulBinding implements ViewBinding {
    /**
     * Returned by getRoot; private so the root is reached only through the ViewBinding method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView adsCard;

    @NonNull
    public final ExtendedFloatingActionButton backBtn;

    @NonNull
    public final CardView backupCard;

    @NonNull
    public final LinearLayout emptyTextLayout;

    @NonNull
    public final TextView header;

    /**
     * The four header_desc views and header share one type, so they are told apart only by the id
     * each is looked up with in bind.
     */
    @NonNull
    public final TextView headerDesc1;

    @NonNull
    public final TextView headerDesc2;

    @NonNull
    public final TextView headerDesc4;

    @NonNull
    public final TextView headerDesc5;

    @NonNull
    public final CardView supportCard;

    /**
     * Private and called only from bind. Arguments are positional and five share the TextView
     * type, so swapping two of them in bind's call would still compile yet wire the wrong view to
     * a field.
     */
    private ActivityPaymentSuccessfulBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView adsCard, @NonNull ExtendedFloatingActionButton backBtn,
            @NonNull CardView backupCard, @NonNull LinearLayout emptyTextLayout,
            @NonNull TextView header, @NonNull TextView headerDesc1,
            @NonNull TextView headerDesc2, @NonNull TextView headerDesc4,
            @NonNull TextView headerDesc5, @NonNull CardView supportCard) {
        this.rootView = rootView;
        this.adsCard = adsCard;
        this.backBtn = backBtn;
        this.backupCard = backupCard;
        this.emptyTextLayout = emptyTextLayout;
        this.header = header;
        this.headerDesc1 = headerDesc1;
        this.headerDesc2 = headerDesc2;
        this.headerDesc4 = headerDesc4;
        this.headerDesc5 = headerDesc5;
        this.supportCard = supportCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, so the root's layout_ attributes
        // get no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, while false makes inflate return the layout root rather
        // than parent. Attaching is left to addView, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_payment_successful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentSuccessfulBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before looking it up; a break exits this labeled block with id
        // holding the first absent child, in the order listed.
        missingId: {
        id = R.id.ads_card;
        CardView adsCard = ViewBindings.findChildViewById(rootView, id);
        if (adsCard == null) {
            break missingId;
        }

        id = R.id.back_btn;
        // The implicit cast to ExtendedFloatingActionButton means a view of another class under
        // back_btn throws ClassCastException here instead of producing null.
        ExtendedFloatingActionButton backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn == null) {
            break missingId;
        }

        id = R.id.backup_card;
        CardView backupCard = ViewBindings.findChildViewById(rootView, id);
        if (backupCard == null) {
            break missingId;
        }

        id = R.id.emptyTextLayout;
        LinearLayout emptyTextLayout = ViewBindings.findChildViewById(rootView, id);
        if (emptyTextLayout == null) {
            break missingId;
        }

        id = R.id.header;
        TextView header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            break missingId;
        }

        id = R.id.header_desc_1;
        TextView headerDesc1 = ViewBindings.findChildViewById(rootView, id);
        if (headerDesc1 == null) {
            break missingId;
        }

        // Checked after header_desc_1, so if both are absent the error reports header_desc_1, the
        // first in this order.
        id = R.id.header_desc_2;
        TextView headerDesc2 = ViewBindings.findChildViewById(rootView, id);
        if (headerDesc2 == null) {
            break missingId;
        }

        id = R.id.header_desc_4;
        TextView headerDesc4 = ViewBindings.findChildViewById(rootView, id);
        if (headerDesc4 == null) {
            break missingId;
        }

        id = R.id.header_desc_5;
        TextView headerDesc5 = ViewBindings.findChildViewById(rootView, id);
        if (headerDesc5 == null) {
            break missingId;
        }

        id = R.id.support_card;
        CardView supportCard = ViewBindings.findChildViewById(rootView, id);
        if (supportCard == null) {
            break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout; another root type throws
        // ClassCastException.
        return new ActivityPaymentSuccessfulBinding((ConstraintLayout) rootView, adsCard, backBtn,
                backupCard, emptyTextLayout, header, headerDesc1, headerDesc2, headerDesc4,
                headerDesc5, supportCard);
    }

        // Reached only through a break. If support_card alone is absent, for example, every
        // earlier lookup succeeds, id ends as R.id.support_card, and the message carries its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
