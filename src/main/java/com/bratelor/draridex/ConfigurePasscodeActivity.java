/*
 * Shows and edits the passcode and fingerprint-unlock settings. onCreate applies the stored theme
 * and language, then reads the stored password and fingerprint flag. It titles the screen as set
 * or turn off depending on whether a password exists, and sets the switch to match. Clicks on the
 * toolbar and the three option rows go to PasscodeClickListener with codes 0 to 3, and switch
 * changes go to SettingToggleListener. The four dialog methods inflate the same PIN layout, styled
 * as a full-width panel at the bottom of the screen. They differ in their texts and in which
 * editor-action and text-change listeners handle the entered PIN.
 */
package com.bratelor.draridex;


import app.dispatch.DismissListener;

import app.listeners.ActivityInsetsListener;
import app.listeners.EmptyTextWatcher;
import app.listeners.PasscodeClickListener;
import app.listeners.PasscodeEditorActionListener;
import app.listeners.PasscodeTextWatcher;
import app.listeners.PinEditorActionListener;
import app.listeners.PinFocusOnShowListener;
import app.listeners.PinTextWatcher;
import app.listeners.SettingToggleListener;

import app.draridex.lists.ViewUtils;

import androidx.biometric.BiometricPrompt;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.chaos.view.PinView;
import com.bratelor.draridex.Database.UserSettings;

import java.util.Locale;
import java.util.concurrent.Executor;

public class ConfigurePasscodeActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public SwitchCompat fingerprintSwitch;
    public TextView subtitleText, changePasscodeText, titleText;
    public ConstraintLayout changePasscodeLayout, firstOptionLayout, fingerprintLayout;
    /**
     * onCreate sets exactly one of the first two flags from the switch state; isPasscodeSet is not
     * assigned in this class's shown methods.
     */
    public boolean isFingerprintEnabled = false, isFingerprintDisabled = false, isPasscodeSet = false;
    public UserSettings userSettings;
    public static final int DEFAULT_TEXT_SIZE_INDEX = 0;
    public SharedPreferences preferences;
    public BiometricPrompt biometricHelper;
    public Executor mainExecutor;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userSettings is built here with new rather than taken from getApplication(), and only
        // the fields read below are filled in.
        userSettings = new UserSettings();
        SharedPreferences dims_prefs = getSharedPreferences("preferences",MODE_PRIVATE);
        userSettings.customTheme = dims_prefs.getString("customTheme","defaultTheme");


        userSettings.isDimThemeEnabled = dims_prefs.getString("isDimThemeEnabled","noDimThemeNotEnabled");

        // setTheme must run before setContentView so the dim theme applies to the inflated views.
        // Example: darkTheme with "yesDimThemeEnabled" gives AppTheme_Dim whatever the system
        // night mode.
        if(userSettings.customTheme.equals("defaultTheme")){

            int nightModeFlags =
                    getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;

            if(nightModeFlags==Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) setTheme(R.style.AppTheme_Dim);

        }else if(userSettings.customTheme.equals("darkTheme") && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) setTheme(R.style.AppTheme_Dim);


        // The language comes from "App_Lang", default "en". It is applied before setContentView so
        // the layout and getString use it.
        Locale locale = new Locale(getSharedPreferences("preferences", MODE_PRIVATE).getString("App_Lang", "en"));
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        setContentView(R.layout.configure_passcode_activity);
        EdgeToEdge.enable(this);


        //setup toolbar
        toolbar = findViewById(R.id.configure_passcode_toolbar);
        toolbar.setNavigationOnClickListener(new PasscodeClickListener(this,0));
        firstOptionLayout=findViewById(R.id.first_option_layout);
        changePasscodeLayout = findViewById(R.id.change_passcode_layout);

        titleText = findViewById(R.id.set_passcode_text);
        subtitleText= findViewById(R.id.use_fingerprint_text);
        fingerprintSwitch = findViewById(R.id.fingerprint_switch);
        changePasscodeText = findViewById(R.id.change_passcode_text);
        fingerprintLayout = findViewById(R.id.use_fingerprint_layout);

        changePasscodeLayout.setOnClickListener(new PasscodeClickListener(this,1));

        firstOptionLayout.setOnClickListener(new PasscodeClickListener(this,2));

        fingerprintLayout.setOnClickListener(new PasscodeClickListener(this,3));

        fingerprintSwitch.setOnCheckedChangeListener(new SettingToggleListener(this,0));


        preferences = getSharedPreferences("preferences",MODE_PRIVATE);
        userSettings.customTextSize = preferences.getString("customTextSize","textMedium");

        // "notSetPassword" marks that no passcode exists; it is also the value returned when the
        // key is absent.
        userSettings.password = preferences.getString("password","notSetPassword");
        // The default "yesFingerPrintDisabled" means a missing key leaves fingerprint unlock off.
        userSettings.fingerPrintDisabled = preferences.getString("isFingerPrintDisabled","yesFingerPrintDisabled");


        // Unknown size values fall through and keep the layout's text sizes.
        switch (userSettings.customTextSize) {
            case "textSmall":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                changePasscodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

                break;
            case "textMedium":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                changePasscodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));

                break;

            case "textLarge":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                changePasscodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));

                break;

        }
        // With no passcode there is nothing to change, so that row is hidden and the title offers
        // to set one; otherwise the title offers to turn it off.
        if(userSettings.password.equals("notSetPassword")){
            titleText.setText(getString(R.string.set_passcode));
            changePasscodeLayout.setVisibility(View.GONE);
        }else {
            titleText.setText(getString(R.string.turn_off_passcode));
        }
        // The switch is checked only when the stored value is exactly "noFingerPrintNotDisabled".
        // The change listener was attached above, so this call invokes SettingToggleListener when
        // it turns the switch on.
        fingerprintSwitch.setChecked(userSettings.fingerPrintDisabled.equals("noFingerPrintNotDisabled"));

        // Records the starting state of the switch in one of two flags.
        if(fingerprintSwitch.isChecked())
            isFingerprintEnabled = true;
        else isFingerprintDisabled=true;

        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(9));

    }


    /**
     * Asks for the current passcode; mode is passed unchanged to both PIN listeners, which also
     * get the input method manager and this dialog. This is the only variant that sets a dismiss
     * listener (DismissListener code 1) on the activity.
     */
    public final void showEnterPasscodeDialog(String mode){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.passcode_dialog_layout);

        TextView title = dialog.findViewById(R.id.enter_text_view);
        title.setText(getString(R.string.enter_passcode));
        TextView subtitle = dialog.findViewById(R.id.subtext_view);
        subtitle.setText(getString(R.string.enter_passcode_desc));
        PinView pinView = dialog.findViewById(R.id.edittext_default);
        // The input method manager is shared by the listeners and the show listener so they can
        // work with the soft keyboard for this PIN field.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        pinView.setOnEditorActionListener(new PasscodeEditorActionListener(this,pinView,mode,inputMethodManager,dialog));
        pinView.addTextChangedListener(new PasscodeTextWatcher(this,pinView,mode,inputMethodManager,dialog));


        // Three independent checks rather than a switch. The title uses the larger
        // title_text_size_* dimensions and the subtitle uses text_size_*. A value matching none
        // keeps the layout sizes.
        if(userSettings.customTextSize.equals("textSmall")){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_small));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

        }
        if(userSettings.customTextSize.equals("textMedium") ){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_medium));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
        }
        if(userSettings.customTextSize.equals("textLarge")){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_large));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
        }


        // Runs when the dialog is shown and is handed the PIN view and keyboard manager.
        dialog.setOnShowListener(new PinFocusOnShowListener(pinView, inputMethodManager));
        dialog.setOnDismissListener(new DismissListener(this, 1));

        // Skipped when the dialog has no window. Otherwise the width is set to match the parent
        // and the height to wrap its content, the background is made transparent, AnimateDialog is
        // set on the window attributes returned, and the window is pinned to the bottom.
        if(dialog.getWindow() != null) {
            ViewUtils.setDialogBackground(Color.TRANSPARENT, ViewUtils.setDialogSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT), dialog).windowAnimations = R.style.AnimateDialog;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();


    }

    /**
     * Same dialog as showEnterPasscodeDialog, but built with the overloaded listener constructors
     * that take the dialog before the input method manager, with editor-action code 1. It sets no
     * dismiss listener, so closing it does not notify the activity.
     */
    public final void showEnterPasscodeDialogWithFingerprint(String mode){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.passcode_dialog_layout);

        TextView title = dialog.findViewById(R.id.enter_text_view);
        title.setText(getString(R.string.enter_passcode));
        TextView subtitle = dialog.findViewById(R.id.subtext_view);
        subtitle.setText(getString(R.string.enter_passcode_desc));
        PinView pinView = dialog.findViewById(R.id.edittext_default);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        pinView.setOnEditorActionListener(new PasscodeEditorActionListener(this,pinView,mode,dialog,inputMethodManager,1));
        pinView.addTextChangedListener(new PasscodeTextWatcher(this,pinView,mode,dialog,inputMethodManager));


        if(userSettings.customTextSize.equals("textSmall")){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_small));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

        }
        if(userSettings.customTextSize.equals("textMedium") ){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_medium));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
        }
        if(userSettings.customTextSize.equals("textLarge")){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_large));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
        }


        dialog.setOnShowListener(new PinFocusOnShowListener(pinView, inputMethodManager));


        if(dialog.getWindow() != null) {
            ViewUtils.setDialogBackground(Color.TRANSPARENT, ViewUtils.setDialogSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT), dialog).windowAnimations = R.style.AnimateDialog;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();


    }

    /**
     * Collects a new passcode. No title or subtitle text is set here, so both keep the layout's
     * text. Input goes to PinEditorActionListener and PinTextWatcher, both with code 1.
     */
    public final void showSetPasscodeDialog(){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.passcode_dialog_layout);

        TextView title = dialog.findViewById(R.id.enter_text_view);

        TextView subtitle = dialog.findViewById(R.id.subtext_view);

        PinView pinView = dialog.findViewById(R.id.edittext_default);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Both listeners get the same PIN view, dialog and keyboard manager, so either the editor
        // action or a text change can act on the entry.
        pinView.setOnEditorActionListener(new PinEditorActionListener(this,pinView,dialog,inputMethodManager,1));
        pinView.addTextChangedListener(new PinTextWatcher(this,pinView,dialog,inputMethodManager,1));

        if(userSettings.customTextSize.equals("textSmall")){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_small));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

        }
        if(userSettings.customTextSize.equals("textMedium") ){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_medium));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
        }
        if(userSettings.customTextSize.equals("textLarge")){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_large));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
        }

        dialog.setOnShowListener(new PinFocusOnShowListener(pinView, inputMethodManager));

        if(dialog.getWindow() != null) {
            ViewUtils.setDialogBackground(Color.TRANSPARENT, ViewUtils.setDialogSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT), dialog).windowAnimations = R.style.AnimateDialog;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();


    }


    /**
     * Asks the user to re-enter the new passcode. The fingerprint flag is passed through to
     * PasscodeEditorActionListener with code 2.
     */
    public final void showConfirmPasscodeDialog(Boolean fingerprint){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        dialog.setContentView(R.layout.passcode_dialog_layout);


        TextView title = dialog.findViewById(R.id.enter_text_view);
        title.setText(getString(R.string.confirm_passcode));

        TextView subtitle = dialog.findViewById(R.id.subtext_view);
        subtitle.setText(getString(R.string.re_enter_passcode));

        PinView pinView = dialog.findViewById(R.id.edittext_default);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        pinView.setOnEditorActionListener(new PasscodeEditorActionListener(this,pinView,fingerprint,dialog,inputMethodManager,2));
        // The watcher attached here is an EmptyTextWatcher rather than a PIN watcher, so in this
        // dialog only the editor action passes the entry on to a PIN listener.
        pinView.addTextChangedListener(new EmptyTextWatcher());


        if(userSettings.customTextSize.equals("textSmall")){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_small));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

        }
        if(userSettings.customTextSize.equals("textMedium") ){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_medium));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
        }
        if(userSettings.customTextSize.equals("textLarge")){

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_large));
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
        }


        // Gives the PIN view and keyboard manager to the listener that runs on show, as in the
        // other three dialogs.
        dialog.setOnShowListener(new PinFocusOnShowListener(pinView, inputMethodManager));

        // Same bottom-anchored, full-width, transparent styling as the other passcode dialogs,
        // applied only when a window exists.
        if(dialog.getWindow() != null) {
            ViewUtils.setDialogBackground(Color.TRANSPARENT, ViewUtils.setDialogSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT), dialog).windowAnimations = R.style.AnimateDialog;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();


    }

}
