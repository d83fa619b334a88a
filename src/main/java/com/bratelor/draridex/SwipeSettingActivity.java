/*
 * Builds the swipe settings screen. onCreate applies the stored dim theme and language before
 * inflating the layout, sizes the text from the stored size choice, shows the stored left and
 * right swipe actions, and greys out the swipe controls when swipe is disabled. Row clicks, button
 * clicks and the toggle go to SwipeSettingClickListener and SettingToggleListener, each given this
 * activity and an integer code. showLeftSwipeDialog and showRightSwipeDialog open the same
 * bottom-anchored radio list, re-read the stored action for their side, check it, and give each
 * option to SwipeActionClickListener with a code for that side. Both dialog methods read
 * settings.customTextSize, so they need onCreate to have filled settings first.
 */
package com.bratelor.draridex;


import app.listeners.SettingToggleListener;
import app.listeners.SwipeActionClickListener;
import app.listeners.SwipeSettingClickListener;
import app.listeners.MultiCallback;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.draridex.lists.ViewUtils;

import com.bratelor.draridex.Database.UserSettings;

import java.util.Locale;

/**
 * The public view and settings fields are filled in onCreate and read again by the two dialog
 * methods. Every listener created here receives this activity along with its code.
 */
public class SwipeSettingActivity extends AppCompatActivity {

    /**
     * Code for the toolbar navigation click. The other click targets in onCreate use the literal
     * codes 1 to 6.
     */
    final static int DEFAULT_CODE = 0;

    // User settings instance
    public UserSettings settings;

    // Toolbar
    public Toolbar toolbar;

    //layouts
    public ConstraintLayout leftSwipeLayout;
    public ConstraintLayout rightSwipeLayout;
    public ConstraintLayout disableSwipeLayout;

    //textViews
    public TextView leftSwipeActionText;
    public TextView rightSwipeActionText;
    public TextView leftSwipeLabel;
    public TextView rightSwipeLabel;
    public TextView headerText;
    public TextView subtitleText;

    //toggle
    public SwitchCompat disableSwitch;

    //buttons
    public Button leftEditButton;
    public Button rightEditButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve the theme
        settings = new UserSettings();
        // Every value here comes from the private preferences file named "preferences". A missing
        // key falls back to the second argument, so a first run gets the default theme with dim
        // off.
        SharedPreferences themePreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        settings.customTheme = themePreferences.getString("customTheme", "defaultTheme");
        settings.isDimThemeEnabled = themePreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");

        // Apply the dim theme when it is enabled and the app shows dark
        if (settings.customTheme.equals("defaultTheme")) {
            // Masking uiMode keeps only the night bits. With the default theme, dim is applied
            // only when the system is in night mode and the flag reads "yesDimThemeEnabled". Any
            // other theme name, or the flag's default "noDimThemeNotEnabled", leaves the
            // activity's current theme unchanged.
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    && settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                // setTheme has to run before setContentView, otherwise the inflated views would
                // keep the previous theme's attributes.
                setTheme(R.style.DimTheme);
            }
        } else if (settings.customTheme.equals("darkTheme") && settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
            // When the dark theme is chosen, dim depends on the flag alone, whatever the system
            // night mode is.
            setTheme(R.style.DimTheme);
        }

        //Retrieve the appLang and set it with the locale helper
        String appLang = getSharedPreferences("preferences", MODE_PRIVATE)
                .getString("App_Lang", "en");
        // The stored language code, default "en", becomes both the JVM default locale and the
        // locale of these resources. This happens before setContentView, so the strings inflated
        // from the layout and the later getString calls resolve in that language.
        Locale locale = new Locale(appLang);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        setContentView(R.layout.activity_swipe_setting);

        // EdgeToEdge lets the content draw behind the system bars. The toolbar's insets listener,
        // attached at the end of onCreate, receives those insets.
        EdgeToEdge.enable(this);

        // Initialize toolbar
        toolbar = findViewById(R.id.swipe_toolbar);
        // DEFAULT_CODE 0 marks the toolbar navigation click for SwipeSettingClickListener.
        toolbar.setNavigationOnClickListener(new SwipeSettingClickListener(this, DEFAULT_CODE));

        //layouts
        leftSwipeLayout = findViewById(R.id.left_swipe_layout);
        rightSwipeLayout = findViewById(R.id.right_swipe_layout);
        disableSwipeLayout = findViewById(R.id.disable_swipe_layout);

        //textViews
        leftSwipeLabel = findViewById(R.id.left_swipe_label);
        rightSwipeLabel = findViewById(R.id.right_swipe_label);
        headerText = findViewById(R.id.swipe_header_text);
        subtitleText = findViewById(R.id.subtitle);


        //toggle
        disableSwitch = findViewById(R.id.disable_swipe_switch);

        leftSwipeActionText = findViewById(R.id.left_swipe_action_text);
        rightSwipeActionText = findViewById(R.id.right_swipe_action_text);

        //buttons
        leftEditButton = findViewById(R.id.left_edit_button);
        rightEditButton = findViewById(R.id.right_edit_button);

        // Codes 1 to 4 mark the left row, the right row, the left edit button and the right edit
        // button. One listener class serves all four, so only the code tells them apart.
        leftSwipeLayout.setOnClickListener(new SwipeSettingClickListener(this, 1));
        rightSwipeLayout.setOnClickListener(new SwipeSettingClickListener(this, 2));
        leftEditButton.setOnClickListener(new SwipeSettingClickListener(this, 3));
        rightEditButton.setOnClickListener(new SwipeSettingClickListener(this, 4));
        disableSwipeLayout.setOnClickListener(new SwipeSettingClickListener(this, 5));

        // Replaces the listener set just above
        disableSwipeLayout.setOnClickListener(new SwipeSettingClickListener(this, 6));
        // The disable row and the switch both use code 6, each through its own listener class.
        // This listener is attached before the stored state is applied below, so it is already in
        // place when setChecked(true) runs for a disabled swipe.
        disableSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 6));

        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);

        // Retrieve the text size and swipe settings
        settings.customTextSize = sharedPreferences.getString("customTextSize", "textMedium");
        // Defaults: left swipe shows options, right swipe deletes, and swipe is enabled. The
        // dialog methods repeat the same left and right defaults, so changing one without the
        // other would show different actions in the row and in the dialog.
        settings.customLeftSwipeAction = sharedPreferences.getString("customLeftSwipeAction", "swipeShowOptions");
        settings.customRightSwipeAction = sharedPreferences.getString("customRightSwipeAction", "swipeDeleteItem");
        settings.isSwipeDisabled = sharedPreferences.getString("isSwipeDisabled", "notDisabled");

        // The three size blocks are separate ifs on one string, so at most one of them runs. An
        // unrecognised value skips them all and keeps the layout's own sizes. getDimension returns
        // pixels, which is why each call passes COMPLEX_UNIT_PX and not sp.
        if (settings.customTextSize.equals("textSmall")){
            leftSwipeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
            rightSwipeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
            subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
            // Action texts sit one step below the labels. For "textSmall", labels use text_small
            // and action texts use text_extra_small.
            leftSwipeActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_extra_small));
            rightSwipeActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_extra_small));
            leftEditButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
            rightEditButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
        }
        // In the medium block the subtitle shares the action texts' text_small_medium instead of
        // the label size. The small block gives the subtitle the label size, text_small.
        if (settings.customTextSize.equals("textMedium")){
            leftSwipeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
            rightSwipeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
            leftSwipeActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small_medium));
            rightSwipeActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small_medium));
            subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small_medium));
            leftEditButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
            rightEditButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
        }
        // Large follows the same pattern one step up: labels and buttons use text_large, while
        // action texts and the subtitle use text_medium.
        if (settings.customTextSize.equals("textLarge")){
            leftSwipeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
            rightSwipeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
            leftSwipeActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
            rightSwipeActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
            subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
            leftEditButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
            rightEditButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
        }

        // Each stored action key picks a localized label. A key outside these ten cases matches
        // nothing, so the text view keeps the text the layout gave it.
        switch (settings.customLeftSwipeAction) {
            case "swipeShowOptions" -> leftSwipeActionText.setText(getString(R.string.swipeShowOptions));
            case "swipeDeleteItem" -> leftSwipeActionText.setText(getString(R.string.swipeDeleteItem));
            case "swipeCheck" -> leftSwipeActionText.setText(getString(R.string.swipeCheck));
            case "swipeRename" -> leftSwipeActionText.setText(getString(R.string.swipeRename));
            case "swipeChangeStore" -> leftSwipeActionText.setText(getString(R.string.swipeChangeStore));
            case "swipeChangePrice" -> leftSwipeActionText.setText(getString(R.string.swipeChangePrice));
            case "swipeChangeItemNote" -> leftSwipeActionText.setText(getString(R.string.swipeChangeItemNote));
            case "swipeStarItem" -> leftSwipeActionText.setText(getString(R.string.swipeStarItem));
            case "swipeChangeQuantity" -> leftSwipeActionText.setText(getString(R.string.swipeChangeQuantity));
            case "swipeDoNothing" -> leftSwipeActionText.setText(getString(R.string.swipeDoNothing));
        };
        // The right side uses separate strings, with a Right suffix, for the same ten keys, so the
        // two rows can word the same action differently.
        switch (settings.customRightSwipeAction) {
            case "swipeShowOptions" -> rightSwipeActionText.setText(getString(R.string.swipeShowOptionsRight));
            case "swipeDeleteItem" -> rightSwipeActionText.setText(getString(R.string.swipeDeleteItemRight));
            case "swipeCheck" -> rightSwipeActionText.setText(getString(R.string.swipeCheckRight));
            case "swipeRename" -> rightSwipeActionText.setText(getString(R.string.swipeRenameRight));
            case "swipeChangeStore" -> rightSwipeActionText.setText(getString(R.string.swipeChangeStoreRight));
            case "swipeChangePrice" -> rightSwipeActionText.setText(getString(R.string.swipeChangePriceRight));
            case "swipeChangeItemNote" -> rightSwipeActionText.setText(getString(R.string.swipeChangeItemNoteRight));
            case "swipeStarItem" -> rightSwipeActionText.setText(getString(R.string.swipeStarItemRight));
            case "swipeChangeQuantity" -> rightSwipeActionText.setText(getString(R.string.swipeChangeQuantityRight));
            case "swipeDoNothing" -> rightSwipeActionText.setText(getString(R.string.swipeDoNothingRight));
        };

        // Only the exact value "yesDisabled" counts as disabled. The default "notDisabled", or any
        // other value, leaves every control active and the switch in its layout state.
        if (settings.isSwipeDisabled.equals("yesDisabled")) {
            // Get the color from the current theme
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, a reference is followed to its final value, so data
            // holds the colour itself rather than a resource id. The colour comes from whichever
            // theme was set at the top of onCreate.
            getTheme().resolveAttribute(R.attr.custom_theme_hint_color, typedValue, true);
            int disabledColor = typedValue.data;

            // A change in checked state calls the SettingToggleListener with code 6 that was
            // attached above.
            disableSwitch.setChecked(true);

            // The rows and edit buttons stop taking clicks, and the labels and button text take
            // the hint colour. The action texts keep their colour, and the disable row is left
            // clickable.
            leftSwipeLayout.setClickable(false);
            leftEditButton.setClickable(false);
            leftSwipeLabel.setTextColor(disabledColor);
            leftEditButton.setTextColor(disabledColor);
            rightSwipeLayout.setClickable(false);
            rightEditButton.setClickable(false);
            rightSwipeLabel.setTextColor(disabledColor);
            rightEditButton.setTextColor(disabledColor);
        }

        // The toolbar's insets go to MultiCallback with code 13. The theme screen passes its own
        // codes, 14 and 15.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new MultiCallback(13));
    }


    /**
     * Opens the left swipe picker as a new dialog on each call. Each option's
     * SwipeActionClickListener receives this dialog along with its code.
     */
    public final void showLeftSwipeDialog() {

        // Show dialog for left swipe settings
        Dialog leftSwipeDialog = new Dialog(this);
        leftSwipeDialog.setContentView(R.layout.dialog_show_swipe_options);

        // getWindow can return null, so sizing, animation and gravity are applied only when a
        // window exists. The dialog is still shown without them.
        if (leftSwipeDialog.getWindow() != null) {
            // setDialogSize is asked for full width and content height. Its result goes to
            // setDialogBackground together with 0 and the dialog, and the layout params returned
            // by that chain receive the dialog animation style.
            WindowManager.LayoutParams params = ViewUtils
                    .setDialogBackground(0,
                            ViewUtils.setDialogSize(leftSwipeDialog,
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                                    .LayoutParams.WRAP_CONTENT), leftSwipeDialog);
            params.windowAnimations = R.style.DialogAnimation;

            // BOTTOM anchors the dialog to the bottom edge of the screen.
            leftSwipeDialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        // Every view is looked up in the dialog's own content, not the activity's, because these
        // radio buttons belong to dialog_show_swipe_options.
        TextView dialogHeader = leftSwipeDialog.findViewById(R.id.dialog_header);

        RadioButton renameOption = leftSwipeDialog.findViewById(R.id.swipe_option_rename);
        RadioButton checkOption = leftSwipeDialog.findViewById(R.id.swipe_option_check);
        RadioButton changePriceOption = leftSwipeDialog.findViewById(R.id.swipe_option_change_price);
        RadioButton changeQuantityOption = leftSwipeDialog.findViewById(R.id.swipe_option_change_quantity);
        RadioButton starItemOption = leftSwipeDialog.findViewById(R.id.swipe_option_star_item);
        RadioButton deleteItemOption = leftSwipeDialog.findViewById(R.id.swipe_option_delete_item);
        RadioButton showOptionsOption = leftSwipeDialog.findViewById(R.id.swipe_option_show_options);
        RadioButton changeStoreOption = leftSwipeDialog.findViewById(R.id.swipe_option_change_store);
        RadioButton changeItemNoteOption = leftSwipeDialog.findViewById(R.id.swipe_option_change_item_note);
        RadioButton doNothingOption = leftSwipeDialog.findViewById(R.id.swipe_option_nothing);

        // Retrieve the saved left swipe action
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        // The stored key is read again here instead of using the value from onCreate, so the
        // checked option matches preferences at the moment the dialog opens. The default matches
        // the left-side default in onCreate.
        settings.customLeftSwipeAction = sharedPreferences.getString("customLeftSwipeAction", "swipeShowOptions");

        // customTextSize was read in onCreate and is not read again here. An unrecognised value
        // matches no case and keeps the layout's sizes. The header gets its own larger dimension,
        // such as text_small_extra2 for small, while all ten options share the base size.
        switch (settings.customTextSize) {
            case "textSmall" -> {
                dialogHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small_extra2));
                renameOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                checkOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                changePriceOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                changeQuantityOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                starItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                deleteItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                showOptionsOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                changeStoreOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                changeItemNoteOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                doNothingOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
            }
            case "textMedium" -> {
                dialogHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium_extra));
                renameOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                checkOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                changePriceOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                changeQuantityOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                starItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                deleteItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                showOptionsOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                changeStoreOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                changeItemNoteOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                doNothingOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
            }
            case "textLarge" -> {
                dialogHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large_extra));
                renameOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                checkOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                changePriceOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                changeQuantityOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                starItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                deleteItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                showOptionsOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                changeStoreOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                changeItemNoteOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                doNothingOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
            }
        }

        //Check the previous option
        switch (settings.customLeftSwipeAction) {
            // A known key checks exactly one radio button. An unknown stored key matches no case,
            // so the dialog opens with no option checked.
            case "swipeDeleteItem" -> deleteItemOption.setChecked(true);
            case "swipeCheck" -> checkOption.setChecked(true);
            case "swipeRename" -> renameOption.setChecked(true);
            case "swipeChangeStore" -> changeStoreOption.setChecked(true);
            case "swipeChangePrice" -> changePriceOption.setChecked(true);
            case "swipeShowOptions" -> showOptionsOption.setChecked(true);
            case "swipeChangeItemNote" -> changeItemNoteOption.setChecked(true);
            case "swipeStarItem" -> starItemOption.setChecked(true);
            case "swipeChangeQuantity" -> changeQuantityOption.setChecked(true);
            case "swipeDoNothing" -> doNothingOption.setChecked(true);
        }

        // Attaching the swipe action click listener to each radio button
        renameOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 19));
        // Left-side codes run from 0 to 8 in this order: check, change price, change quantity,
        // star, delete, show options, change store, item note, do nothing. Rename, set just above,
        // takes 19, outside the right side's 9 to 18.
        checkOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 0));
        changePriceOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 1));
        changeQuantityOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 2));
        starItemOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 3));
        deleteItemOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 4));
        showOptionsOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 5));
        changeStoreOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 6));
        changeItemNoteOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 7));
        doNothingOption.setOnClickListener(
                new SwipeActionClickListener(this, leftSwipeDialog, 8));

        // show comes last, so every size, check state and listener is in place before the dialog
        // appears.
        leftSwipeDialog.show();

    }

    /**
     * Mirrors showLeftSwipeDialog for the right side. Only the preference key, its default
     * "swipeDeleteItem" and the listener codes differ.
     */
    public final void showRightSwipeDialog() {

        // Show dialog for right swipe settings
        Dialog rightSwipeDialog = new Dialog(this);
        rightSwipeDialog.setContentView(R.layout.dialog_show_swipe_options);

        // Same window handling as the left dialog: full width, content height, dialog animation
        // and bottom gravity, applied only when a window exists.
        if (rightSwipeDialog.getWindow() != null) {
            WindowManager.LayoutParams params = ViewUtils
                    .setDialogBackground(0,
                            ViewUtils.setDialogSize(rightSwipeDialog,
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                                    .LayoutParams.WRAP_CONTENT), rightSwipeDialog);
            params.windowAnimations = R.style.DialogAnimation;

            rightSwipeDialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        TextView dialogHeader = rightSwipeDialog.findViewById(R.id.dialog_header);

        RadioButton renameOption = rightSwipeDialog.findViewById(R.id.swipe_option_rename);
        RadioButton checkOption = rightSwipeDialog.findViewById(R.id.swipe_option_check);
        RadioButton changePriceOption = rightSwipeDialog.findViewById(R.id.swipe_option_change_price);
        RadioButton changeQuantityOption = rightSwipeDialog.findViewById(R.id.swipe_option_change_quantity);
        RadioButton starItemOption = rightSwipeDialog.findViewById(R.id.swipe_option_star_item);
        RadioButton deleteItemOption = rightSwipeDialog.findViewById(R.id.swipe_option_delete_item);
        RadioButton showOptionsOption = rightSwipeDialog.findViewById(R.id.swipe_option_show_options);
        RadioButton changeStoreOption = rightSwipeDialog.findViewById(R.id.swipe_option_change_store);
        RadioButton changeItemNoteOption = rightSwipeDialog.findViewById(R.id.swipe_option_change_item_note);
        RadioButton doNothingOption = rightSwipeDialog.findViewById(R.id.swipe_option_nothing);

        // Retrieve the saved right swipe action
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        // The default here is "swipeDeleteItem", matching onCreate's right-side default, not the
        // left side's "swipeShowOptions".
        settings.customRightSwipeAction = sharedPreferences.getString("customRightSwipeAction", "swipeDeleteItem");

        // Same size rules as the left dialog: the header is one step larger than the ten options,
        // which share the base size.
        switch (settings.customTextSize) {
            case "textSmall" -> {
                dialogHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small_extra2));
                renameOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                checkOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                changePriceOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                changeQuantityOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                starItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                deleteItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                showOptionsOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                changeStoreOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                changeItemNoteOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
                doNothingOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_small));
            }
            case "textMedium" -> {
                dialogHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium_extra));
                renameOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                checkOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                changePriceOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                changeQuantityOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                starItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                deleteItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                showOptionsOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                changeStoreOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                changeItemNoteOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
                doNothingOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));
            }
            case "textLarge" -> {
                dialogHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large_extra));
                renameOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                checkOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                changePriceOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                changeQuantityOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                starItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                deleteItemOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                showOptionsOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                changeStoreOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                changeItemNoteOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
                doNothingOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
            }
        }

        //Check the previous option
        switch (settings.customRightSwipeAction) {
            // With the default, a first run checks the delete option in this dialog.
            case "swipeDeleteItem" -> deleteItemOption.setChecked(true);
            case "swipeCheck" -> checkOption.setChecked(true);
            case "swipeRename" -> renameOption.setChecked(true);
            case "swipeChangeStore" -> changeStoreOption.setChecked(true);
            case "swipeChangePrice" -> changePriceOption.setChecked(true);
            case "swipeShowOptions" -> showOptionsOption.setChecked(true);
            case "swipeChangeItemNote" -> changeItemNoteOption.setChecked(true);
            case "swipeStarItem" -> starItemOption.setChecked(true);
            case "swipeChangeQuantity" -> changeQuantityOption.setChecked(true);
            case "swipeDoNothing" -> doNothingOption.setChecked(true);
        }

        // Attaching the swipe action click listener to each radio button
        renameOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 9));
        // Right-side codes run from 9 for rename to 18 for do nothing, in the same option order as
        // the left side. With the left side's 0 to 8 and 19, every code is unique across both
        // dialogs.
        checkOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 10));
        changePriceOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 11));
        changeQuantityOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 12));
        starItemOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 13));
        deleteItemOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 14));
        showOptionsOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 15));
        changeStoreOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 16));
        changeItemNoteOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 17));
        doNothingOption.setOnClickListener(
                new SwipeActionClickListener(this, rightSwipeDialog, 18));

        // The dialog is shown only after its options are sized, checked and wired.
        rightSwipeDialog.show();

    }

}
