/*
 * Binds the activity_onboarding layout to typed fields for its ConstraintLayout root and six
 * children, among them a ViewPager and a LinearLayout. Both inflate overloads end in bind. bind
 * resolves the children by id in a fixed order and constructs the binding only when all six are
 * found; otherwise it throws, naming the first absent id. Fields are final and set once, so a
 * binding object stays tied to the view tree it was built from.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;

/**
 * View binding for {@code R.layout.activity_onboarding}.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final ImageButton backTopButton;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final ExtendedFloatingActionButton nextButton;

    @NonNull
    public final ViewPager onboardViewpager;

    @NonNull
    public final Button skipButton;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button backButton, @NonNull ImageButton backTopButton,
            @NonNull LinearLayout indicatorLayout,
            @NonNull ExtendedFloatingActionButton nextButton,
            @NonNull ViewPager onboardViewpager,
            @NonNull Button skipButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backTopButton = backTopButton;
        this.indicatorLayout = indicatorLayout;
        this.nextButton = nextButton;
        this.onboardViewpager = onboardViewpager;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is created without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false keeps inflate returning this layout's root, not parent, which is what bind
        // needs. A true attachToParent therefore depends on a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // One exit for all failed lookups: each step writes id first, so after a break id names
        // the first child not found.
        missingId: {
        id = R.id.back_button;
        Button backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            break missingId;
        }

        id = R.id.back_top_button;
        ImageButton backTopButton = ViewBindings.findChildViewById(rootView, id);
        if (backTopButton == null) {
            break missingId;
        }

        id = R.id.indicator_layout;
        LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
        if (indicatorLayout == null) {
            break missingId;
        }

        id = R.id.next_button;
        ExtendedFloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
        if (nextButton == null) {
            break missingId;
        }

        id = R.id.onboard_viewpager;
        // The assignment casts implicitly to ViewPager, so the layout must use that class for
        // onboard_viewpager or this line throws ClassCastException.
        ViewPager onboardViewpager = ViewBindings.findChildViewById(rootView, id);
        if (onboardViewpager == null) {
            break missingId;
        }

        id = R.id.skip_button;
        Button skipButton = ViewBindings.findChildViewById(rootView, id);
        if (skipButton == null) {
            break missingId;
        }

        // The cast requires a ConstraintLayout root; other root types fail here.
        return new ActivityOnboardingBinding((ConstraintLayout) rootView, backButton, backTopButton,
                indicatorLayout, nextButton, onboardViewpager, skipButton);
    }

        // Only a break reaches here. If next_button is the first child not found, for example, id
        // equals R.id.next_button, and getResourceName turns it into the package:type/entry name
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
