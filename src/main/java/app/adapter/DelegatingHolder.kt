package app.adapter

import app.listeners.TaskRunnable

import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory

import connection.TokenCallback

import imageheader.CancelTimerListener
import imageheader.EndOfDataException

import core.AskCheckListener
import core.CallbackHolder
import core.CompareCheckListener
import core.ComparePriceHolder
import core.EventSink
import core.NoteHolder
import core.WriteBatch

import utilities.TertiaryHost

import queries.QueryView

import nodes.AdCountdownTimer

import viewcompat.ComposerHost
import viewcompat.DialogClickListener
import viewcompat.MenuProvider
import viewcompat.ViewStore

import insets.InsetValues

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.D_2

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.api.internal.u_2
import com.google.android.gms.internal.ads.zzbke
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjd
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.navigation.NavigationView

import appcompat.ActionBarWrapper

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import menus.CascadingPopup
import menus.CompareFirstCheckListener
import menus.DismissRunnable
import menus.MenuBuilder
import menus.MenuInfo

import datastore.ClipboardFragmentHolder
import datastore.CorruptionError
import datastore.CorruptionHandler
import datastore.DataState
import datastore.FinalState
import datastore.ProgressClickListener
import datastore.ReadError

import widgets.MenuHoverListener

import fingerprint.DrawableAnimator
import fingerprint.ReorderHolder

import fidooptions.CompareSharedPriceHolder

import fido2.Fido2Client
import fido2.Fido2ResultCallback

import measurement.CheckedChangeListener
import measurement.EventLogger
import measurement.SettingsFragment

import ads.NativeMedia
import adsinternal.NativeMediaWrapper
import adslog.AdLogger

import common.LocaleAndDataUtils
import app.dispatch3.CallbackDispatcher
import errors.NoBranchMatchedException
import flowinternal.Symbols
import flows.StateHolder
import functions.Transform
import hooks.Hook
import pool.PooledEntry
import resources.DrawableLoader
import results.ActivityResult
import results.ResultCallback
import textinput.EditTextHelper
import toolbars.ToolbarMenuCallback
import util.CharTable
import workdata.DataValues

/**
 * Each interface method casts the untyped target to the one type it needs, so only the methods
 * that match the constructor used will work; calling any other method fails with
 * ClassCastException. The kind code is read only by updateIssue and by initialTarget, which maps
 * it to a starting target.
 */
class DelegatingHolder(
    var target: Any?,
    val kind: Int,
) : LoaderFactory, TokenCallback, CancelTimerListener, TertiaryHost, EventSink, ComposerHost, zzbke, Hook, MenuHoverListener, DismissRunnable, CorruptionHandler, u_2<Any?, Any?>, D_2<Any?>, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, EventLogger, ResultCallback
{
    companion object {
        // initial target for the kinds built from the kind alone
        private fun initialTarget(kind: Int): Any? {
            when (kind) {
                6 -> {
                    CharTable.chars
                    return ArrayDeque<Any?>(0)
                }
                // Kind 13 starts with a null target, so every cast to a non-null type fails until
                // target is reassigned.
                13 -> return null
                19 -> return HashMap<Any?, Any?>()
                21 -> return StateHolder(ClipboardFragmentHolder.DEFAULT)
                26 -> return CountDownLatch(1)
                else -> return CallbackDispatcher(27)
            }
        }
    }

    // The holder is stored as kind 24, and accept later passes it to the service call.
    constructor(client: Fido2Client, any: CompareSharedPriceHolder) : this(
        any,
        24
    )

    constructor(kind: Int) : this(initialTarget(kind), kind)

    // The detector is built here with a null handler and kept as the kind 11 target.
    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(
        GestureDetector(context, listener, null),
        11
    )

    // The helper built around the field becomes the kind 28 target.
    constructor(text: EditText) : this(EditTextHelper(text), 28)

    // The caller's buffer object itself is the target, so the reads and skips below move its
    // position for everyone who holds it.
    constructor(buffer: ByteBuffer) : this(buffer, 2) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    // Synchronized on this holder, so concurrent recycles cannot interleave on the unsynchronized
    // ArrayDeque.
    @Synchronized
    fun recycle(recycler: PooledEntry) {
        // Key and data are cleared before pooling, so a queued entry keeps no references to its
        // previous contents.
        recycler.key = null
        recycler.data = null
        val kg = target as ArrayDeque<PooledEntry>
        kg.offer(recycler)
    }

    // A null or empty event is dropped with a warning, and only when the fragment has a host.
    // Otherwise the work is posted to the scheduler as a code 24 task, so logging runs there
    // rather than on the caller's thread.
    override fun logEvent(event: String?, name: String?, params: Bundle?) {
        val fragment = target as SettingsFragment

        if (TextUtils.isEmpty(event)) {
            fragment.host?.let {
                val logger = it.logger
                // The logger is initialized before its warn channel is used.
                CheckedChangeListener.ensureInitialized(logger)
                logger.warn.log("AppId not known when logging event", name)
            }
            return
        }

        fragment.scheduler().post(TaskRunnable(this, event, name, params, 24))
    }

    // A TaskCompletionSource can complete only once, so calling this after setResult2 or a prior
    // setError throws.
    override fun setError(message: String?) {
        val target = target as TaskCompletionSource<String?>
        target.setException(Exception(message))
    }

    override fun setResult2(result: String?) {
        val task = target as TaskCompletionSource<String?>
        task.setResult(result)
    }

    // The callback task is wrapped so the service reports its outcome to that task. The holder
    // stored by the kind 24 constructor is the request argument.
    override fun accept(client: Any?, callback: Any?) {
        val service = (client as zzp).service as zzs
        val callbacks = Fido2ResultCallback(callback as TaskCompletionSource<Any?>)

        service.zzc(callbacks, target as CompareSharedPriceHolder)
    }

    // The new token is stored on the connection before the connected check, so a disconnected
    // connection only remembers it for later.
    override fun setAppCheckTokenUpToHeader(appCheckToken: String?) {
        val com = target as CompareCheckListener
        com.logger.debug(null, "App check token changed, triggering app check token refresh")

        val csl = com.connection
        csl.logger.debug(null, "App check token refreshed.")
        csl.appCheckToken = appCheckToken

        // When connected, a non-null token is sent. A null token instead sends an "unappcheck"
        // request with no parameters.
        if (csl.isConnected()) {
            if (appCheckToken != null) {
                csl.sendAppCheckToken(false)
            } else {
                // Both checks hold at this point, since the connection was just checked and the
                // token was just set to null.
                LocaleAndDataUtils.checkState(csl.isConnected(), "Must be connected to send unauth.")
                LocaleAndDataUtils.checkState(csl.appCheckToken == null, "App check token must not be set.")
                csl.sendRequest("unappcheck", false, Collections.emptyMap<Any?, Any?>(), null)
            }
        }
    }

    // Behavior depends on kind. Kind 3 adds a write to the batch under the target's child for t
    // and returns that result. Every other kind stops listeners and returns null.
    override fun updateIssue(
        t: NoteHolder,
        issue: Any?,
        comp: Any?
    ): Any? {
        when (kind) {
            3 -> {
                val issue = issue as AdCountdownTimer
                val keyTextureMapping = target as NoteHolder
                val dx = comp as WriteBatch
                val keys = dx.addWrite(keyTextureMapping.child(t), issue)
                return keys
            }
            else -> {
                val issue = issue as ComparePriceHolder
                val sv = target as AskCheckListener
                val wand = sv.listenProvider
                // When t is not empty and the issue has a complete view, only that view's query is
                // dropped. Otherwise the query of every view is dropped. For each query, its tags
                // are removed first and then listening stops for the node derived from it.
                if(!t.isEmpty() && issue.hasCompleteView()) {
                    val subtree = issue.completeView().query
                    val node = AskCheckListener.queryForListening(subtree)
                    sv.removeTags(subtree)
                    wand.stopListening(node)
                } else {
                    issue.views().forEach {
                        val subtree = (it as QueryView).query
                        val node = AskCheckListener.queryForListening(subtree)
                        sv.removeTags(subtree)
                        wand.stopListening(node)
                    }
                }
                return null
            }
        }
    }

    fun getState(): ProgressClickListener {
        // The current value must be a ProgressClickListener, or the cast throws.
        return (target as StateHolder).current() as ProgressClickListener
    }

    // Lock-free update: the holder reads the current state, computes the replacement, and retries
    // if compareAndSet loses to another writer. FinalState and DEFAULT are always replaced.
    // ReadError is never replaced. A DataState is replaced only by a strictly newer version:
    // current 3 with new 3 stays, while new 4 wins. Any other state throws
    // NoBranchMatchedException.
    fun updateState(newState: ProgressClickListener) {
        val stateRef = target as StateHolder
        var current: Any?
        do {
            current = stateRef.current()
            val nextVal: ProgressClickListener = when (current) {
                is FinalState -> newState
                ClipboardFragmentHolder.DEFAULT -> newState
                is DataState -> {
                    if (newState.version > current.version)
                        newState
                    else
                        current
                }
                is ReadError -> current
                else -> throw NoBranchMatchedException()
            }
        } while (!stateRef.compareAndSet(
                if (current == null) Symbols.NULL else current,
                if (nextVal == null) Symbols.NULL else nextVal
            )
        )
    }

    // Every session wraps the same dispatcher target.
    override fun createSession(capabilities: MultiLoaderFactory): Loader {
        return DispatcherLoader(target as CallbackDispatcher)
    }

    // Nothing is forwarded when the view's field is null.
    override fun sleepR(menu: MenuBuilder) {
        ((target as ActionMenuView).K)?.let { dismisser ->
            dismisser.sleepR(menu)
        }
    }

    override fun cancelPending(menu: MenuBuilder, item: MenuItem) {
        // Only callbacks posted with this menu as token are removed, which includes the delayed
        // task from sendModify.
        val popup = target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(menu)
    }

    // The toolbar's menu providers are asked first, and the first one returning true ends the
    // search. After that, the listener's window callback decides, with feature id 0. The result is
    // false when P or the listener is null.
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val av = target as ActionMenuView

        av.P?.let { invoker ->
            val toolbar = (invoker as ToolbarMenuCallback).toolbar as Toolbar
            (toolbar.V_3.menuProviders as CopyOnWriteArrayList<*>).forEach { callback ->
                if ((callback as MenuProvider).onMenuItemSelected(item)) {
                    return true
                }
            }

            val listener = toolbar.a0
            return if (listener != null) {
                ((listener as CallbackHolder).delegate as ActionBarWrapper).windowCallback.onMenuItemSelected(0, item)
            } else {
                false
            }
        }

        return false
    }

    override fun sendModify(menu: MenuBuilder, item: CompareFirstCheckListener) {
        val popup = target as CascadingPopup
        val handler = popup.handler
        // first, remove everything in the queue
        handler.removeCallbacksAndMessages(null)

        // find the entry that holds this menu
        val shown = popup.shownMenus
        // Entries are matched by identity, not equality.
        val index = shown.indexOfFirst {
            (it as MenuInfo).menu === menu
        }

        // An unknown menu leaves the queue empty and posts nothing.
        if (index == -1) {
            return
        }

        // the entry after it, if there is one
        val result: MenuInfo? = if (index + 1 < shown.size) shown[index + 1] as MenuInfo else null

        // The task uses code 13 and runs 200 ms from now. It is posted with the menu as token, so
        // cancelPending can remove it.
        handler.postAtTime(
            TaskRunnable(this, result, item, menu, 13),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    override fun onResultReceived(result: Any?) {
        val proxy = target as ProxyBillingActivityV2
        result as ActivityResult

        // Any non-OK result code gets an extras bundle carrying the error reason and details. The
        // bundle is created if the intent had none.
        var extras: Bundle? = result.data?.let { data ->
            data.extras
        }
        val resultCode = result.resultCode
        if (resultCode != Activity.RESULT_OK) {
            if (extras == null) {
                extras = Bundle()
            }
            zzc.zzo(
                "ProxyBillingActivityV2",
                "Launch external link flow finished with resultCode: $resultCode"
            )
            extras.putInt(
                "INTERNAL_LOG_ERROR_REASON",
                zzjd.ERROR_IN_ACTIVITY_RESULT.zza()
            )
            extras.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "Launch external link flow finished with error resultCode: $resultCode"
            )
        }

        // The response code comes from the result data whatever the result code was.
        val response = zzc.zzi(result.data, "ProxyBillingActivityV2")
        // The response reaches the receiver only when Q is set. Otherwise the missing receiver is
        // logged, and the activity finishes either way.
        if (proxy.Q != null) {
            proxy.Q?.send(
                response.a,
                extras
            )
        } else {
            zzc.zzo(
                "ProxyBillingActivityV2",
                "Launch external link flow result receiver is null"
            )
        }
        if (response.a != 0) {
            zzc.zzo(
                "ProxyBillingActivityV2",
                "Launch external link flow finished with billing responseCode: ${response.a}"
            )
        }

        proxy.finish()
    }

    override fun flipTo(view: View, insets: DialogClickListener): DialogClickListener {
        val navigationView = target as NavigationView
        // The Rect is created on first use and then overwritten with all four insets on each call.
        if (navigationView.b == null) {
            navigationView.b = Rect()
        }
        val impl = insets.impl
        navigationView.b.set(insets.left(), insets.top(), insets.right(), insets.bottom())

        val x = navigationView.x
        val top = insets.top()
        // Top padding changes only when the top inset changes. It is 0 when the header has
        // children or top insets are disabled, and the inset value otherwise.
        if (x.topInset != top) {
            x.topInset = top
            val paddingTop = if (x.headerLayout.childCount > 0 || !x.topInsetEnabled) 0 else x.topInset
            x.menuView.setPadding(0, paddingTop, 0, x.menuView.paddingBottom)
        }
        // Bottom padding follows the bottom inset on every call.
        x.menuView.setPadding(0, x.menuView.paddingTop, 0, insets.bottom())
        ViewStore.dispatchApplyInsets(x.headerLayout, insets)

        // Drawing is skipped when there are no system insets or a is null.
        navigationView.setWillNotDraw(impl.systemInsets() == InsetValues.NONE || navigationView.a == null)
        navigationView.postInvalidateOnAnimation()

        // The consumed insets are returned, so this view's handling is the final one.
        return impl.consumed()
    }

    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val buffer = target as ByteBuffer
        // The method throws before reading, so the position is unchanged when no byte is left.
        if (buffer.remaining() < 1) {
            throw EndOfDataException()
        }
        // Masking makes the byte unsigned, so 0xFF reads as 255 rather than -1.
        return (buffer.get().toInt() and 0xff).toShort()
    }

    @Throws(EndOfDataException::class)
    override fun readUnsignedShort(): Int {
        // The first byte read is the high byte, so 0x12 then 0x34 gives 0x1234, which is 4660.
        // With only one byte left, that byte is consumed before the second read throws.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    override fun skip(byteCount: Long): Long {
        val buffer = target as ByteBuffer
        // The skip is clamped to what remains. With 5 bytes left, skip(10) moves 5 and returns 5.
        val bytesSkipped = Math.min(buffer.remaining().toLong(), byteCount).toInt()
        (buffer as Buffer).position(buffer.position() + bytesSkipped)
        return bytesSkipped.toLong()
    }

    override fun readBytes(count: Int, buffer: ByteArray): Int {
        val buffer1 = target as ByteBuffer
        // Bytes are copied to the start of the array. With 3 bytes remaining and count 8, it
        // copies 3 and returns 3.
        val bytesToRead = Math.min(count, buffer1.remaining())
        // A count of 0 also returns -1, the same as an exhausted buffer.
        if (bytesToRead == 0) {
            return -1 // All bytes have been read.
        }
        buffer1[buffer, 0, bytesToRead]
        return bytesToRead
    }

    // Each entry of the map is checked and copied into the target map. Keys must be Strings.
    // Nulls, boxed Boolean, Byte, Int, Long, Float, Double, String and their object arrays are
    // stored by reference. Primitive arrays are converted below. Any other type, such as Short or
    // a List, throws, and entries copied before it stay in the map.
    fun writeBoolean(map: HashMap<*, *>) {
        for (entry in map.entries) {
            val field = entry.key as String
            val value = entry.value
            val fields = target as HashMap<String, Any?>
            if (value == null) {
                fields.put(field, null)
                continue
            }
            val valueClass: Class<out Any> = value.javaClass
            // Classes are compared exactly, so only these precise classes pass this test.
            if (valueClass == Boolean::class.javaObjectType
                || valueClass == Byte::class.javaObjectType
                || valueClass == Int::class.javaObjectType
                || valueClass == Long::class.javaObjectType
                || valueClass == Float::class.javaObjectType
                || valueClass == Double::class.javaObjectType
                || valueClass == String::class.java
                || valueClass == Array<Boolean>::class.java
                || valueClass == Array<Byte>::class.java
                || valueClass == Array<Int>::class.java
                || valueClass == Array<Long>::class.java
                || valueClass == Array<Float>::class.java
                || valueClass == Array<Double>::class.java
                || valueClass == Array<String>::class.java
            ) {
                fields.put(field, value)
                continue
            }

            // primitive arrays are stored as boxed copies
            if (valueClass == BooleanArray::class.java) {
                val values = value as BooleanArray
                DataValues.TAG
                fields.put(field, Array(values.size) { values[it] })
            } else if (valueClass == ByteArray::class.java) {
                val values = value as ByteArray
                DataValues.TAG
                fields.put(field, Array(values.size) { values[it] })
            } else if (valueClass == IntArray::class.java) {
                val values = value as IntArray
                DataValues.TAG
                fields.put(field, Array(values.size) { values[it] })
            } else if (valueClass == LongArray::class.java) {
                val values = value as LongArray
                DataValues.TAG
                fields.put(field, Array(values.size) { values[it] })
            } else if (valueClass == FloatArray::class.java) {
                val values = value as FloatArray
                DataValues.TAG
                fields.put(field, Array(values.size) { values[it] })
            } else if (valueClass == DoubleArray::class.java) {
                val values = value as DoubleArray
                DataValues.TAG
                fields.put(field, Array(values.size) { values[it] })
            } else {
                // Lists, Shorts, Characters and every other type end up here.
                throw IllegalArgumentException("Key $field has invalid type $valueClass")
            }
        }
    }

    override fun handleCorruption(error: CorruptionError): Any? {
        // Corruption handling is delegated entirely to the transform, and its result is returned.
        return (target as Transform).invoke(error)
    }

    // The pending reset task is cancelled first and reposted at the end, so it runs 2 s after the
    // most recent call.
    override fun y(value: Any?) {
        val state = value as Int
        val fragment = target as ReorderHolder
        val handler = fragment.handler
        val resetTask = fragment.resetTask
        handler.removeCallbacks(resetTask)
        if (fragment.iconView != null) {
            val previous = fragment.viewModel.lastIconState
            val context = fragment.currentContext()
            var drawable: Drawable? = null
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.")
            } else {
                var iconRes = 2131231003
                // A drawable is loaded only for these transitions: 0 to 1, 1 to 2, 2 to 1 and 1 to
                // 3. Any other pair leaves drawable null.
                if (previous != 0 || state != 1) {
                    if (previous == 1 && state == 2) {
                        iconRes = 2131231002
                        drawable = DrawableLoader.getDrawable(context, iconRes)
                    } else if (previous == 2 && state == 1 || previous == 1 && state == 3) {
                        drawable = DrawableLoader.getDrawable(context, iconRes)
                    }
                } else {
                    drawable = DrawableLoader.getDrawable(context, iconRes)
                }
            }
            // With no drawable, the icon and lastIconState are left as they were, so the next
            // transition is judged from the older state.
            if (drawable != null) {
                fragment.iconView.setImageDrawable(drawable)
                // only the changes between states 1 and 2 are animated
                if ((previous != 0 || state != 1) && (previous == 1 && state == 2 || previous == 2 && state == 1)) {
                    DrawableAnimator.start(drawable)
                }
                fragment.viewModel.lastIconState = state
            }
        }
        val helpText = fragment.helpText
        if (helpText != null) {
            // Help text uses the error color only for state 2.
            helpText.setTextColor(if (state == 2) fragment.errorColor else fragment.normalColor)
        }
        handler.postDelayed(resetTask, 2000L)
    }

    override fun zza(content: NativeMedia?) {
        // Nothing happens when the delegate is null.
        val delegate = (target as com.google.android.gms.ads.nativead.i_2).b ?: return
        try {
            // A wrapper passes its inner value and null clears the content. Any other type only
            // logs a warning and leaves the delegate unchanged.
            if (content is NativeMediaWrapper) {
                delegate.zzdD(content.wrapped)
                return
            }
            if (content == null) {
                delegate.zzdD(null)
                return
            }
            AdLogger.warn("Use MediaContent provided by NativeAd.getMediaContent")
        } catch (e: RemoteException) {
            AdLogger.error("Unable to call setMediaContent on delegate", e)
        }
    }

    // With the latch of one from kind 26, whichever of failure, success or cancel arrives first
    // releases waiters. Later calls leave the count at zero.
    override fun onFailure(p0: Exception) {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    override fun onSuccess(p0: Any?) {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    override fun onCanceled() {
        val latch = target as CountDownLatch
        latch.countDown()
    }

}
