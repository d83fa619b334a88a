/*
 * Runs one deferred action chosen by action, casting target and payload to the types that case
 * expects, so a mismatched pair fails with ClassCastException only when run() is called. Cases 3
 * and 4 hand a value to a one-shot provider or a pending queue; 5, 7 and 18 wrap another Runnable
 * with a thread priority or a release step; 6 and 21 run a computation and route its result or
 * exception to a completer. Cases 8 to 17 forward a token, message, typeface, callback or result
 * to a listener, 19 and 20 finish a job or handle an intent, 22 logs a config assignment, and any
 * other action restores a stored token.
 */
package app.listeners


// Library code that R8 had merged into BackgroundActionRunner (first commit): the cases 3-22 and
// else that nothing in the app constructs. Moved here out of the build (not in app/pom.xml's list).
import android.app.job.JobParameters
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.widget.Toast
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.b_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.bratelor.draridex.HomeActivity
import components.DeferredProvider
import components.PendingValueQueue
import executors.PriorityRunnable
import executors.SemaphoreRunnable
import executors.TaskCompleter
import events.EventSink
import ui.CallbackRunnable
import app.dispatch2.MultiListener
import tokens.AppCheckToken
import callbacks.CallResult
import callbacks.ResultCallback
import results.ErrorResult
import results.SuccessResult
import activity.CallbackHolder
import activity.CallbackItem
import dispatch.ResultDispatcher
import inject.DeferredListener
import inject.DeferredValue
import compat.GuardedRunnable
import fonts.TypefaceCallback
import messages.MessageEvent
import work.CallableTask
import work.IntentHandler
import config.ConfigHolder
import configdata.ConfigPayload
import analytics.AnalyticsHost
import analytics.AnalyticsLogger
import util.TokenTypeUtil
import appcheck.AppCheckStorage
import appcheck.AppCheckTask
import appcheck.TokenEvent
import java.util.concurrent.Callable

/**
 * Runs one of several deferred actions, selected by [action], on [target] with [payload].
 */
class BackgroundActionRunnerLibraryMembers(
    private val action: Int,
    private val target: Any,
    private val payload: Any?,
) : Runnable {
    override fun run() {
        var savedImage: String? = null
        when (action) {
            3 -> { // hands the value to the waiting listener, once only
                val d = target as DeferredProvider
                val value = payload as DeferredValue?
                check(d.value === DeferredProvider.UNSET) { "provide() can be called only once." }
                // Reading and clearing the listener and storing the value happen under one lock on
                // d, so a second call finds the value set and fails the check above; the listener
                // itself is called after the lock is released.
                val f: DeferredListener?
                synchronized(d) {
                    f = d.listener
                    d.listener = null
                    d.value = value
                }
                f!!.onProvided(value)
            }
            4 -> { // queues the value until the set is resolved
                val q = target as PendingValueQueue
                val value = payload as DeferredValue?
                synchronized(q) {
                    // Until resolved exists, values wait in pending; afterwards each value is
                    // unwrapped with get() and added straight to resolved, which needs a non-null
                    // value.
                    if (q.resolved == null) {
                        q.pending.add(value)
                    } else {
                        q.resolved!!.add(value!!.get())
                    }
                }
            }
            5 -> {
                val r = target as PriorityRunnable
                val origin = payload as Runnable
                // setThreadPriority changes the current worker thread and stays in effect after
                // origin returns; a null threadPolicy leaves StrictMode unchanged.
                Process.setThreadPriority(r.priority)
                r.threadPolicy?.let(StrictMode::setThreadPolicy)
                origin.run()
            }
            6 -> {
                val callable = target as Callable<*>
                val t = payload as MultiListener
                // The completer is the listener's target; call()'s value goes to setResult, while
                // any Exception goes to setError instead of propagating, though Errors still
                // escape.
                val completer = t.target as TaskCompleter<Any>

                try {
                    completer.setResult(callable.call())
                } catch (e: Exception) {
                    completer.setError(e)
                }
            }
            7 -> {
                val g = target as SemaphoreRunnable
                val origin = payload as Runnable
                val sem = g.semaphore

                // finally releases the permit whether origin returns or throws, then calls
                // afterRun, so a throwing runnable cannot keep a permit.
                try {
                    origin.run()
                } finally {
                    sem.release()
                    g.afterRun()
                }
            }
            8 -> {
                val eventSink = target as EventSink
                val pigeonUser = payload as TokenEvent

                // Only the token string is forwarded; case 9 does the same with the event's
                // message.
                eventSink.send(pigeonUser.token)
            }
            9 -> {
                val eventSink = target as EventSink
                val pigeonEvent = payload as MessageEvent

                eventSink.send(pigeonEvent.message)
            }
            10 -> {
                val c = target as TypefaceCallback
                val typeface = payload as Typeface

                c.onFontLoaded(typeface)
            }
            11 -> {
                val c = target as CallbackHolder
                val cb = payload as CallbackItem

                // The callback item is not run here: it is wrapped with its holder and posted to
                // the holder's callbacks.
                c.callbacks.post(CallbackRunnable(cb, c))
            }
            12 -> {
                val c = target as ResultCallback
                // Field a of the payload is what reaches onResult; case 16 passes the same field
                // to onError.
                val result = (payload as kotlin.jvm.internal.p_2).a

                c.onResult(result)
            }
            13 -> {
                val c = target as ResultCallback
                val error = payload as Exception

                // The exception becomes an ErrorResult holding only its message, which may be
                // null; the stack trace is not passed on.
                c.onResult(ErrorResult(error.message))
            }
            14 -> {
                val c = target as ResultCallback

                // payload reaches onResult unchanged, null included.
                c.onResult(payload)
            }
            15 -> {
                val c = target as ResultDispatcher
                val response = payload as CallResult

                c.callback().onResult(response)
            }
            16 -> {
                val c = target as ResultDispatcher
                val error = (payload as kotlin.jvm.internal.p_2).a

                c.callback().onError(error)
            }
            17 -> {
                val c = target as ResultDispatcher
                val success = payload as SuccessResult

                c.callback().onError(success)
            }
            18 -> {
                val w = target as GuardedRunnable
                val origin = payload as Runnable

                // As in case 7, release runs in finally even when origin throws.
                try {
                    origin.run()
                } finally {
                    w.release()
                }
            }
            19 -> {
                val s = target as JobInfoSchedulerService
                val p = payload as JobParameters

                // false tells JobScheduler the job needs no reschedule.
                s.jobFinished(p, false)
            }
            20 -> {
                (target as IntentHandler).handle(payload as Intent)
            }
            21 -> {
                val c = target as CallableTask
                val completionSource = payload as TaskCompletionSource<Any>
                try {
                    // Same routing as case 6, but the outcome lands on a TaskCompletionSource:
                    // compute()'s value as result, an Exception through setException.
                    completionSource.setResult(c.compute())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            22 -> { // logs the personalization assignment of "new_verion_code" once per choice
                val c = target as ConfigHolder
                val update = payload as ConfigPayload

                val analyticsDeferred = c.experiments
                // Each early return skips all logging: analytics not yet available, or an empty
                // values or defaults object.
                val analytics = analyticsDeferred.analyticsDeferred.get() as AnalyticsHost? ?: return
                val configs = update.values
                if (configs.length() < 1) return
                val defaultConfigs = update.defaults
                if (defaultConfigs.length() < 1) return

                run {
                val newVerObject = configs.optJSONObject("new_verion_code")

                if (newVerObject == null) return@run

                val configId = newVerObject.optString("choiceId")
                if (configId.isEmpty()) return@run

                // The overrides map is checked and updated under its own lock, so a repeated
                // choiceId logs nothing; e.g. choiceId "a" then "a" logs once, "a" then "b" logs
                // twice.
                synchronized(analyticsDeferred.overrides) {
                    if (configId == analyticsDeferred.overrides["new_verion_code"]) return@run
                    analyticsDeferred.overrides["new_verion_code"] = configId
                }
                val params = b_2.e("arm_key", "new_verion_code")
                params.putString("arm_value", defaultConfigs.optString("new_verion_code"))
                params.putString("personalization_id", newVerObject.optString("personalizationId"))
                // optInt and optString fall back to -1 and the empty string, so missing fields are
                // still sent with those values.
                params.putInt("arm_index", newVerObject.optInt("armIndex", -1))
                params.putString("group", newVerObject.optString("group"))
                val logger = analytics as AnalyticsLogger
                logger.logEvent("fp", "personalization_assignment", params)

                // A second event carries only the choice id under _fpid.
                val expParams = Bundle()
                expParams.putString("_fpid", configId)
                logger.logEvent("fp", "_fpc", expParams)
                }
            }
            else -> { // restores the stored app check token, dropping it if its type can't be parsed
                val result = target as AppCheckTask
                val task = payload as TaskCompletionSource<Any?>

                val storage = result.storage
                val tag = AppCheckStorage.logger.tag
                val prefs = storage.prefs
                // Both keys must be present; if either is missing no token is restored, yet the
                // task still completes below.
                val tokenType = (prefs.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val storedToken = (prefs.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var token: AppCheckToken? = null
                if (tokenType != null && storedToken != null) {
                    try {
                        // The stored name maps to 1 or 2; any other name throws into the catch,
                        // which deletes both keys so the same unreadable entry isn't parsed again.
                        val typeIndex = when (tokenType) {
                            "DEFAULT_APP_CHECK_TOKEN" -> 1
                            "UNKNOWN_APP_CHECK_TOKEN" -> 2
                            else -> throw IllegalArgumentException(
                                "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType." + tokenType
                            )
                        }
                        // Which token factory runs depends on the ordinal TokenTypeUtil returns
                        // for that index; any other ordinal only logs.
                        when (TokenTypeUtil.ordinal(typeIndex)) {
                            0 -> token = AppCheckToken.fromDefaultToken(storedToken)
                            1 -> token = AppCheckToken.fromUnknownToken(storedToken)
                            else -> Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(
                            tag,
                            b_2.o("Failed to parse TokenType of stored token  with type [", tokenType, "] with exception: ")
                                .append(e.message).toString(),
                            null
                        )
                        (prefs.get() as SharedPreferences).edit()
                            .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }
                // result.token is replaced only when a token was built; the task then completes
                // with null either way.
                token?.let { result.token = it }
                task.setResult(null)
            }
        }
    }
}
