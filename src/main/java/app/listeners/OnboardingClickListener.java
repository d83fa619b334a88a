/*
 * Handles the onboarding screen's buttons: closing it, skipping straight to theme selection, or
 * moving the pager back and forward. Skipping, and going forward from the last page, both mark
 * first start as done, save that flag along with the current theme into the preferences store,
 * open ThemeSelectActivity and finish onboarding, which removes it from the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bratelor.draridex.OnboardingActivity;
import com.bratelor.draridex.ThemeSelectActivity;

public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;
    /**
     * 0 closes the screen, 1 skips to theme selection, 2 goes back a page, and any other value
     * goes forward.
     */
    public final int mode;

    public OnboardingClickListener(OnboardingActivity onboardingActivity, int i) {
        this.mode = i;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                OnboardingActivity onboardingActivity = this.activity;
                onboardingActivity.userSettings.appFirstStart = "noAppNotFirstStart";
                // Mode 0 is MODE_PRIVATE. apply() updates the in-memory values at once and writes
                // to disk in the background, so the saved values can be read before the disk write
                // ends.
                SharedPreferences.Editor edit = onboardingActivity.getSharedPreferences("preferences", 0).edit();
                edit.putString("customTheme", onboardingActivity.userSettings.customTheme);
                edit.putString("appFirstStart", onboardingActivity.userSettings.appFirstStart);
                edit.apply();
                onboardingActivity.startActivity(new Intent(onboardingActivity, ThemeSelectActivity.class));
                onboardingActivity.finish();
                return;
            case 2:
                OnboardingActivity onboardingActivity2 = this.activity;
                // On page 0, back does nothing instead of wrapping around.
                if (onboardingActivity2.viewPager.getCurrentItem() > 0) {
                    ViewPager viewPager = onboardingActivity2.viewPager;
                    int previousItem = viewPager.getCurrentItem() - 1;
                    viewPager.setCurrentItem(previousItem, true);
                    return;
                }
                return;
            default:
                OnboardingActivity onboardingActivity3 = this.activity;
                // The bound of 2 steps through pages 0 to 2. Example: on page 1, next moves to
                // page 2 with animation; on page 2 or beyond, it falls through and finishes
                // onboarding.
                if (onboardingActivity3.viewPager.getCurrentItem() < 2) {
                    ViewPager viewPager2 = onboardingActivity3.viewPager;
                    int nextItem = viewPager2.getCurrentItem() + 1;
                    viewPager2.setCurrentItem(nextItem, true);
                    return;
                }
                // Last page reached: finish onboarding
                onboardingActivity3.userSettings.appFirstStart = "noAppNotFirstStart";
                SharedPreferences.Editor edit2 = onboardingActivity3.getSharedPreferences("preferences", 0).edit();
                edit2.putString("customTheme", onboardingActivity3.userSettings.customTheme);
                edit2.putString("appFirstStart", onboardingActivity3.userSettings.appFirstStart);
                edit2.apply();
                onboardingActivity3.startActivity(new Intent(onboardingActivity3, ThemeSelectActivity.class));
                onboardingActivity3.finish();
                return;
        }
    }
}
