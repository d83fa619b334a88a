/*
 * Shows a three-page onboarding pager with a row of dot indicators and close, previous, next and
 * get-started buttons. onCreate applies the stored language, inflates the layout, and attaches
 * OnboardingClickListener to the four buttons with codes 0 to 3. It then fills the pager from
 * parallel arrays of title, text and image resource ids, draws the dots for page 0 and registers
 * pageListener. Last, it sets the app-wide night mode from the stored theme.
 */
package com.bratelor.draridex;


import app.draridex.lists.OnboardingPagerAdapter;

import app.listeners.ActivityInsetsListener;
import app.listeners.OnboardingClickListener;
import app.listeners.OnboardingPageListener;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class OnboardingActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public ImageButton closeButton;
    public Button nextButton, previousButton;
    public LinearLayout indicatorContainer;
    /**
     * Replaced by a new array on every updateIndicators call, so it only holds the dots currently
     * on screen.
     */
    public TextView[] indicatorViews;
    public ConstraintLayout rootLayout;
    public UserSettings userSettings;
    public static final int ZERO_VALUE = 0;
    public Button getStartedButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        { // Retrieve user language and update locale accordingly
            // Applied before setContentView so the inflated layout and the pager pages use the
            // stored language.
            SharedPreferences preferences = this.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
            String languageCode = preferences.getString("App_Lang", "en");
            Locale locale = new Locale(languageCode);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        setContentView(R.layout.activity_onboarding);
        EdgeToEdge.enable(this);
        // Only customTheme is filled in on this screen, for the night-mode switch near the end of
        // onCreate.
        userSettings = new UserSettings();

        previousButton = findViewById(R.id.button_onboarding_previous);
        nextButton = findViewById(R.id.button_onboarding_next);
        getStartedButton = findViewById(R.id.buttonGetStarted);

        closeButton = findViewById(R.id.imageButton_onboardingExit);
        // Codes: 0 close, 1 get started, 2 previous, 3 next.
        closeButton.setOnClickListener(new OnboardingClickListener(this, 0));
        previousButton.setOnClickListener(new OnboardingClickListener(this, 2));
        nextButton.setOnClickListener(new OnboardingClickListener(this, 3));
        getStartedButton.setOnClickListener(new OnboardingClickListener(this, 1));

        viewPager = findViewById(R.id.viewPager);
        indicatorContainer = findViewById(R.id.indicatorContainer);
        rootLayout = findViewById(R.id.layout_onboarding);

        // The adapter is built and attached before the indicators are drawn for page 0.
        OnboardingPagerAdapter adapter = getOnboardingPagerAdapter();


        viewPager.setAdapter(adapter);

        // Initialize indicators
        updateIndicators(0);

        // pageListener is created by a field initializer, so it already exists, holding this
        // activity, by the time onCreate runs.
        viewPager.addOnPageChangeListener(pageListener);

        // Set app night mode based on the theme preference
        SharedPreferences sharedPreferences = this.getSharedPreferences("preferences",
                Context.MODE_PRIVATE);
        userSettings.customTheme = sharedPreferences.getString("customTheme", "defaultTheme");
        // The cases are "defaultTheme", "darkTheme" and "lightTheme", with no default case, so an
        // unknown value leaves the current night mode as it is. setDefaultNightMode applies to the
        // whole app and can recreate running activities when the mode changes.
        switch (userSettings.customTheme){
            case "defaultTheme":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case "darkTheme":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "lightTheme":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
        }


        // Each view gets its own listener code so the shared ActivityInsetsListener can handle it
        // separately.
        ViewCompat.setOnApplyWindowInsetsListener(closeButton, new ActivityInsetsListener(26));
        ViewCompat.setOnApplyWindowInsetsListener(previousButton, new ActivityInsetsListener(27));
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new ActivityInsetsListener(28));
    }

    /**
     * Updates the indicator views as the user swipes through the onboarding pages.
     *
     * This method is responsible for updating the visual indicators
     * on the onboarding screen. It takes the current page index as input and sets
     * the appropriate indicator view as selected. The other indicator views are
     * deselected.
     *
     * The indicators are represented as TextView objects,
     * with a single character ("●") displayed as the indicator.
     *
     * @param position The current page index.
     */
    public final void updateIndicators(int position) {
        // The count of 3 must match the three pages the adapter is given. Clearing the container
        // first stops dots from piling up across calls.
        indicatorViews = new TextView[3];
        indicatorContainer.removeAllViews();

        for (int i = 0; i < indicatorViews.length; i++) {
            indicatorViews[i] = new TextView(this);
            indicatorViews[i].setText("●");
            // The single-argument setTextSize uses scaled pixels (sp).
            indicatorViews[i].setTextSize(20);
            indicatorViews[i].setTextColor(getResources().getColor(R.color.off_white, getApplicationContext().getTheme()));
            indicatorContainer.addView(indicatorViews[i]);
        }

        // For example, position 1 turns the middle dot off_black and leaves the other two
        // off_white. Any position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        indicatorViews[position].setTextColor(getResources().getColor(R.color.off_black, getApplicationContext().getTheme()));
    }

    /**
     * Passes the activity in at construction time, before any view exists, so the listener can
     * only use views once onCreate has set them.
     */
    final public OnboardingPageListener pageListener = new OnboardingPageListener(this);

    /**
     * This method creates an instance of the {@link OnboardingPagerAdapter} class, which
     * is responsible for managing the onboarding pages and their content.
     *
     * @return The {@link OnboardingPagerAdapter} instance.
     */
    private OnboardingPagerAdapter getOnboardingPagerAdapter() {
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter();
        // Title, text and image arrays are read by index, so entry i of each belongs to page i and
        // all three must stay the same length.
        int[] pageTitle = {R.string.first_onboarding_title, R.string.second_onboarding_title, R.string.third_onboarding_title};
        adapter.setTitleIds(pageTitle);
        int[] pageBody = {R.string.first_onboarding_text, R.string.second_onboarding_text, R.string.third_onboarding_text};
        adapter.setDescriptionIds(pageBody);
        int[] pageImage = {R.drawable.onboarding_image_one, R.drawable.onboarding_image_two,
                R.drawable.onboarding_image_three};
        adapter.setImageIds(pageImage);
        // Gives the adapter the activity it needs.
        adapter.setActivity(this);
        return adapter;
    }

}
