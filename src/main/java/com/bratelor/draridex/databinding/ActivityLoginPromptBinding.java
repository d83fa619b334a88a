/*
 * Gives typed access to the activity_login_prompt layout: its ConstraintLayout root and eight
 * named child views. The inflate methods create the layout and hand its root to bind. bind alone
 * looks up each child by id, in a fixed order, and builds the instance through the private
 * constructor. If any child is not found, bind throws before an instance exists, so a returned
 * binding always holds all eight references, fixed for its lifetime.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;

/**
 * View binding for {@code R.layout.activity_login_prompt}.
 */
public final class ActivityLoginPromptBinding implements ViewBinding {
    /**
     * Returned by getRoot and kept private, so callers reach the root only through the ViewBinding
     * method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backTopButton;

    @NonNull
    public final TextView header;

    @NonNull
    public final ExtendedFloatingActionButton loginButton;

    @NonNull
    public final ImageView loginIllustration;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView signupButton;

    @NonNull
    public final Button skipButton;

    @NonNull
    public final TextView subHeader;

    private ActivityLoginPromptBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backTopButton, @NonNull TextView header,
            @NonNull ExtendedFloatingActionButton loginButton,
            @NonNull ImageView loginIllustration, @NonNull ProgressBar progressBar,
            @NonNull TextView signupButton, @NonNull Button skipButton,
            @NonNull TextView subHeader) {
        this.rootView = rootView;
        this.backTopButton = backTopButton;
        this.header = header;
        this.loginButton = loginButton;
        this.loginIllustration = loginIllustration;
        this.progressBar = progressBar;
        this.signupButton = signupButton;
        this.skipButton = skipButton;
        this.subHeader = subHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against any
        // container and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps
        // inflate returning the layout's own root rather than parent. Attaching is then done by
        // addView, so with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_login_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginPromptBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break out of this labeled block leaves
        // id holding the first view not found, in the order checked below.
        missingId: {
        id = R.id.back_top_button;
        // The generic result is assigned to ImageButton through an implicit cast, so a view of
        // another class under this id throws ClassCastException here instead of yielding null.
        ImageButton backTopButton = ViewBindings.findChildViewById(rootView, id);
        if (backTopButton == null) {
            break missingId;
        }

        id = R.id.header;
        TextView header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            break missingId;
        }

        id = R.id.loginButton;
        ExtendedFloatingActionButton loginButton = ViewBindings.findChildViewById(rootView, id);
        if (loginButton == null) {
            break missingId;
        }

        id = R.id.login_illustration;
        ImageView loginIllustration = ViewBindings.findChildViewById(rootView, id);
        if (loginIllustration == null) {
            break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.signupButton;
        TextView signupButton = ViewBindings.findChildViewById(rootView, id);
        if (signupButton == null) {
            break missingId;
        }

        id = R.id.skip_button;
        Button skipButton = ViewBindings.findChildViewById(rootView, id);
        if (skipButton == null) {
            break missingId;
        }

        id = R.id.sub_header;
        TextView subHeader = ViewBindings.findChildViewById(rootView, id);
        if (subHeader == null) {
            break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ActivityLoginPromptBinding((ConstraintLayout) rootView, backTopButton, header,
                loginButton, loginIllustration, progressBar, signupButton, skipButton,
                subHeader);
    }

        // Reached only by a break. For example, if progress_bar is absent, id is R.id.progress_bar
        // and the message ends with the name getResourceName returns for it, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
