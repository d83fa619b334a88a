package app.listeners;

import android.view.View;

import app.onboarding.OnboardingCallback;

import com.bratelor.draridex.OnboardingActivity;
import com.bratelor.draridex.R;

public final class OnboardingPageListener implements OnboardingCallback {
    public final OnboardingActivity activity;

    public OnboardingPageListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateIndicators(position);

        // Show or hide back button
        if (position > 0) {
            activity.backButton.setVisibility(View.VISIBLE);
        } else {
            activity.backButton.setVisibility(View.INVISIBLE);
        }

        // Change next button text on last page
        if (position == 2) {
            activity.nextButton.setText(activity.getString(R.string.get_started));
        } else {
            activity.nextButton.setText(activity.getString(R.string.next));
        }
    }
}
