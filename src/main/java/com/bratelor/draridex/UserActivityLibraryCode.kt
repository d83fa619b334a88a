/*
 * Loads a photo into avatarView through one process-wide image loader, which is built once under a
 * lock together with its dispatcher, cache, hit counter and a three-thread executor. The photo's
 * path becomes a request. With no URI the view is simply cleared. Otherwise a key is made from the
 * URI: a cached bitmap is shown at once, while a cache miss clears the view and enqueues a load.
 * Everything past the main-thread check must run on the main thread, which also keeps the shared
 * key builder single-use. A separate branch reads the signed-in user's email.
 */
package com.bratelor.draridex

// Library code that was inlined into UserActivity (first commit) and is now one call of the library's
// real API there. Kept here, out of the build; see README.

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

class UserActivityLibraryCode {

    fun inlinedBlock0() {
                // Lazily create the shared image loader on first use
                if (EncodingSelectListener.instance == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each building a loader.
                    synchronized(EncodingSelectListener::class.java) {
                        if (EncodingSelectListener.instance == null) {
                            val providerContext: Context? = PicassoProvider.a
                            if (providerContext == null) {
                                // Without the context held in PicassoProvider.a nothing is built.
                                // The call throws, instance stays null, and the next call tries
                                // again.
                                throw IllegalStateException("context == null")
                            }
                            // Only the application context is passed on, so the shared loader
                            // holds no activity.
                            val applicationContext: Context = providerContext.applicationContext
                            val sourceLoader = ImageSourceLoader(applicationContext)
                            val cache = CallbackDispatcher(applicationContext)
                            // Three core and three maximum threads with zero keep-alive. The
                            // PriorityBlockingQueue hands queued tasks out in their comparison
                            // order rather than in arrival order.
                            val executor = ImageExecutor(
                                3, 3, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable>(),
                                WorkerThreadFactory(1)
                            )
                            val hitCounter = CacheHitCounter(cache)
                            // The same cache and hit counter go to both the dispatcher and the
                            // loader, so both work on one cache and one set of counts.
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
                // A null path gives a request with no URI, which the branch below treats as "clear
                // the view".
                if (path == null) {
                    request = ImageLoadRequest(loader, null)
    }

    fun inlinedBlock1() {
                    // trim with it <= ' ' drops every leading and trailing character up to the
                    // space. A path of only blanks or tabs, such as "  ", therefore trims to
                    // length 0 and is rejected.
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
                // This check comes before any view or shared-builder use, so a call from a
                // background thread touches nothing.
                if (Looper.getMainLooper().thread != Thread.currentThread()) {
                    throw IllegalStateException("Method call should happen from the main thread.")
                }
                if (imageView == null) {
                    throw IllegalArgumentException("Target must not be null.")
                }
                if ((dialogBuilder.uri as Uri?) == null) {
                    // With no URI, any pending load for this view is cancelled first so it cannot
                    // later overwrite the cleared image.
                    requestLoader.cancelRequest(imageView)
                    val duration: Int = AskCheckListener.animationDuration
                    imageView.setImageDrawable(null)
                    if (imageView.drawable is Animatable) {
                        (imageView.drawable as Animatable).start()
                    }
                } else {
                    ImageLoadRequest.nextId.getAndIncrement()
                    val i: Int = dialogBuilder.priority
                    // Priority 0 counts as unset and becomes 2; a request already given another
                    // value keeps it.
                    if (i == 0) {
                        dialogBuilder.priority = 2
                    }
                    val requestUri: Uri? = dialogBuilder.uri as Uri?
                    val compact = ReorderHolder(requestUri, dialogBuilder.priority)
                    // The key is the URI text plus a newline; for example, URI text "abc" gives
                    // the key "abc\n". The builder is shared across calls, so it is emptied with
                    // setLength(0) right after toString.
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
                    // No entry, or an entry without a bitmap, both count as a miss.
                    val action: ComparePriceHolder? =
                        (requestLoader.cache.entries as CompareSwitchListener).get(key) as ComparePriceHolder?
                    val bitmap: Bitmap? = if (action != null) action.bitmap else null
                    // Message 0 goes to the counter's handler on a hit and 1 on a miss.
                    if (bitmap != null) {
                        stats.handler.sendEmptyMessage(0)
                    } else {
                        stats.handler.sendEmptyMessage(1)
                    }
                    if (bitmap != null) {
                        // On a hit, any queued load for the view is cancelled so it cannot replace
                        // the cached image. An animation in the old drawable is stopped before
                        // that drawable is handed to the new AskCheckListener drawable.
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
                        // On a miss the view is cleared, and a DialogButtonListener carrying the
                        // view, the URI-and-priority holder and the key is enqueued.
                        val duration: Int = AskCheckListener.animationDuration
                        imageView.setImageDrawable(null)
                        if (imageView.drawable is Animatable) {
                            (imageView.drawable as Animatable).start()
                        }
                        requestLoader.enqueue(DialogButtonListener(requestLoader, imageView, compact, key))
                    }
                }
            } else {
                // The cast throws ClassCastException if currentUser is any other SignedInUser
                // type.
                val firstLetter: String = (currentUser as SignedInUserImpl).userInfo.email
    }
}
