/*
 * Builds the sign-up screen: it reads saved preferences to pick a theme and locale before
 * inflating the layout, binds the views, prepares a Google ID credential request, and attaches a
 * SignUpButtonListener to each of three controls. Theme and locale are applied before
 * setContentView so the inflated views pick them up. Text size and night mode are applied
 * afterwards from a second read of the same preferences file. The public lateinit fields hold the
 * bound views, the auth objects and the credential request. Each listener receives this activity,
 * so those fields can be reached from it.
 */
package com.bratelor.draridex

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import app.listeners.MultiCallback
import app.listeners.SignUpButtonListener
import androidx.credentials.CredentialManager
import androidx.core.view.ViewCompat

import androidx.credentials.GetCredentialRequest

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.bratelor.draridex.Database.UserSettings

import androidx.activity.enableEdgeToEdge

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

class SignUpActivity: AppCompatActivity() {
    /**
     * Every lateinit field is assigned only in onCreate, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logoView: ImageView
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    lateinit var firstLabelView: TextView
    lateinit var loginLinkView: TextView
    lateinit var headingView: TextView
    lateinit var nameInput: TextInputEditText
    lateinit var emailInput: TextInputEditText
    lateinit var passwordInput: TextInputEditText
    lateinit var confirmPasswordInput: TextInputEditText
    /**
     * Holds the string flags read from the "preferences" file; the theme flags are filled first
     * and the rest after the views are bound.
     */
    lateinit var userSettings: UserSettings
    lateinit var preferences: SharedPreferences
    /**
     * Holds the CredentialManager created for this activity in onCreate.
     */
    lateinit var backPressHandler: CredentialManager
    lateinit var nameInputLayout:TextInputLayout
    lateinit var emailInputLayout:TextInputLayout
    lateinit var passwordInputLayout: TextInputLayout
    lateinit var confirmPasswordInputLayout:TextInputLayout
    lateinit var firebaseAuth: FirebaseAuth
    /**
     * Built from credentialOption alone, so the request asks only for a Google ID credential.
     */
    lateinit var credentialRequest: GetCredentialRequest
    lateinit var credentialOption: GetGoogleIdOption
    lateinit var signUpButton:Button
    lateinit var progressBar:ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userSettings = UserSettings()
        // This local shadows the preferences field, which stays unset until the same file is
        // reopened further down.
        val preferences = getSharedPreferences("preferences", MODE_PRIVATE)
        userSettings.customTheme = preferences.getString("customTheme", "defaultTheme")
        userSettings.isDimThemeEnabled = preferences.getString("isDimThemeEnabled","noDimThemeNotEnabled")
        // For example, "defaultTheme" with the system in night mode and "yesDimThemeEnabled"
        // selects ad_malaysia, and "darkTheme" with dim enabled selects it whatever the system
        // mode is. Any other pair keeps the manifest theme.
        if (userSettings.customTheme == "defaultTheme") {
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled == "yesDimThemeEnabled") {
                setTheme(R.style.ad_malaysia)
            }
        } else if ( userSettings.customTheme == "darkTheme" && userSettings.isDimThemeEnabled == "yesDimThemeEnabled") {
            setTheme(R.style.ad_malaysia)
        }
        // getString falls back to "en" when "App_Lang" was never saved, so a fresh install gets
        // English.
        val locale = Locale(
            getSharedPreferences("preferences", Context.MODE_PRIVATE).getString(
                "App_Lang",
                "en"
            )!!
        )
        Locale.setDefault(locale)
        resources.configuration.setLocale(locale)
        // The updated configuration must be in place before setContentView, or the layout's
        // strings are resolved in the old locale.
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        setContentView(R.layout.activity_sign_up)
        enableEdgeToEdge()
        logoView = findViewById(R.id.iv_app_icon)
        titleView = findViewById(R.id.tv_header)
        subtitleView = findViewById(R.id.tv_subtitle)
        firstLabelView = findViewById(R.id.tv_already_account)
        loginLinkView = findViewById(R.id.tv_login_link)
        headingView = findViewById(R.id.tv_create_account)
        nameInput = findViewById(R.id.et_name)
        emailInput = findViewById(R.id.et_email)
        passwordInput = findViewById(R.id.et_password)
        confirmPasswordInput = findViewById(R.id.et_confirm_password)
        nameInputLayout =findViewById(R.id.name_text_input_layout)
        emailInputLayout = findViewById(R.id.email_text_input_layout)
        passwordInputLayout =  findViewById(R.id.password_text_input_layout)
        confirmPasswordInputLayout =  findViewById(R.id.confirm_password_text_input_layout)
        progressBar = findViewById(R.id.signUpProgressBar)

        // Kept in a field so it can be reached from outside onCreate, alongside the credential
        // objects.
        firebaseAuth = FirebaseAuth.getInstance()
        backPressHandler = CredentialManager.create(this)
        val serverClientId = getString(R.string.default_web_client_id)
        // An empty web client id makes onCreate throw, so the screen fails to open instead of
        // sending a request with no server client id.
        if (serverClientId.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
        // Passing false to setFilterByAuthorizedAccounts lets the picker offer every Google
        // account on the device, not only ones that have signed in before.
        credentialOption = GetGoogleIdOption.Builder().setServerClientId(serverClientId).setFilterByAuthorizedAccounts(false).build()
        credentialRequest = GetCredentialRequest(listOf(credentialOption))

        val googleSignInButton: CardView = findViewById<CardView>(R.id.btn_google_signup)
        // Each listener gets this activity and an integer selector: 0 for the Google card, 1 for
        // the sign-up button and 2 for the login link.
        googleSignInButton.setOnClickListener(SignUpButtonListener(this, 0))
        signUpButton = findViewById<Button>(R.id.btn_signup)
        signUpButton.setOnClickListener(SignUpButtonListener(this, 1))
        loginLinkView.setOnClickListener(SignUpButtonListener(this, 2))

        // Reopening the same file here gives the field its value; every key below falls back to a
        // default string when absent.
        this.preferences = getSharedPreferences("preferences", MODE_PRIVATE)
        userSettings.customTheme = this.preferences.getString("customTheme", "defaultTheme")
        userSettings.customTextSize = this.preferences.getString("customTextSize", "textMedium")
        userSettings.isAuthenticated = this.preferences.getString("isAuthenticated", "notAuthenticated")
        userSettings.userName = this.preferences.getString("userName", "userNameNotSet")
        userSettings.isLifetimePurchased = this.preferences.getString("isLifetimePurchased", "noLifetimeNotPurchased")
        // "yesAppFirstStart" is the default, so a missing key reads the same as a first start.
        userSettings.premiumFirstShow = this.preferences.getString("premiumFirstShow","yesAppFirstStart")

        // The values are AppCompat night-mode constants: -1 follows the system, 1 forces light and
        // 2 forces dark. A theme string outside these three leaves the current mode unchanged.
        when (userSettings.customTheme) {
            "defaultTheme" -> AppCompatDelegate.setDefaultNightMode(
                -1
            )
            "lightTheme" -> AppCompatDelegate.setDefaultNightMode(
                1
            )
            "darkTheme" -> AppCompatDelegate.setDefaultNightMode(
                2
            )
        }

        // getDimension already returns pixels scaled for the device, so COMPLEX_UNIT_PX stops
        // setTextSize from scaling them a second time. A size string other than the three below
        // keeps the sizes set in the layout.
        when (userSettings.customTextSize) {
            "textSmall" -> {
                // In each size branch the title, the heading group and the small labels use
                // different dimens. The heading, the four inputs and the button always share one
                // dimen.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_2_margin_1_75_text_size))
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_0_75_margin_0_875_text_size))
                headingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size))
                firstLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_0_75_margin_0_875_text_size))
                loginLinkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_0_75_margin_0_875_text_size))
                nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size))
                emailInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size))
                passwordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size))
                confirmPasswordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size))
                signUpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size))
            }
            "textMedium" -> {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_2_25_margin_2_0625_text_size))
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_0_875_margin_0_9375_text_size))
                headingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_25_margin_0_875))
                firstLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_0_875_margin_0_9375_text_size))
                loginLinkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_0_875_margin_0_9375_text_size))
                nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_25_margin_0_875))
                emailInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_25_margin_0_875))
                passwordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_25_margin_0_875))
                confirmPasswordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_25_margin_0_875))
                signUpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_25_margin_0_875))
            }
            "textLarge" -> {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_2_5_margin_2_1875))
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_5_margin_1_25_text_size))
                headingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_75_margin_1_375))
                firstLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_5_margin_1_25_text_size))
                loginLinkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_5_margin_1_25_text_size))
                nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_75_margin_1_375))
                emailInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_75_margin_1_375))
                passwordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_75_margin_1_375))
                confirmPasswordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_75_margin_1_375))
                signUpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_1_75_margin_1_375))
            }
        }
        // Insets are handled through the logo view, since enableEdgeToEdge lets content draw
        // behind the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(logoView, MultiCallback(12))
    }

    companion object{
        @JvmField
        val initialFlag: Int = 0
    }
}
