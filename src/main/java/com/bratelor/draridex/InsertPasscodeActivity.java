/*
 * Shows a PIN entry screen themed and localised from the same "preferences" store as the main
 * screen, with text sizes chosen from the saved size setting. Editor actions and text changes on
 * the PinView go to PasscodeEditorListener and PasscodeTextWatcher, both given this activity and
 * the input method manager. The toolbar navigation and the close button share
 * PasscodeClickListener with different integer arguments. When fingerprint is stored as not
 * disabled, a DispatchTask is posted 500 ms after creation. routeFromIntent reads the redirect
 * extras this activity was started with and opens HomeActivity or UpdateNoteActivity in a fresh
 * task.
 */
package com.bratelor.draridex;

import app.dispatch.DispatchTask;

import listeners.PasscodeClickListener;
import listeners.PasscodeEditorListener;
import app.listeners.PasscodeCallback;
import app.listeners.PasscodeTextWatcher;

import androidx.biometric.BiometricPrompt;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.chaos.view.PinView;
import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.listeners.ActivityInsetsListener;

import java.util.Locale;
import java.util.concurrent.Executor;

public class InsertPasscodeActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView titleText;
    public TextView subtitleText;
    public PinView passcodeView;
    public TextView hintText;
    public TextView footerText;
    public ImageView backButton;


    public UserSettings userSettings;
    public static final int NONE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSettings = new UserSettings();

        // ── Theme + locale must be applied before setContentView ──────────
        SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTheme = prefs.getString("customTheme", "defaultTheme");
        userSettings.isDimThemeEnabled = prefs.getString("isDimThemeEnabled", "noDimThemeNotEnabled");

        // Dim handling — applies AMOLED dark if preferred and active
        if (userSettings.customTheme.equals("defaultTheme")) {
            int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (uiMode == Configuration.UI_MODE_NIGHT_YES
                    && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(R.style.AMOLEDTheme);
            }
        } else if (userSettings.customTheme.equals("darkTheme")
                && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
            setTheme(R.style.AMOLEDTheme);
        }

        // Apply saved language
        String lang = getSharedPreferences("preferences", MODE_PRIVATE)
                .getString("App_Lang", "en");
        Locale locale = new Locale(lang);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        Locale.setDefault(locale);
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());

        setContentView(R.layout.activity_insert_passcode);

        EdgeToEdge.enable(this);

        toolbar = findViewById(2131361942);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new PasscodeClickListener(this, 0));


        titleText = findViewById(R.id.titleLabel);
        subtitleText = findViewById(R.id.subtitleDescriptionLabel);
        passcodeView = findViewById(R.id.passcodeView);
        hintText = findViewById(R.id.hintLabel);
        footerText = findViewById(R.id.forgotLabel);
        backButton = findViewById(R.id.close);


        // Missing keys fall back to these defaults; in particular the fingerprint flag defaults to
        // disabled.
        SharedPreferences userDataPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTheme     = userDataPreferences.getString("customTheme",            "defaultTheme");
        userSettings.customTextSize      = userDataPreferences.getString("customTextSize",         "textMedium");
        userSettings.password = userDataPreferences.getString("password",                   "notSetPassword");
        userSettings.fingerPrintDisabled     = userDataPreferences.getString("isFingerPrintDisabled",  "yesFingerPrintDisabled");
        userSettings.premiumFirstShow     = userDataPreferences.getString("premiumFirstShow",       "yesAppFirstStart");

        // ── Apply theme (-1 = follow system, 1 = light, 2 = dark) ─────────
        if (userSettings.customTheme.equals("defaultTheme"))
            AppCompatDelegate.setDefaultNightMode(-1);
        if (userSettings.customTheme.equals("lightTheme"))
            AppCompatDelegate.setDefaultNightMode(1);
        if (userSettings.customTheme.equals("darkTheme"))
            AppCompatDelegate.setDefaultNightMode(2);

        // ── Apply text size ───────────────────────────────────────────────
        switch (userSettings.customTextSize) {
            case "textSmall":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSizeSmallHeading));
                subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.bodyTextSizeThree));
                hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.bodyTextSizeThree));
                footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.linkTextSizeThree));
                break;
            case "textMedium":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.comfortableMediumTextMargin));
                subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.bodyTextSize));
                hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.bodyTextSize));
                footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.linkTextSize));
                break;
            case "textLarge":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSizeHeading));
                subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.bodyTextSizeTwo));
                hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.bodyTextSizeTwo));
                footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.linkTextSizeTwo));
                break;
        }

        // The same input method manager is handed to both PinView listeners.
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        passcodeView.setOnEditorActionListener(new PasscodeEditorListener(this, keyboard));

        passcodeView.addTextChangedListener(new PasscodeTextWatcher(this, keyboard));

        backButton.setOnClickListener(new PasscodeClickListener(this, 1));

        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(21));

        // Only the exact value noFingerPrintNotDisabled enables this; with nothing saved, the
        // default yesFingerPrintDisabled keeps it off. The no-argument Handler binds to the
        // current thread's looper, the main thread here, and the task runs 500 ms later.
        if (userSettings.fingerPrintDisabled.equals("noFingerPrintNotDisabled")) {
            new android.os.Handler().postDelayed(new DispatchTask(this, 9), 500);
        }

    }


    /**
     * Builds a new BiometricPrompt on each call; callbacks go to PasscodeCallback through the main
     * executor, so they run on the UI thread. The negative button text is required because
     * device-credential fallback is not enabled, and BiometricPrompt rejects prompt info without
     * it.
     */
    public final void showBiometricPrompt() {

        Executor executor = ContextCompat.getMainExecutor(this);

        BiometricPrompt biometricHelper = new BiometricPrompt(
                this, executor,
                new PasscodeCallback(this, 2)
        );

        BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
        promptBuilder.setTitle(getString(R.string.biometric_title_signin));
        promptBuilder.setNegativeButtonText(getString(R.string.cancel));

        biometricHelper.authenticate(promptBuilder.build());

    }


    /**
     * Routes by the first true redirect extra, in the order note, starred, meal, list. With none,
     * HomeActivity starts in a new cleared task and this activity finishes. The note redirect
     * copies HEADING, CONTENT and DATE into UpdateNoteActivity. Meal and list start HomeActivity
     * carrying their extra (list also carries list_title), which HomeActivity turns into the
     * matching fragment.
     */
    public static void routeFromIntent(InsertPasscodeActivity activity) {
        Intent intent = activity.getIntent();

        boolean redirectToNote    = intent.getBooleanExtra("redirect_to_note",    false);
        boolean redirectToStarred = intent.getBooleanExtra("redirect_to_starred", false);
        boolean redirectToMeal    = intent.getBooleanExtra("redirect_to_meal",    false);
        boolean redirectToList    = intent.getBooleanExtra("redirect_to_list",    false);

        if (!redirectToNote && !redirectToStarred && !redirectToMeal && !redirectToList) {
            // No redirect — just go to home
            Intent homeIntent = new Intent(activity, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task before home
            // starts, so Back from home cannot return to this screen.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(homeIntent);
            activity.finish();
            return;

        } else {
            // Handle redirect
            if (redirectToNote) {
                Bundle args = intent.getExtras();
                // Without extras there is nothing to copy, so the method returns without starting
                // any activity.
                if (args == null) return;
                String heading    = args.getString("HEADING");
                String content    = args.getString("CONTENT");
                String dateString = args.getString("DATE");
                Intent updateNoteIntent = new Intent(activity, UpdateNoteActivity.class);
                updateNoteIntent.putExtra("HEADING", heading);
                updateNoteIntent.putExtra("CONTENT", content);
                updateNoteIntent.putExtra("DATE",    dateString);
                updateNoteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(updateNoteIntent);

            } else if (redirectToStarred) {
                Intent homeIntent = new Intent(activity, HomeActivity.class)
                        .putExtra("redirect_to_starred", true);


            } else if (redirectToMeal) {
                Intent homeIntent = new Intent(activity, HomeActivity.class)
                        .putExtra("redirect_to_meal", true);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(homeIntent);


            } else if (redirectToList) {
                Intent homeIntent = new Intent(activity, HomeActivity.class)
                        .putExtra("redirect_to_list", true);
                String listTitle = intent.getStringExtra("list_title");
                homeIntent.putExtra("list_title", listTitle);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(homeIntent);


            }

        }

        // ✅ Go home unless redirecting to a note; for starred, remember the favourites tab first
        if (!redirectToNote && !redirectToStarred && !redirectToMeal && !redirectToList) {
            Intent homeIntent = new Intent(activity, HomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(homeIntent);
        } else {
            // The starred case starts home without extras; instead favFragment is saved as
            // lastOpenedFragment. Because apply updates the in-memory preferences at once, the
            // lastOpenedFragment switch in HomeActivity reads it and opens ShoppingListFragment2
            // with bottom item 1 checked.
            if (!redirectToNote && redirectToStarred) {
                // Replaces the activity's loaded settings object with a new one, so its other
                // fields no longer hold the values read in onCreate.
                activity.userSettings = new UserSettings();
                activity.userSettings.lastOpenedFragment = "favFragment";

                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", MODE_PRIVATE).edit();
                editor.putString("lastOpenedFragment", activity.userSettings.lastOpenedFragment);
                editor.apply();

                Intent homeIntent = new Intent(activity, HomeActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(homeIntent);
            }
        }
    }

}
