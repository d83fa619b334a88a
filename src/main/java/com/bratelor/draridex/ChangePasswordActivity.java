/*
 * Sets up the change-password form. onCreate applies the stored theme and language, inflates the
 * layout and records the signed-in Firebase user. It then finds three password fields with their
 * layouts, a submit button, a reset link and a progress bar. Clicks go to
 * ChangePasswordClickListener instances coded 0 for toolbar navigation, 1 for submit and 2 for the
 * reset link. The views and currentUser are public fields, reachable from any code holding this
 * activity. Text size comes from the stored preference, and insets listeners are attached to both
 * the toolbar and the submit button.
 */
package com.bratelor.draridex;


import app.listeners.ActivityInsetsListener;
import app.listeners.ChangePasswordClickListener;

import com.google.firebase.auth.FirebaseUser;

import androidx.core.view.ViewCompat;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class ChangePasswordActivity extends AppCompatActivity {

    public UserSettings settings;
    public Toolbar toolbar;
    /**
     * Each layout wraps the edit text with the same number: passwordLayout1 holds passwordInput1,
     * and so on.
     */
    public TextInputLayout passwordLayout1, passwordLayout2, passwordLayout3;
    public TextInputEditText passwordInput1, passwordInput2, passwordInput3;
    public TextView resetLink;
    public Button submitButton;
    public ProgressBar progressBar;
    /**
     * Read once in onCreate. FirebaseAuth.getCurrentUser returns null when nobody is signed in, so
     * this field can be null.
     */
    public FirebaseUser currentUser;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        settings = new UserSettings();

        // Set the Activity to the user's chosen theme, if they had a custom setting for it
        SharedPreferences preferences2 = getSharedPreferences("preferences", MODE_PRIVATE);
        settings.customTheme = preferences2.getString("customTheme", "defaultTheme");
        settings.isDimThemeEnabled = preferences2.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        // True only when the configuration's night bits equal UI_MODE_NIGHT_YES.
        boolean useDarkTheme = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Only "defaultTheme" and "darkTheme" can switch the theme, and both also need
        // "yesDimThemeEnabled". The default case additionally needs system dark mode.
        if (settings.customTheme.equals("defaultTheme")) {
            if (useDarkTheme && settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(2132017454);
            }
        } else if (settings.customTheme.equals("darkTheme")) {
            if (settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(2132017454);
            }
        }
        // Set the Activity to the user's chosen locale language, if they had a custom setting for it
        SharedPreferences preferences3 = getSharedPreferences("preferences", MODE_PRIVATE);
        String locale = preferences3.getString("App_Lang", "en");
        Locale myLocale = new Locale(locale);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        // The default locale is process-wide, so every later screen also formats with the stored
        // language.
        Locale.setDefault(myLocale);
        config.setLocale(myLocale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        // Inflated after the theme and locale are applied, so the form is built with both.
        this.setContentView(2131558431);
        EdgeToEdge.enable(this);

        // Captured before any listener is attached, so by the time a click arrives the field
        // already holds the user or null.
        currentUser = FirebaseAuth.getInstance().getCurrentUser();

        progressBar = this.findViewById(R.id.progressBarId);
        toolbar = this.findViewById(R.id.materialToolbar4);
        toolbar.setNavigationOnClickListener(new ChangePasswordClickListener(this, 0));

        passwordLayout1 = this.findViewById(R.id.pass1TextInputLayoutId);
        passwordLayout2 = this.findViewById(R.id.pass2TextInputLayoutId);
        passwordLayout3 = this.findViewById(R.id.pass3TextInputLayoutId);
        passwordInput1 = this.findViewById(R.id.pass1TextInputLayoutTextInputEditTextId);
        passwordInput2 = this.findViewById(R.id.pass2TextInputLayoutTextInputEditTextId);
        passwordInput3 = this.findViewById(R.id.pass3TextInputLayoutTextInputEditTextId);
        submitButton = this.findViewById(R.id.submitButtonId);
        resetLink = this.findViewById(R.id.forgotPasswordTextViewId);
        submitButton.setOnClickListener(new ChangePasswordClickListener(this, 1));
        resetLink.setOnClickListener(new ChangePasswordClickListener(this, 2));

        SharedPreferences preferences232 = getSharedPreferences("preferences", MODE_PRIVATE);
        settings.customTextSize = preferences232.getString("customTextSize", "textMedium");

        // The string switch matches with equals and has no default branch, so an unknown stored
        // value leaves every view at its layout size. Only the edit texts, the button and the link
        // are resized; the three TextInputLayout containers are not.
        switch (settings.customTextSize) {
            case "textSmall":
                passwordInput1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                passwordInput2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                passwordInput3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                resetLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                break;
            case "textMedium":
                passwordInput1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                passwordInput2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                passwordInput3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                resetLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                break;
            case "textLarge":
                passwordInput1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                passwordInput2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                passwordInput3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                resetLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                break;
        }

        // The toolbar and the submit button each get an insets listener, with codes 3 and 4
        // respectively.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(3));
        ViewCompat.setOnApplyWindowInsetsListener(submitButton, new ActivityInsetsListener(4));
    }
}
