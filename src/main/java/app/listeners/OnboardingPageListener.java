/*
 * Keeps the onboarding activity in step with page changes: the indicators update, the previous
 * button shows after the first page, and the next button is relabelled.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bratelor.draridex.OnboardingActivity;
import com.bratelor.draridex.R;

public final class OnboardingPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final OnboardingActivity activity;

    public OnboardingPageListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateIndicators(position);

        // Show or hide back button
        if (position > 0) {
            activity.previousButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space on the first page, so the layout
            // does not shift.
            activity.previousButton.setVisibility(View.INVISIBLE);
        }

        // Change next button text on last page
        if (position == 2) {
            // Position 2 gets get_started; any other position reverts to next.
            activity.nextButton.setText(activity.getString(R.string.get_started));
        } else {
            activity.nextButton.setText(activity.getString(R.string.next));
        }
    }
}
