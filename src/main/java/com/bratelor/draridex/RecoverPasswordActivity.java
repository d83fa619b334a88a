/*
 * Sets up the password recovery screen. It reads theme, dim mode, language and text size from the
 * "preferences" file, applying theme and locale before the layout is inflated. It then fetches the
 * FirebaseAuth instance, keeps the email field, progress bar and recover button in public fields,
 * and gives the button a DispatchingClickListener with code 3.
 */
package com.bratelor.draridex;


import app.listeners.DispatchingClickListener;
import app.listeners.MultiCallback;

import androidx.core.view.ViewCompat;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class RecoverPasswordActivity extends AppCompatActivity {
    public LinearLayout rootLayout;
    public FirebaseAuth firebaseAuth;
    public ProgressBar progressBar;
    public TextInputEditText emailInput;
    public TextInputLayout emailLayout;
    public Button sendButton;
    public final static int defaultCode = 0;
    public TextView headerText, messageText;
    public UserSettings userSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSettings = new UserSettings();
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTheme = sharedPreferences.getString("customTheme", "defaultTheme");
        userSettings.isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        // A dark theme is set only with the dim setting on, either for "darkTheme" or for
        // "defaultTheme" while the system is in night mode. setTheme has to run before
        // setContentView to take effect.
        if (userSettings.customTheme.equals("defaultTheme")) {
            if ((getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
                if (userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                    setTheme(R.style.Theme_DarkMode_Activity);
                }
            }
        }else if (userSettings.customTheme.equals("darkTheme")) {
            if (userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(R.style.Theme_DarkMode_Activity);
            }
        }
        SharedPreferences preferences = getSharedPreferences("preferences", MODE_PRIVATE);
        String savedLang = preferences.getString("App_Lang", "en");
        Locale locale = new Locale(savedLang);
        Resources res = getResources();
        android.content.res.Configuration config = res.getConfiguration();
        // Setting the default locale affects the whole process. updateConfiguration runs before
        // setContentView so the inflated strings use the saved language.
        Locale.setDefault(locale);
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        setContentView(R.layout.activity_recover_password);
        EdgeToEdge.enable(this);
        rootLayout = findViewById(R.id.rootLayout);
        // FirebaseAuth.getInstance returns the instance for the default Firebase app.
        firebaseAuth = FirebaseAuth.getInstance();
        headerText = findViewById(R.id.textTitle);
        messageText = findViewById(R.id.txtSubtitle);
        emailInput = findViewById(R.id.editTextEmail);
        emailLayout = findViewById(R.id.textInputEmail);
        progressBar = findViewById(R.id.progressBar);
        sendButton = findViewById(R.id.btnRecover);
        // Click handling goes to a DispatchingClickListener built with this activity and code 3.
        sendButton.setOnClickListener(new DispatchingClickListener(this, 3));
        SharedPreferences preferences2 = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTextSize = preferences2.getString("customTextSize", "textMedium");

        // Each setting maps all four views to one header-size dimension, in pixels (unit 0). A
        // value outside the three cases keeps the layout sizes.
        switch (userSettings.customTextSize) {
            case "textMedium":
                headerText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
                messageText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
                emailInput.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
                sendButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
            break;
            case "textLarge":
                headerText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
                messageText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
                emailInput.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
                sendButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
            break;
            case "textSmall":
                headerText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
                messageText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
                emailInput.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
                sendButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
            break;
        }

        // With edge-to-edge enabled, MultiCallback code 3 receives the window insets for the root
        // layout.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new MultiCallback(3));
    }
}
