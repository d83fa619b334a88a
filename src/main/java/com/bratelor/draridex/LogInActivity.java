/*
 * Sets up the log-in screen in onCreate. It reads the saved theme, dim flag, language and text
 * size from the "preferences" store and applies the theme and locale before inflating the layout.
 * It then creates Firebase Auth and a Google ID credential request. Each of the four tappable
 * views gets its own LogInClickListener, and the listed text views are all sized to one header
 * dimension picked by the text-size setting. The public fields stay null until onCreate has filled
 * them.
 */
package com.bratelor.draridex;

import app.listeners.ActivityInsetsListener;
import app.listeners.LogInClickListener;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;

import com.bratelor.draridex.Database.UserSettings;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Collections;
import java.util.Locale;

// Log in with e-mail and password (Firebase Auth) or with a Google account; links to password recovery and sign-up.
public class LogInActivity extends AppCompatActivity {

    public LinearLayout header;
    public TextView subHeader, loginText1, loginText2, orText, googleText, forgotPasswordText;
    public TextInputEditText emailInput, passwordInput;
    public TextInputLayout emailLayout, passwordLayout;
    public Button loginButton;
    public CardView googleCard;
    public ProgressBar progressBar;
    public FirebaseAuth auth;
    public CredentialManager credentialManager;
    public GetCredentialRequest credentialRequest;
    public UserSettings userSettings;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSettings = new UserSettings();
        // Every read supplies a default, so on a first run with nothing saved the screen uses the
        // default theme without dim, English, and medium text.
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTheme = sharedPreferences.getString("customTheme", "defaultTheme");
        userSettings.isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        // setTheme must run before setContentView to affect the inflated views. The dim theme is
        // chosen only when dark mode is in effect. Under defaultTheme that depends on the system
        // night flag; under darkTheme it is forced. lightTheme, or any other value, keeps the
        // manifest theme.
        if (userSettings.customTheme.equals("defaultTheme")) {
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                if (userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                    setTheme(R.style.Theme_DarkMode_Activity);
                }
            }
        } else if (userSettings.customTheme.equals("darkTheme")) {
            if (userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(R.style.Theme_DarkMode_Activity);
            }
        }
        // The locale and resources are updated before setContentView so the layout's strings
        // resolve in the saved language. Locale.setDefault also changes formatting for the rest of
        // the process.
        String savedLang = sharedPreferences.getString("App_Lang", "en");
        Locale locale = new Locale(savedLang);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());

        setContentView(R.layout.activity_log_in);
        EdgeToEdge.enable(this);

        auth = FirebaseAuth.getInstance();
        credentialManager = CredentialManager.create(this);
        String serverClientId = getString(R.string.default_web_client_id);
        // setFilterByAuthorizedAccounts(false) lets the picker offer every Google account on the
        // device, not only those already used with this app. The server client ID read from
        // resources is passed as the ID token's intended audience.
        GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                .setServerClientId(serverClientId).setFilterByAuthorizedAccounts(false).build();
        credentialRequest = new GetCredentialRequest.Builder()
                .setCredentialOptions(Collections.singletonList(googleIdOption)).build();

        header = findViewById(R.id.header);
        subHeader = findViewById(R.id.sub_header);
        emailInput = findViewById(R.id.email_box);
        emailLayout = findViewById(R.id.email_box_parent);
        passwordInput = findViewById(R.id.password_box);
        passwordLayout = findViewById(R.id.password_box_parent);
        forgotPasswordText = findViewById(R.id.forgot_password_text);
        loginButton = findViewById(R.id.loginBtn);
        orText = findViewById(R.id.orText);
        googleCard = findViewById(R.id.googleCard);
        googleText = findViewById(R.id.googleText);
        loginText1 = findViewById(R.id.loginText1);
        loginText2 = findViewById(R.id.loginText2);
        progressBar = findViewById(R.id.progress_bar);

        // Each tappable view gets its own listener instance, and the second argument, 0 to 3, is
        // what tells the instances apart.
        googleCard.setOnClickListener(new LogInClickListener(this, 0));
        forgotPasswordText.setOnClickListener(new LogInClickListener(this, 1));
        loginButton.setOnClickListener(new LogInClickListener(this, 2));
        loginText2.setOnClickListener(new LogInClickListener(this, 3));

        userSettings.customTextSize = sharedPreferences.getString("customTextSize", "textMedium");
        userSettings.isAuthenticated = sharedPreferences.getString("isAuthenticated", "notAuthenticated");
        userSettings.isLifetimePurchased = sharedPreferences.getString("isLifetimePurchased", "noLifetimeNotPurchased");

        // The raw numbers are AppCompatDelegate night modes: -1 follows the system, 1 forces
        // light, 2 forces dark. Any other stored value leaves the mode as it was. Changing the
        // default mode can recreate activities that are already started.
        switch (userSettings.customTheme) {
            case "defaultTheme":
                AppCompatDelegate.setDefaultNightMode(-1);
                break;
            case "lightTheme":
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            case "darkTheme":
                AppCompatDelegate.setDefaultNightMode(2);
                break;
        }

        int textSize;
        // textMedium and any unrecognised value fall through to the default header size.
        switch (userSettings.customTextSize) {
            case "textLarge":
                textSize = R.dimen.text_size_header_large;
                break;
            case "textSmall":
                textSize = R.dimen.text_size_header_small;
                break;
            default:
                textSize = R.dimen.text_size_header;
                break;
        }
        // The inputs and the button are TextView subclasses, so one array covers them all.
        TextView[] texts = {subHeader, emailInput, passwordInput, forgotPasswordText, loginButton, orText, googleText, loginText1, loginText2};
        for (TextView text : texts) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels, so
            // passing them as sp would scale them a second time.
            text.setTextSize(0, getResources().getDimension(textSize));
        }

        // Insets are handled on the header alone, once EdgeToEdge has let content draw behind the
        // system bars.
        ViewCompat.setOnApplyWindowInsetsListener(header, new ActivityInsetsListener(25));
    }
}
