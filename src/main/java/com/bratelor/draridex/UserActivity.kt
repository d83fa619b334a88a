package com.bratelor.draridex

import signin.TextStyler

import app.listeners.MultiCallback
import app.listeners.UserActivityClickListener

import account.SignedInUser
import app.transaction.TransactionDialog

import imagerequest.DialogBuilder

import accountdata.SignedInUserImpl
import accountdata.Util

import dbhelper.DatabaseHelper

import threads.WorkerThreadFactory

import imageloading.AskCheckListener
import imageloading.CacheHitCounter
import imageloading.ComparePriceHolder
import imageloading.CompareSwitchListener
import imageloading.DialogButtonListener
import imageloading.EncodingSelectListener
import imageloading.ImageDispatcher
import imageloading.ImageExecutor
import imageloading.ImageLoadRequest
import imageloading.ImageSourceLoader
import imageloading.ReorderHolder
import imageloading.SharedHolder

import helpers.BiometricHelper

import views.ViewStore
import views.WindowInsetsHelper

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.firebase.auth.FirebaseAuth
import com.bratelor.draridex.Database.UserSettings
import com.squareup.picasso.PicassoProvider

import d.l_2

import base.HostActivity

import localeutils.LocaleHelper

import java.util.Locale
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit

import app.dispatch3.CallbackDispatcher

class UserActivity : HostActivity() {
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
    lateinit var backPressHandler: BiometricHelper
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var currentUser: SignedInUser
    lateinit var userProfileHelper: TransactionDialog
    lateinit var credentialOption: TextStyler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userSettings = UserSettings()
        val preferences = getSharedPreferences("preferences",MODE_PRIVATE)
        userSettings.customTheme = preferences.getString("customTheme", "defaultTheme")
        userSettings.isDimThemeEnabled = preferences.getString("isDimThemeEnabled","noDimThemeNotEnabled")
        if (userSettings.customTheme == "defaultTheme") {
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled == "yesDimThemeEnabled") {
                setTheme(R.style.ad_malaysia)
            }
        } else if ( userSettings.customTheme == "darkTheme" && userSettings.isDimThemeEnabled == "yesDimThemeEnabled") {
            setTheme(R.style.ad_malaysia)
        }
        LocaleHelper.applyLocale(
            resources.configuration,
            LocaleHelper.localeFor(
                getSharedPreferences("preferences", MODE_PRIVATE).getString("App_Lang", "en")
            ),
            resources,
            resources.configuration
        )
        setContentView(R.layout.activity_user)
        l_2.a(this)

        toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(UserActivityClickListener(this, 0))
        accountHelper = DatabaseHelper.getInstance(this)
        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.f
        backPressHandler = BiometricHelper(this, 9)

        nameView = findViewById(R.id.user_text_view_name)
        emailView = findViewById(R.id.user_text_view_email)
        firstSectionView = findViewById(R.id.user_text_view_account)
        secondSectionView = findViewById(R.id.user_text_view_about)
        thirdSectionView = findViewById(R.id.user_text_view_logout)
        fourthSectionView = findViewById(R.id.user_text_view_delete_account)
        avatarView = findViewById(R.id.user_profile_picture)

        val userInfo: Util = (currentUser as SignedInUserImpl).userInfo
        val displayEmail = userInfo.email
        if (displayEmail != null) {
            val photoUrl = userInfo.photoUrl
            if (!TextUtils.isEmpty(photoUrl) && userInfo.photoUri == null) {
                userInfo.photoUri = Uri.parse(photoUrl)
            }
            val photoUri: Uri? = userInfo.photoUri
            if (photoUri != null) {
                // Lazily create the shared image loader on first use
                if (EncodingSelectListener.instance == null) {
                    synchronized(EncodingSelectListener::class.java) {
                        if (EncodingSelectListener.instance == null) {
                            val providerContext: Context? = PicassoProvider.a
                            if (providerContext == null) {
                                throw IllegalStateException("context == null")
                            }
                            val applicationContext: Context = providerContext.applicationContext
                            val sourceLoader = ImageSourceLoader(applicationContext)
                            val cache = CallbackDispatcher(applicationContext)
                            val executor = ImageExecutor(
                                3, 3, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable>(),
                                WorkerThreadFactory(1)
                            )
                            val hitCounter = CacheHitCounter(cache)
                            val dispatcher = ImageDispatcher(
                                applicationContext, executor, EncodingSelectListener.handler,
                                sourceLoader, cache, hitCounter
                            )
                            EncodingSelectListener.instance =
                                EncodingSelectListener(applicationContext, dispatcher, cache, hitCounter)
                        }
                    }
                }
                val loader = EncodingSelectListener.instance
                val path: String? = photoUri.toString()
                val request: ImageLoadRequest
                if (path == null) {
                    request = ImageLoadRequest(loader, null)
                } else {
                    if (path.trim { it <= ' ' }.length == 0) {
                        throw IllegalArgumentException("Path must not be empty.")
                    }
                    val uri: Uri = Uri.parse(path)
                    request = ImageLoadRequest(loader, uri)
                }
                val imageView: ImageView = avatarView
                val dialogBuilder: DialogBuilder = request.builder
                val requestLoader: EncodingSelectListener = request.loader
                val time: Long = System.nanoTime()
                val stringBuilder: java.lang.StringBuilder = SharedHolder.keyBuilder
                if (Looper.getMainLooper().thread != Thread.currentThread()) {
                    throw IllegalStateException("Method call should happen from the main thread.")
                }
                if (imageView == null) {
                    throw IllegalArgumentException("Target must not be null.")
                }
                if ((dialogBuilder.uri as Uri?) == null) {
                    requestLoader.cancelRequest(imageView)
                    val duration: Int = AskCheckListener.animationDuration
                    imageView.setImageDrawable(null)
                    if (imageView.drawable is Animatable) {
                        (imageView.drawable as Animatable).start()
                    }
                } else {
                    ImageLoadRequest.nextId.getAndIncrement()
                    val i: Int = dialogBuilder.priority
                    if (i == 0) {
                        dialogBuilder.priority = 2
                    }
                    val requestUri: Uri? = dialogBuilder.uri as Uri?
                    val compact = ReorderHolder(requestUri, dialogBuilder.priority)
                    val stringBuilder2: java.lang.StringBuilder = SharedHolder.keyBuilder
                    if (requestUri != null) {
                        val message: String = requestUri.toString()
                        stringBuilder2.ensureCapacity(message.length + 50)
                        stringBuilder2.append(message)
                    } else {
                        stringBuilder2.ensureCapacity(50)
                        stringBuilder2.append(0)
                    }
                    stringBuilder2.append('\n')
                    val key: String = stringBuilder2.toString()
                    stringBuilder2.setLength(0)
                    val stats: CacheHitCounter = requestLoader.stats
                    val action: ComparePriceHolder? =
                        (requestLoader.cache.entries as CompareSwitchListener).get(key) as ComparePriceHolder?
                    val bitmap: Bitmap? = if (action != null) action.bitmap else null
                    if (bitmap != null) {
                        stats.handler.sendEmptyMessage(0)
                    } else {
                        stats.handler.sendEmptyMessage(1)
                    }
                    if (bitmap != null) {
                        requestLoader.cancelRequest(imageView)
                        val context: Context = requestLoader.context
                        val duration: Int = AskCheckListener.animationDuration
                        val drawable: Drawable? = imageView.drawable
                        if (drawable is Animatable) {
                            drawable.stop()
                        }
                        imageView.setImageDrawable(
                            AskCheckListener(
                                context,
                                bitmap,
                                drawable,
                                1
                            )
                        )
                    } else {
                        val duration: Int = AskCheckListener.animationDuration
                        imageView.setImageDrawable(null)
                        if (imageView.drawable is Animatable) {
                            (imageView.drawable as Animatable).start()
                        }
                        requestLoader.enqueue(DialogButtonListener(requestLoader, imageView, compact, key))
                    }
                }
            } else {
                val firstLetter: String = (currentUser as SignedInUserImpl).userInfo.email
                    .trim { it <= ' ' }.get(index = 0).toString().uppercase(Locale.getDefault())
                initialsView = findViewById(R.id.user_profile_initials)
                initialsView.visibility = View.VISIBLE
                avatarView.visibility = View.INVISIBLE
                initialsView.text = firstLetter
            }
            emailView.text = (currentUser as SignedInUserImpl).userInfo.email.trim { it <= ' ' }
        } else {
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

        val serverClientId = getString(R.string.default_web_client_id)
        if (serverClientId.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
        credentialOption = TextStyler(serverClientId, true)
        val credentialOptions = listOf<TextStyler>(credentialOption)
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

        this.preferences = this.getSharedPreferences("preferences",MODE_PRIVATE)
        userSettings.customTextSize = this.preferences.getString("customTextSize", "textMedium")
        userSettings.userName = this.preferences.getString("userName", "userNameNotSet")
        when (userSettings.customTextSize) {
            "textSmall" -> {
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
        var name2 = userSettings.userName
        if (name2 == "userNameNotSet") {
            name2 = "User"
        }
        name2 = name2.trim { it <= ' ' }
        nameView.text = name2
        // Without a loaded photo, show the first letter of the email instead
        if (avatarView.getDrawable() == null) {
            val name = (currentUser as SignedInUserImpl).userInfo.email
            if (name != null) {
                val firstLetter: String = name.trim { it <= ' ' }.get(index = 0).toString().uppercase(Locale.getDefault())
                initialsView = findViewById(R.id.user_profile_initials)
                initialsView.visibility = View.VISIBLE
                avatarView.visibility = View.INVISIBLE
                initialsView.text = firstLetter
            }
        }
        val viewMap = ViewStore.viewMap
        WindowInsetsHelper.setListener(toolbar, MultiCallback(19))
    }
    companion object{
        @JvmField
        val defaultFlag = 0
    }
}
