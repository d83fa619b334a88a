/*
 * Runs the settings screen. In onCreate it picks a theme and a locale from the private
 * "preferences" SharedPreferences file before inflating the layout, binds each row and switch to a
 * listener object built with this activity and an integer code, loads every stored setting into a
 * UserSettings instance, and then calls applyUserSettings to push those values onto the views.
 * applyUserSettings sets the process-wide night mode, sizes the text views, fills the swipe
 * labels, hides the lifetime banner when a purchase is recorded and sets both switches. onResume
 * re-reads only the swipe settings and redraws their labels. openHomeActivity leaves this screen
 * for HomeActivity.
 */
package com.bratelor.draridex;


import app.dispatch.BackPressedCallback;

import app.listeners.MultiCallback;
import app.listeners.SettingsRowClickListener;
import app.listeners.SettingsCheckListener2;
import app.listeners.StringHashMap;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Locale;


public class SettingsActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public ConstraintLayout lifetimeBanner;
    public TextView titleText, subtitleText, noteText, storeText, checkText, themeNameText, currencyText, quantityText, deductText;
    public TextView pdfEncodingText, priceText, taxText, titleLargeText, valueText, subtitleLargeText, labelText, textSizeValueText;
    public TextView leftSwipeActionText, rightSwipeActionText, versionText, rateAppText, languageText, shareAppText;
    public SwitchCompat multiplyToggle, deductToggle;
    /**
     * Assigned in onCreate and again on every onResume, each time pointing at the same
     * "preferences" file that the rest of this class reads.
     */
    public SharedPreferences preferences;
    /**
     * Passed as the unit argument of setTextSize. Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the
     * pixel values returned by getDimension are applied without being scaled a second time.
     */
    public static final int DEFAULT_ZERO = 0;
    public ProgressBar loadingBar;
    // Seasonal decorations shown on this screen, keyed by "MM/dd"
    public final StringHashMap holidayIcons;
    {
        // Keys must be a zero-padded two-digit month and day, because onCreate builds its lookup
        // key with "%02d/%02d". An entry written as "1/1" would never match.
        holidayIcons = new StringHashMap();
        holidayIcons.put("12/25", R.drawable.christmas_02);
        holidayIcons.put("01/01", R.drawable.new_year_02);
        holidayIcons.put("02/14", R.drawable.valentines_02);
        holidayIcons.put("10/31", R.drawable.halloween_02);
    }
    public String prefixText = " ";
    public String suffixText = " ";
    public boolean hasPendingChange = false;
    /**
     * The field initializer creates one instance, and onCreate replaces it with a fresh one before
     * loading. It holds the raw preference strings that applyUserSettings and onResume compare
     * against.
     */
    public UserSettings userSettings = new UserSettings();
    /**
     * Created along with the activity and registered with the back-press dispatcher near the end
     * of onCreate.
     */
    public final BackPressedCallback settingsCallback = new BackPressedCallback(this, 10);

    /**
     * Static helper that takes the activity to leave. It shows the progress bar, waits 100 ms on
     * the calling thread, starts HomeActivity with a custom transition and then finishes this
     * activity. An interrupt during the wait is rethrown as an unchecked RuntimeException, so
     * callers need no throws clause.
     */
    public static void openHomeActivity(SettingsActivity settingsActivity) {
        settingsActivity.loadingBar.setVisibility(View.VISIBLE);
        try {
            // If this sleep is interrupted, control jumps to the catch before startActivity runs,
            // so no navigation happens.
            Thread.sleep(100L);
            settingsActivity.startActivity(new Intent(settingsActivity , HomeActivity.class));
            // overridePendingTransition applies to the transition just requested, so it must
            // follow startActivity directly.
            settingsActivity.overridePendingTransition(R.anim.left_to_right_transition, R.anim.slide_to_right_transition);
            // Finishing removes the settings screen from the back stack, so back from HomeActivity
            // does not return here.
            settingsActivity.finish();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSettings = new UserSettings();
        // Only the two theme keys are read at this point, because setTheme has an effect only when
        // called before the layout is inflated below.
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTheme = sharedPreferences.getString("customTheme" , "defaultTheme");
        userSettings.isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled" , "noDimThemeNotEnabled");
        // The dim dark style is applied in two cases. The first is the default theme while the
        // system is in night mode and the dim flag is "yesDimThemeEnabled". The second is an
        // explicit "darkTheme" with the same flag. For example, "lightTheme" never reaches
        // setTheme, whatever the dim flag says, and keeps the manifest theme.
        if (userSettings.customTheme.equals("defaultTheme")) {
            // Masks uiMode down to its night bits, so the comparison ignores the other UI-mode
            // flags packed into the same int.
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(R.style.Theme_darkDim);
            }
        } else if (userSettings.customTheme.equals("darkTheme") && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
            setTheme(R.style.Theme_darkDim);
        }

        // The language tag comes from "App_Lang" and defaults to "en". It is applied before
        // setContentView, so the inflated layout and the getString calls below resolve in that
        // language. Locale.setDefault changes the default for the whole process, including the
        // String.format call that builds the holiday key.
        Locale locale = new Locale(getSharedPreferences("preferences", MODE_PRIVATE).getString("App_Lang", "en"));
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        setContentView(R.layout.activity_settings);
        // Edge-to-edge drawing lets content extend behind the system bars. Window-insets listeners
        // are attached to the toolbar and rateAppText further down.
        EdgeToEdge.enable(this);

        toolbar = findViewById(R.id.settingsToolbar);
        ConstraintLayout languageSettingConstraintLayout = findViewById(R.id.languageSettingConstraintLayout);
        lifetimeBanner = findViewById(R.id.upgradetoLifetimeConstraintLayout);
        ConstraintLayout themeSettingConstraintLayout = findViewById(R.id.themeSettingConstraintLayout);
        titleText = findViewById(R.id.settingsTextTextView);
        subtitleText = findViewById(R.id.settingsSubtextTextView);
        currencyText = findViewById(R.id.currencyTextTextView);
        themeNameText = findViewById(R.id.themeNameTextView);
        textSizeValueText = findViewById(R.id.textSizeValueTextView);
        taxText = findViewById(R.id.taxTextTextView);
        quantityText = findViewById(R.id.yesNoQuantityTextView);
        deductText = findViewById(R.id.yesNoDeductTextView);
        pdfEncodingText = findViewById(R.id.yesNoPdfEncodingTextView);
        leftSwipeActionText = findViewById(R.id.leftSwipeActionTextView);
        rightSwipeActionText = findViewById(R.id.rightSwipeActionTextView);
        multiplyToggle = findViewById(R.id.multiplySwitch);
        deductToggle = findViewById(R.id.deductFromBudgetSwitch);
        ConstraintLayout leftSwipeActionLayout = findViewById(R.id.leftSwipeActionConstraintLayout);
        ConstraintLayout textSizeLayout = findViewById(R.id.textSizeConstraintLayout);
        ConstraintLayout swipeLayout = findViewById(R.id.swipeOptionsConstraintLayout);
        ConstraintLayout deductLayout = findViewById(R.id.deductConstraintLayout);
        ConstraintLayout pdfEncodingLayout = findViewById(R.id.pdfEncodingConstraintLayout);
        titleLargeText = findViewById(R.id.textSizeTitleTextView);
        subtitleLargeText = findViewById(R.id.subtextSizeTitleTextView);
        labelText = findViewById(R.id.deductOptionTextView);
        valueText = findViewById(R.id.deductdeductOptionTextView);
        checkText = findViewById(R.id.checkTextTextView);
        priceText = findViewById(R.id.priceTextTextView);
        storeText = findViewById(R.id.storeTextTextView);
        noteText = findViewById(R.id.noteTextTextView);
        versionText = findViewById(R.id.appVersionTextView);
        // The two string resources are joined directly, with no separator added between them.
        String buildVersion = getString(R.string.app_version) + getString(R.string.buildId);
        rateAppText = findViewById(R.id.rateAppTextView);
        versionText.setText(buildVersion);
        // Every row gets its own SettingsRowClickListener bound to this activity. The integer
        // codes passed in this method are all distinct: 0–9 and 13–18.
        rateAppText.setOnClickListener(new SettingsRowClickListener(this, 9));
        shareAppText = findViewById(R.id.shareAppTextView);
        shareAppText.setOnClickListener(new SettingsRowClickListener(this, 13));
        ConstraintLayout text18ConstraintLayut = findViewById(R.id.constantTextConstraintLayout);
        ConstraintLayout currencyConstraintLayout = findViewById(R.id.currencyConstraintLayout);
        ConstraintLayout quantityConstraintLayout = findViewById(R.id.quantityConstraintLayout);
        ConstraintLayout pricePositionConstraintLayout = findViewById(R.id.pricePositionConstraintLayout);
        ConstraintLayout lifetimeConstraintLayout = findViewById(2131361829);
        languageText = findViewById(R.id.languageTextTextView);
        toolbar.setNavigationOnClickListener(new SettingsRowClickListener(this, 14));
        loadingBar = findViewById(R.id.settingsImagePb);
        pricePositionConstraintLayout.setOnClickListener(new SettingsRowClickListener(this, 15));
        lifetimeBanner.setOnClickListener(new SettingsRowClickListener(this, 16));
        languageSettingConstraintLayout.setOnClickListener(new SettingsRowClickListener(this, 17));
        pdfEncodingLayout.setOnClickListener(new SettingsRowClickListener(this, 18));
        currencyConstraintLayout.setOnClickListener(new SettingsRowClickListener(this, 0));
        quantityConstraintLayout.setOnClickListener(new SettingsRowClickListener(this, 1));
        swipeLayout.setOnClickListener(new SettingsRowClickListener(this, 2));
        // The check listeners are registered before applyUserSettings runs. Its setChecked calls
        // therefore reach these listeners whenever the stored value differs from the switch's
        // current state.
        multiplyToggle.setOnCheckedChangeListener(new SettingsCheckListener2(this, 0));
        deductLayout.setOnClickListener(new SettingsRowClickListener(this, 3));
        deductToggle.setOnCheckedChangeListener(new SettingsCheckListener2(this, 1));
        themeSettingConstraintLayout.setOnClickListener(new SettingsRowClickListener(this, 4));
        leftSwipeActionLayout.setOnClickListener(new SettingsRowClickListener(this, 5));
        lifetimeConstraintLayout.setOnClickListener(new SettingsRowClickListener(this, 6));
        textSizeLayout.setOnClickListener(new SettingsRowClickListener(this, 7));
        text18ConstraintLayut.setOnClickListener(new SettingsRowClickListener(this, 8));

        // Reloads every setting, with a default for each missing key. On a first launch, for
        // example, the result is text size "textMedium", currency "$", tax "0", swipe left
        // "swipeShowOptions" and right "swipeDeleteItem", multiply disabled and deduct off.
        preferences = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTheme = preferences.getString("customTheme" , "defaultTheme");
        userSettings.isDimThemeEnabled = preferences.getString("isDimThemeEnabled" , "noDimThemeNotEnabled");
        userSettings.customTextSize = preferences.getString("customTextSize" , "textMedium");
        userSettings.customLeftSwipeAction = preferences.getString("customLeftSwipeAction" , "swipeShowOptions");
        userSettings.customRightSwipeAction = preferences.getString("customRightSwipeAction" , "swipeDeleteItem");
        userSettings.isSwipeDisabled = preferences.getString("isSwipeDisabled" , "notDisabled");
        userSettings.isMultiplyDisabled = preferences.getString("isMultiplyDisabled" , "yesMultiplyDisabled");
        // This key starts with a capital letter, unlike its neighbours. It must match the spelling
        // used wherever the value is written, or the default "noDeduct" is always returned.
        userSettings.deductOption = preferences.getString("DeductOption" , "noDeduct");
        userSettings.currency = preferences.getString("currency" , "$");
        userSettings.isLifetimePurchased = preferences.getString("isLifetimePurchased" , "noLifetimeNotPurchased");
        userSettings.tax = preferences.getString("tax" , "0");
        userSettings.alwaysAskPdfEncoding = preferences.getString("alwaysAskPdfEncoding" , "yesAsk");
        // Runs only after both the findViewById lookups and the preference reads above, since it
        // dereferences both.
        applyUserSettings();
        // Registered with this activity as the LifecycleOwner, so the callback is active only
        // while the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.settingsCallback);
        // Separate insets listeners, built with codes 10 and 11, are set for the toolbar at the
        // top and the rate text near the bottom.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new MultiCallback(10));
        ViewCompat.setOnApplyWindowInsetsListener(rateAppText, new MultiCallback(11));
        ImageView holidayImageView = findViewById(R.id.holidayDecorationImageView);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. On 25 December, MONTH is 11, giving "12/25".
        // On 1 January, it gives "01/01".
        String key = String.format("%02d/%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // On any date without an entry, the image keeps whatever visibility the layout gives it.
        if (holidayIcons.containsKey(key)) {
            holidayImageView.setVisibility(View.VISIBLE);
            // The stored drawable id is cast back to Integer before being passed to
            // setImageResource.
            holidayImageView.setImageResource((Integer) holidayIcons.get(key));
        }
    }

    @Override
    public final void onResume() {
        preferences = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.isSwipeDisabled = preferences.getString("isSwipeDisabled" , "notDisabled");
        // Only "yesDisabled" disables swiping. Any other value, including the default
        // "notDisabled", shows both action labels.
        if (userSettings.isSwipeDisabled.equals("yesDisabled")) {
            leftSwipeActionText.setText(getString(R.string.disabled));
            rightSwipeActionText.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because an earlier pass may have set the right label to
            // GONE while swiping was disabled.
            rightSwipeActionText.setVisibility(View.VISIBLE);
            userSettings.customLeftSwipeAction = preferences.getString("customLeftSwipeAction" , "swipeShowOptions");
            userSettings.customRightSwipeAction = preferences.getString("customRightSwipeAction" , "swipeDeleteItem");
            // A stored action with no matching case leaves the label showing its previous text.
            switch (userSettings.customLeftSwipeAction) {
                case "swipeShowOptions":
                    leftSwipeActionText.setText(getString(R.string.show_options));
                    break;
                case "swipeCheck":
                    leftSwipeActionText.setText(getString(R.string.check_slash_uncheck));
                    break;
                case "swipeChangePrice":
                    leftSwipeActionText.setText(getString(R.string.change_price));
                    break;
                case "swipeChangeStore":
                    leftSwipeActionText.setText(getString(R.string.change_store));
                    break;
                case "swipeChangeItemNote":
                    leftSwipeActionText.setText(getString(R.string.change_note));
                    break;
                case "swipeChangeQuantity":
                    leftSwipeActionText.setText(getString(R.string.change_quantity));
                    break;
                case "swipeRename":
                    leftSwipeActionText.setText(getString(R.string.rename));
                    break;
                case "swipeDeleteItem":
                    leftSwipeActionText.setText(getString(R.string.delete));
                    break;
                case "swipeStarItem":
                    leftSwipeActionText.setText(getString(R.string.star_slash_unstar));
                    break;
                case "swipeDoNothing":
                    leftSwipeActionText.setText(getString(R.string.do_nothing));
                    break;
            }
            // The right label uses the "_right" variants of each string, while the left label uses
            // the plain ones.
            switch (userSettings.customRightSwipeAction) {
                case "swipeShowOptions":
                    rightSwipeActionText.setText(getString(R.string.show_options_right));
                    break;
                case "swipeCheck":
                    rightSwipeActionText.setText(getString(R.string.check_slash_uncheck_right));
                    break;
                case "swipeChangePrice":
                    rightSwipeActionText.setText(getString(R.string.change_price_right));
                    break;
                case "swipeChangeStore":
                    rightSwipeActionText.setText(getString(R.string.change_store_right));
                    break;
                case "swipeChangeItemNote":
                    rightSwipeActionText.setText(getString(R.string.change_note_right));
                    break;
                case "swipeChangeQuantity":
                    rightSwipeActionText.setText(getString(R.string.change_quantity_right));
                    break;
                case "swipeRename":
                    rightSwipeActionText.setText(getString(R.string.rename_right));
                    break;
                case "swipeStarItem":
                    rightSwipeActionText.setText(getString(R.string.star_slash_unstar_right));
                    break;
                case "swipeDeleteItem":
                    rightSwipeActionText.setText(getString(R.string.delete_right));
                    break;
                case "swipeDoNothing":
                    rightSwipeActionText.setText(getString(R.string.do_nothing_right));
                    break;
            }
        }
        // The base onResume runs after the labels have been updated.
        super.onResume();
    }

    /**
     * Pushes the values held in userSettings onto the views. It requires every TextView and switch
     * field to be assigned and every userSettings string to be non-null, as onCreate guarantees by
     * calling it last. The three theme checks are independent ifs, but only one can match because
     * the values differ. Any other theme value leaves the night mode untouched.
     */
    public final void applyUserSettings() {
        if (userSettings.customTheme.equals("defaultTheme")) {
            // setDefaultNightMode is process-wide, and AppCompat may recreate started activities
            // when the mode actually changes.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        if (userSettings.customTheme.equals("lightTheme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (userSettings.customTheme.equals("darkTheme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        // Sizes come from dimension resources in pixels, applied with unit DEFAULT_ZERO. Each of
        // the three cases sets the same 23 views, and each view takes either the title or the
        // subtitle dimension of the chosen size in all three cases. An unknown size value leaves
        // the layout's sizes in place.
        switch (userSettings.customTextSize) {
            case "textSmall":
                titleText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                subtitleText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                titleLargeText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                labelText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                subtitleLargeText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                valueText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                languageText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                versionText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                rateAppText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                shareAppText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                priceText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                currencyText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                taxText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                quantityText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                deductText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                pdfEncodingText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                leftSwipeActionText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                rightSwipeActionText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                themeNameText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                textSizeValueText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                storeText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                noteText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_small));
                checkText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_small));
                break;
            case "textMedium":
                titleText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                subtitleText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                titleLargeText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                labelText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                subtitleLargeText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                valueText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                languageText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                versionText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                rateAppText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                shareAppText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                priceText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                currencyText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                taxText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                quantityText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                deductText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                pdfEncodingText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                leftSwipeActionText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                rightSwipeActionText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                themeNameText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                textSizeValueText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                storeText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                noteText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText));
                checkText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText));
                break;
            case "textLarge":
                titleText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                subtitleText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                titleLargeText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                labelText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                subtitleLargeText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                valueText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                languageText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                priceText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                currencyText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                taxText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                quantityText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                deductText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                pdfEncodingText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                themeNameText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                checkText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                storeText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_titleText_large));
                noteText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                textSizeValueText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                rightSwipeActionText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                leftSwipeActionText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                versionText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                rateAppText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                shareAppText.setTextSize(DEFAULT_ZERO, this.getResources().getDimension(R.dimen.textAppearance_subtitleText_large));
                break;
        }


        // When swiping is disabled, only the left label is rewritten and the right one is hidden.
        // Otherwise both labels are mapped from the stored actions.
        if (userSettings.isSwipeDisabled.equals("yesDisabled")) {
            leftSwipeActionText.setText(getString(R.string.disabled));
            rightSwipeActionText.setVisibility(View.GONE);
        } else {
            // A stored action with no case here leaves the label with its layout text.
            switch (userSettings.customLeftSwipeAction) {
                case "swipeShowOptions":
                    leftSwipeActionText.setText(getString(R.string.show_options));
                    break;
                case "swipeCheck":
                    leftSwipeActionText.setText(getString(R.string.check_slash_uncheck));
                    break;
                case "swipeChangePrice":
                    leftSwipeActionText.setText(getString(R.string.change_price));
                    break;
                case "swipeChangeQuantity":
                    leftSwipeActionText.setText(getString(R.string.change_quantity));
                    break;
                case "swipeRename":
                    leftSwipeActionText.setText(getString(R.string.rename));
                    break;
                case "swipeDeleteItem":
                    leftSwipeActionText.setText(getString(R.string.delete));
                    break;
                case "swipeStarItem":
                    leftSwipeActionText.setText(getString(R.string.star_slash_unstar));
                    break;
                case "swipeDoNothing":
                    leftSwipeActionText.setText(getString(R.string.do_nothing));
                    break;
            }
            // Same right-side mapping as in onResume, using the "_right" strings.
            switch (userSettings.customRightSwipeAction) {
                case "swipeShowOptions":
                    rightSwipeActionText.setText(getString(R.string.show_options_right));
                    break;
                case "swipeCheck":
                    rightSwipeActionText.setText(getString(R.string.check_slash_uncheck_right));
                    break;
                case "swipeChangePrice":
                    rightSwipeActionText.setText(getString(R.string.change_price_right));
                    break;
                case "swipeChangeQuantity":
                    rightSwipeActionText.setText(getString(R.string.change_quantity_right));
                    break;
                case "swipeRename":
                    rightSwipeActionText.setText(getString(R.string.rename_right));
                    break;
                case "swipeStarItem":
                    rightSwipeActionText.setText(getString(R.string.star_slash_unstar_right));
                    break;
                case "swipeDeleteItem":
                    rightSwipeActionText.setText(getString(R.string.delete_right));
                    break;
                case "swipeDoNothing":
                    rightSwipeActionText.setText(getString(R.string.do_nothing_right));
                    break;
            }
        }
        // The banner is hidden only for "yesLifetimePurchased". No branch makes it visible, so in
        // every other case it keeps its visibility from the layout.
        if (userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            lifetimeBanner.setVisibility(View.GONE);
        }
        // The switch shows "multiply enabled". It is checked only when the stored value is
        // "noMultiplyNotDisabled", so the default "yesMultiplyDisabled" leaves it unchecked.
        multiplyToggle.setChecked(userSettings.isMultiplyDisabled.equals("noMultiplyNotDisabled"));
        // Checked only for "yesDeduct". The default "noDeduct", or any other value, unchecks it.
        deductToggle.setChecked(userSettings.deductOption.equals("yesDeduct"));
    }
}
