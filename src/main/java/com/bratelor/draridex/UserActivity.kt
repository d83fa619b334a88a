/*
 * Sets up a user profile screen from stored settings and the signed-in Firebase user. onCreate
 * reads theme, dim mode, language, text size and user name from the "preferences"
 * SharedPreferences file. It applies the theme and locale before inflating the layout, then fills
 * the name, email and avatar views. The toolbar and four rows each get a UserActivityClickListener
 * built with this activity and a distinct index from 0 to 4. It also builds a Google ID credential
 * option from the web client id and creates a CredentialManager, keeping both in fields.
 */
package com.bratelor.draridex

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

import app.listeners.MultiCallback
import app.listeners.UserActivityClickListener

import com.google.firebase.auth.FirebaseUser
import app.transaction.TransactionDialog



import database.DatabaseHelper



import androidx.credentials.CredentialManager

import androidx.core.view.ViewCompat

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.firebase.auth.FirebaseAuth
import com.bratelor.draridex.Database.UserSettings
import com.squareup.picasso.Picasso

import androidx.activity.enableEdgeToEdge

import androidx.appcompat.app.AppCompatActivity


import java.util.Locale


/**
 * Every field is lateinit and assigned in onCreate; initialsView is assigned only when an initial
 * letter is shown, so reading it otherwise throws UninitializedPropertyAccessException.
 */
class UserActivity : AppCompatActivity() {
    lateinit var userSettings: UserSettings
    lateinit var preferences: SharedPreferences
    lateinit var nameView: TextView
    lateinit var emailView: TextView
    lateinit var firstSectionView: TextView
    lateinit var secondSectionView: TextView
    lateinit var thirdSectionView: TextView
    lateinit var fourthSectionView: TextView
    lateinit var avatarView: ImageView
    lateinit var initialsView: TextView
    lateinit var accountHelper: DatabaseHelper
    lateinit var toolbar: Toolbar
    /**
     * Assigned from CredentialManager.create(this) in onCreate, so it is tied to this activity
     * instance.
     */
    lateinit var backPressHandler: CredentialManager
    lateinit var firebaseAuth: FirebaseAuth
    /**
     * Taken from firebaseAuth.currentUser with !!, so opening this screen with no signed-in user
     * throws NullPointerException.
     */
    lateinit var currentUser: FirebaseUser
    lateinit var userProfileHelper: TransactionDialog
    lateinit var credentialOption: GetGoogleIdOption
    /**
     * Order matters: the theme and locale are applied first, then the layout is inflated, then
     * views, listeners, text sizes, the name and the avatar fallback are set, and window insets
     * are handled last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userSettings = UserSettings()
        // This local value shadows the preferences field, which is filled later from the same
        // file.
        val preferences = getSharedPreferences("preferences",MODE_PRIVATE)
        userSettings.customTheme = preferences.getString("customTheme", "defaultTheme")
        userSettings.isDimThemeEnabled = preferences.getString("isDimThemeEnabled","noDimThemeNotEnabled")
        // Examples: "defaultTheme" with system night mode on and "yesDimThemeEnabled" selects
        // ad_malaysia; "darkTheme" with dim enabled selects it whatever the night mode; any other
        // mix keeps the manifest theme. setTheme affects only views inflated afterwards, so it
        // must run before setContentView.
        if (userSettings.customTheme == "defaultTheme") {
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled == "yesDimThemeEnabled") {
                setTheme(R.style.ad_malaysia)
            }
        } else if ( userSettings.customTheme == "darkTheme" && userSettings.isDimThemeEnabled == "yesDimThemeEnabled") {
            setTheme(R.style.ad_malaysia)
        }
        // Locale.setDefault also changes the locale used by the uppercase calls below;
        // updateConfiguration runs before inflation so that layout strings resolve in the stored
        // language, "en" when none is stored.
        val locale = Locale(getSharedPreferences("preferences", MODE_PRIVATE).getString("App_Lang", "en")!!)
        Locale.setDefault(locale)
        resources.configuration.setLocale(locale)
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        setContentView(R.layout.activity_user)
        enableEdgeToEdge()

        toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The index passed to UserActivityClickListener is the only difference between the five
        // listeners: 0 here and 1 to 4 for the rows below.
        toolbar.setNavigationOnClickListener(UserActivityClickListener(this, 0))
        accountHelper = DatabaseHelper.getInstance(this)
        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.currentUser!!
        backPressHandler = CredentialManager.create(this)

        nameView = findViewById(R.id.user_text_view_name)
        emailView = findViewById(R.id.user_text_view_email)
        firstSectionView = findViewById(R.id.user_text_view_account)
        secondSectionView = findViewById(R.id.user_text_view_about)
        thirdSectionView = findViewById(R.id.user_text_view_logout)
        fourthSectionView = findViewById(R.id.user_text_view_delete_account)
        avatarView = findViewById(R.id.user_profile_picture)

        val displayEmail = currentUser.email
        if (displayEmail != null) {
            val photoUri: Uri? = currentUser.photoUrl
            if (photoUri != null) {
                Picasso.get().load(photoUri).into(avatarView)
            } else {
                val firstLetter: String = currentUser.email!!
                    .trim { it <= ' ' }.get(index = 0).toString().uppercase(Locale.getDefault())
                initialsView = findViewById(R.id.user_profile_initials)
                initialsView.visibility = View.VISIBLE
                avatarView.visibility = View.INVISIBLE
                initialsView.text = firstLetter
            }
            emailView.text = currentUser.email!!.trim { it <= ' ' }
        } else {
            // A null email is only logged, so emailView keeps its layout text and no initial is
            // shown.
            Log.e("User", "firebaseUser.getEmail() is null!")
        }

        findViewById<ConstraintLayout>(R.id.constraint_layout_account_data)
            .setOnClickListener(UserActivityClickListener(this, 1))
        findViewById<ConstraintLayout>(R.id.constraint_layout_about_draridex)
            .setOnClickListener(UserActivityClickListener(this, 2))
        findViewById<ConstraintLayout>(R.id.constraint_layout_logout_account)
            .setOnClickListener(UserActivityClickListener(this, 3))
        findViewById<ConstraintLayout>(R.id.constraint_layout_delete_account)
            .setOnClickListener(UserActivityClickListener(this, 4))

        // An empty default_web_client_id string throws IllegalArgumentException and stops onCreate
        // before the text sizes and name are set.
        val serverClientId = getString(R.string.default_web_client_id)
        if (serverClientId.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
        // setFilterByAuthorizedAccounts(true) limits the offered Google accounts to those already
        // authorized for this app.
        credentialOption = GetGoogleIdOption.Builder().setServerClientId(serverClientId).setFilterByAuthorizedAccounts(true).build()
        val credentialOptions = listOf<GetGoogleIdOption>(credentialOption)
        if (credentialOptions.isEmpty()) {
            throw IllegalArgumentException("credentialOptions should not be empty")
        }
        if (credentialOptions.size > 1) {
            if (!credentialOptions.isEmpty()) {
                for (option in credentialOptions) {
                }
            }
            for (option in credentialOptions) {
            }
        }

        // Defaults are "textMedium" for the text size and the sentinel "userNameNotSet" for the
        // name.
        this.preferences = this.getSharedPreferences("preferences",MODE_PRIVATE)
        userSettings.customTextSize = this.preferences.getString("customTextSize", "textMedium")
        userSettings.userName = this.preferences.getString("userName", "userNameNotSet")
        // getDimension already returns pixels, so each branch passes COMPLEX_UNIT_PX to avoid
        // scaling the size a second time. Any value other than the three keys leaves the sizes
        // from the layout.
        when (userSettings.customTextSize) {
            "textSmall" -> {
                // Small size: all six text views get the same dimension.
                nameView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size)
                )
                emailView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size)
                )
                firstSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size)
                )
                secondSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size)
                )
                thirdSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size)
                )
                fourthSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_125_margin_1_1875_text_size)
                )
            }
            "textMedium" -> {
                // Medium size, which is also the default when nothing is stored.
                nameView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_25_margin_0_875)
                )
                emailView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_25_margin_0_875)
                )
                firstSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_25_margin_0_875)
                )
                secondSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_25_margin_0_875)
                )
                thirdSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_25_margin_0_875)
                )
                fourthSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_25_margin_0_875)
                )
            }
            "textLarge" -> {
                // Large size, again applied to all six text views.
                nameView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_75_margin_1_375)
                )
                emailView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_75_margin_1_375)
                )
                firstSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_75_margin_1_375)
                )
                secondSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_75_margin_1_375)
                )
                thirdSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_75_margin_1_375)
                )
                fourthSectionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_1_75_margin_1_375)
                )
            }
        }
        // The sentinel becomes "User"; the name is then trimmed, so "  Ann " shows as "Ann", and a
        // name made only of spaces shows as empty text.
        var name2 = userSettings.userName
        if (name2 == "userNameNotSet") {
            name2 = "User"
        }
        name2 = name2.trim { it <= ' ' }
        nameView.text = name2
        // Without a loaded photo, show the first letter of the email instead
        if (avatarView.getDrawable() == null && currentUser.photoUrl == null) {
            val name = currentUser.email
            if (name != null) {
                // Same first-letter rule as the email branch above, applied only when there is no
                // drawable and no photo URL.
                val firstLetter: String = name.trim { it <= ' ' }.get(index = 0).toString().uppercase(Locale.getDefault())
                initialsView = findViewById(R.id.user_profile_initials)
                initialsView.visibility = View.VISIBLE
                avatarView.visibility = View.INVISIBLE
                initialsView.text = firstLetter
            }
        }
        // Registered after enableEdgeToEdge, so the toolbar's window insets go to a MultiCallback
        // built with 19.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, MultiCallback(19))
    }
    companion object{
        @JvmField
        val defaultFlag = 0
    }
}
