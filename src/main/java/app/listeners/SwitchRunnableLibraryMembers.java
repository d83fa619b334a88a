/*
 * Runs one of many unrelated tasks picked by kind, each casting target to the type its case needs.
 * The tasks are recreating an activity, nudging widgets, dispatching lifecycle events, running
 * pending work, persisting a string queue, timing out a messaging intent, and stepping spring
 * animations by one frame. Any other kind loads the emoji font. kind must match target's type, or
 * the cast throws ClassCastException. Case 24 posts the handler's frame runnable again while
 * springs remain. The default case reports success or failure to its callback under the loader's
 * lock.
 */
package app.listeners;

// Library code that R8 had merged into SwitchRunnable (first commit): switch cases and members that nothing in
// the app constructs (androidx/Material/Play review/Firebase internals). Moved here out of the build; see README.

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.UpdateNoteActivity;
import binding.ConnectorTask;
import binding.ServiceConnector;
import bridge.EmojiFont;
import bridge.ServiceIntentTask;
import buffers.BufferMapper;
import app.dispatch3.CallbackDispatcher;
import collections.TimedMap;
import compat.ContextServices;
import database.NodeReference;
import dialogs.DialogContext;
import documents.DocumentSource;
import drag.DragHelper;
import emoji.MetadataParser;
import endicons.ClearTextIcon;
import endicons.DropdownIcon;
import fontinfo.FontInfo;
import fontloading.FontLoader;
import frames.RunnableFrameCallback;
import handles.DocumentHandle;
import holders.ExperimentState;
import jobs.DocumentJob;
import loading.LoadCallback;
import logging.ServiceLogger;
import metadata.FontMetadata;
import app.dispatch2.MultiListener;
import navigation.NavigationCallback;
import network.ConnectionCheck;
import pending.PendingAction;
import pending.PendingDispatcher;
import physics.SpringState;
import prefs.PreferenceQueue;
import recreation.RecreateLifecycleCallbacks;
import recreation.RecreateSupport;
import results.SuccessResult;
import review.ReviewClient;
import review.ReviewRequestTask;
import reviewcodes.ReviewErrorCodes;
import runnables.PairRunnable;
import selectors.ResultDispatcher;
import settling.SettleTracker;
import snackbars.SnackbarBuilder;
import springs.DurationScaleListener;
import springs.FrameCallbackHandler;
import springs.SpringModel;
import springs.SpringMotion;
import typefaces.TypefaceSupport;
import views.ViewReference;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

final class SwitchRunnableLibraryMembers {
    /**
     * kind selects the case in run; every case takes its object from target.
     */
    public int kind;
    public Object target, first, payload, second, third;

    public final void run() {
        switch (kind) {
            case 6:
                // A finishing activity is left alone. Plain recreate() is used on API 28+, on 26
                // and 27 when relaunchMethod is missing, and when neither stop hook is set; only
                // otherwise is the reflective path taken.
                final Activity activity1 = (Activity) target;
                if (!activity1.isFinishing()) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity1.recreate();
                    } else if ((Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && RecreateSupport.relaunchMethod == null) {
                        activity1.recreate();
                    } else if (RecreateSupport.legacyStopHook == null && RecreateSupport.stopHook == null) {
                        activity1.recreate();
                    } else {
                        try {
                            Object activityToken = RecreateSupport.tokenField.get(activity1);
                            // A null token or thread field falls back to plain recreate, and
                            // return leaves run at once.
                            if (activityToken == null) {
                                activity1.recreate();
                                return;
                            }

                            Object thread = RecreateSupport.threadField.get(activity1);
                            if (thread == null) {
                                activity1.recreate();
                                return;
                            }

                            Application application = activity1.getApplication();
                            // The lifecycle callbacks are registered before the relaunch.
                            // PairRunnable 12 carries them and the token and runs later on
                            // mainHandler's looper, not inline.
                            RecreateLifecycleCallbacks lifecycleCallbacks = new RecreateLifecycleCallbacks(activity1);
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                            RecreateSupport.mainHandler.post(new PairRunnable(12, lifecycleCallbacks, activityToken));
                            boolean isLegacy = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;

                            try {
                                // on API 26 and 27 the activity is relaunched through the reflected method
                                if (isLegacy) {
                                    // The nine arguments must match the reflected method's
                                    // parameters, or invoke throws and the catch below recreates
                                    // plainly.
                                    RecreateSupport.relaunchMethod.invoke(thread, activityToken, (Object) null, (Object) null, 0, Boolean.FALSE, (Object) null, (Object) null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity1.recreate();
                                }
                            } finally {
                                // Queued in finally, so the step-13 runnable with the application
                                // and callbacks is posted even when the relaunch throws.
                                RecreateSupport.mainHandler.post(new PairRunnable(13, application, lifecycleCallbacks));
                            }
                        } catch (Throwable error) {
                            // Any Throwable from reflection, such as IllegalAccessException, still
                            // ends in a plain recreate.
                            activity1.recreate();
                        }
                    }
                }
                break;
            case 7:
                MaterialButton.a((MaterialButton)this.target);
                break;
            case 8:
                ((CarouselLayoutManager)this.target).r0();
                break;
            case 9:
                View view = (View)this.target;
                InputMethodManager imm = ContextServices.getSystemService(view.getContext(), InputMethodManager.class);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT: the keyboard is shown as if not
                // explicitly requested by the user.
                imm.showSoftInput(view, 1);
                break;
            case 10:
                ItemHolder itemHolder = (ItemHolder)this.target;
                NavigationCallback headerCallback = (NavigationCallback)itemHolder.callback;
                // With no callback set, nothing happens.
                if (headerCallback != null) {
                    headerCallback.onUpdate((NavigationView)itemHolder.startView, (NavigationView)itemHolder.endView, true);
                }
                break;
            case 11:
                View cachedView = ((ViewReference)this.target).view;
                ViewParent parent = cachedView.getParent();
                // Only a ViewGroup parent can drop the view. A view still holding a parent cannot
                // be added elsewhere, because addView throws IllegalStateException.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(cachedView);
                }
                break;
            case 12:
                androidx.lifecycle.H_2 fragmentLifecycleDispatcher = (androidx.lifecycle.H_2)this.target;
                androidx.lifecycle.v_2 frag_registry = fragmentLifecycleDispatcher.f;
                // Within one pass ON_PAUSE is dispatched first. ON_STOP follows only when c is
                // already set, either earlier or by the branch just above.
                if (fragmentLifecycleDispatcher.b == 0) {
                    fragmentLifecycleDispatcher.c = true;
                    frag_registry.d(androidx.lifecycle.n_2.ON_PAUSE);
                }

                if (fragmentLifecycleDispatcher.a == 0 && fragmentLifecycleDispatcher.c) {
                    frag_registry.d(androidx.lifecycle.n_2.ON_STOP);
                    fragmentLifecycleDispatcher.d = true;
                }
                break;
            case 13:
                SettleTracker f = (SettleTracker)this.target;
                // posted is reset before the settle check, whichever branch follows.
                f.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) f.behavior;
                DragHelper viewDragHelper = sideSheetBehavior.x;
                // While the drag helper is still settling, another settle step is scheduled for
                // the same targetState. Only once it stops, and only when w is 2, is x called.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    f.schedule(f.targetState);
                } else if (sideSheetBehavior.w == 2) {
                    sideSheetBehavior.x(f.targetState);
                }
                break;
            case 14:
                PendingAction v21ImplBase = (PendingAction) this.target;
                Runnable onStoppedListener = v21ImplBase.runnable;
                // The runnable is cleared after running, so a second run of this case does
                // nothing.
                if (onStoppedListener != null) {
                    onStoppedListener.run();
                    v21ImplBase.runnable = null;
                }
                break;
            case 15:
                PendingDispatcher dispatcher = (PendingDispatcher) this.target;
                PendingDispatcher.dispatch(dispatcher);
                break;
            case 16:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                int[] iArr = SwipeRefreshLayout.c0;
                swipeRefreshLayout.l();
                break;
            case 17:
                ClearTextIcon autoCompleteTextView = (ClearTextIcon) this.target;
                autoCompleteTextView.updateVisibility(true);
                break;
            case 18:
                // sync the icon state with the popup
                DropdownIcon filter = (DropdownIcon) this.target;
                // The popup's current showing state is pushed into both setExpanded and the
                // expanded field, so the two agree.
                boolean showList = filter.autoCompleteView.isPopupShowing();
                filter.setExpanded(showList);
                filter.expanded = showList;
                break;
            case 19:
                TextInputLayout inputLayout = (TextInputLayout) this.target;
                inputLayout.e.requestLayout();
                break;
            case 20:
                ((ResultDispatcher)target)
                        .getCallback()
                        .onError(
                                new SuccessResult(
                                        4,
                                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an"
                                                + " Activity-based context."));
                break;
            case 21:
                DocumentJob helper3 = (DocumentJob) target;
                DocumentSource doc = (DocumentSource) helper3.document;
                ((DocumentHandle) doc).addListener(new ExportResultCallback(helper3, 28));
                break;
            case 22:
                persistEntries();
                break;
            case 23:
                ServiceIntentTask firebaseService = (ServiceIntentTask) target;
                // A null intent action is printed as "null" by string concatenation.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + firebaseService.intent.getAction()
                        + " finishing.");
                // trySetResult returns false instead of throwing when the task already completed,
                // so a timeout after normal completion causes no error.
                firebaseService.result.trySetResult(null);
                break;
            case 24:
                // advance every running spring by one frame
                FrameCallbackHandler animationHandler = (FrameCallbackHandler) ((FrameCallbackHandler)target).callbackDispatcher.handler;
                // Both readings use uptimeMillis. frameTimeMs times the spring steps;
                // transferCallbacks is compared with delayed start times.
                long frameTimeMs = SystemClock.uptimeMillis();
                ArrayList<SpringMotion> convertedList = animationHandler.animations;
                long transferCallbacks = SystemClock.uptimeMillis();

                for(int i = 0; i < convertedList.size(); ++i) {
                    SpringMotion animation = (SpringMotion)convertedList.get(i);
                    if (animation != null) {
                        TimedMap hashMap = animationHandler.delayedStartTimes;
                        Long lastTime2 = (Long)hashMap.get(animation);
                        if (lastTime2 != null) {
                            // A spring whose delayed start is still in the future is skipped this
                            // frame. Once due, its entry is removed so it is not checked again.
                            if (lastTime2 >= transferCallbacks) {
                                continue;
                            }

                            hashMap.remove(animation);
                        }

                        long lastFrameTime = animation.lastFrameTime;
                        // A lastFrameTime of 0 marks a spring's first frame: the time is recorded
                        // and the current value is applied without advancing.
                        if (lastFrameTime == 0L) {
                            animation.lastFrameTime = frameTimeMs;
                            animation.applyValue(animation.value);
                        } else {
                            animation.lastFrameTime = frameTimeMs;
                            float durationScale = SpringMotion.getHandler().durationScale;
                            // Elapsed time is divided by the duration scale. 16 ms at scale 0.5
                            // becomes 32 ms. Scale 0 gives Integer.MAX_VALUE ms, which lets the
                            // spring jump toward its end at once.
                            long lastRunningTime = durationScale == 0.0F ? 2147483647L : (long)((frameTimeMs - lastFrameTime) / durationScale);
                            boolean finished;
                            // An end request snaps to the final position, first applying any
                            // pending final position, and finishes the spring this frame.
                            if (animation.endRequested) {
                                float stiffness = animation.pendingFinalPosition;
                                // Float.MAX_VALUE is the marker for no pending final position, and
                                // is written back once a pending value is used.
                                if (stiffness != 3.4028235E38F) {
                                    animation.spring.finalPosition = (double)stiffness;
                                    animation.pendingFinalPosition = 3.4028235E38F;
                                }

                                animation.value = (float)(double)animation.spring.finalPosition;
                                animation.velocity = 0.0F;
                                animation.endRequested = false;
                                finished = true;
                            } else {
                                // A target changed mid-flight is split: the first half of the
                                // elapsed time runs toward the old target, the second half toward
                                // the new. 32 ms becomes 16 + 16.
                                if (animation.pendingFinalPosition != 3.4028235E38F) {
                                    SpringModel spring1 = animation.spring;
                                    double lastPosition1 = (double)animation.value;
                                    double lastVelocity1 = (double)animation.velocity;
                                    long halfTime = lastRunningTime / 2L;
                                    SpringState outputState1 = spring1.advance(lastPosition1, lastVelocity1, halfTime);
                                    SpringModel spring2 = animation.spring;
                                    spring2.finalPosition = (double)animation.pendingFinalPosition;
                                    animation.pendingFinalPosition = 3.4028235E38F;
                                    SpringState outputState2 = spring2.advance(outputState1.value, outputState1.velocity, halfTime);
                                    animation.value = outputState2.value;
                                    animation.velocity = outputState2.velocity;
                                } else {
                                    SpringState outputState = animation.spring.advance(animation.value, animation.velocity, lastRunningTime);
                                    animation.value = outputState.value;
                                    animation.velocity = outputState.velocity;
                                }

                                // The value is clamped to the finite float range so later
                                // arithmetic never sees infinity.
                                animation.value = Math.min(animation.value, Float.MAX_VALUE);
                                animation.value = Math.max(animation.value, -3.4028235E38F);
                                // The spring finishes only when both velocity and distance to the
                                // final position are under their thresholds; it then snaps exactly
                                // onto the final position.
                                if (Math.abs(animation.velocity) < animation.spring.velocityThreshold && Math.abs(animation.value - (float)(double)animation.spring.finalPosition) < animation.spring.valueThreshold) {
                                    animation.value = (float)(double)animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    finished = true;
                                } else {
                                    finished = false;
                                }
                            }

                            animation.value = Math.min(animation.value, Float.MAX_VALUE);
                            animation.value = Math.max(animation.value, -3.4028235E38F);
                            animation.applyValue(animation.value);
                            // A finished spring's slot is set to null instead of removed, with
                            // listDirty set, so indices of the list being iterated do not shift;
                            // compaction happens after the loop.
                            if (finished) {
                                ArrayList endListeners = animation.endListeners;
                                animation.running = false;
                                FrameCallbackHandler handler = SpringMotion.getHandler();
                                handler.delayedStartTimes.remove(animation);
                                int index = handler.animations.indexOf(animation);
                                if (index >= 0) {
                                    handler.animations.set(index, null);
                                    handler.listDirty = true;
                                }

                                // Resetting to 0 makes the next start take the first-frame branch
                                // again.
                                animation.lastFrameTime = 0L;

                                for(int j = 0; j < endListeners.size(); ++j) {
                                    if (endListeners.get(j) != null) {
                                        throw new ClassCastException();
                                    }
                                }

                                // Nulls are removed back to front so the remaining indices stay
                                // valid.
                                for(int j = endListeners.size() - 1; j >= 0; --j) {
                                    if (endListeners.get(j) == null) {
                                        endListeners.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }

                if (animationHandler.listDirty) {
                    for(int i = convertedList.size() - 1; i >= 0; --i) {
                        if (convertedList.get(i) == null) {
                            convertedList.remove(i);
                        }
                    }

                    // ValueAnimator's duration-scale listener API exists from API 33; once no
                    // springs remain, the listener is unregistered and its holder cleared.
                    if (convertedList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ExperimentState helper = animationHandler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener)helper.value);
                        helper.value = null;
                    }

                    animationHandler.listDirty = false;
                }

                // The next frame callback is posted only while springs remain, so stepping stops
                // by itself when the list empties.
                if (convertedList.size() > 0) {
                    ExperimentState choreographerWrapper = animationHandler.choreographerHolder;
                    ((Choreographer)choreographerWrapper.value).postFrameCallback(new RunnableFrameCallback(animationHandler.frameRunnable));
                }
                break;
            default:
                // load the emoji font and report the result to the callback
                FontLoader fontCompat = (FontLoader) target;
                synchronized (fontCompat.lock) {
                    // A null callback leaves no one to report to, so the font is not fetched; the
                    // check runs under lock.
                    if (fontCompat.callback == null) {
                        return;
                    }
                }

                FontInfo fontRequest = null;
                try {
                    fontRequest = fontCompat.fetchFont();
                    int resultCode = fontRequest.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontCompat.lock) {
                        }
                    }

                    // Only result code 0 builds the font; any other code throws with the code in
                    // the message, and the catch below turns it into onFailed.
                    if (resultCode == 0) {
                        EmojiFont success;
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");

                            Typeface typeface;
                            Context mContext = fontCompat.context;
                            com.bumptech.glide.c_2.b("TypefaceCompat.createFromFontInfo");
                            try {
                                typeface = TypefaceSupport.impl.createFromFontInfo(mContext, new FontInfo[]{fontRequest}, 0);
                            } finally {
                                Trace.endSection();
                            }

                            MappedByteBuffer buffer = BufferMapper.map(fontCompat.context, fontRequest.uri);
                            // A missing buffer or typeface throws "Unable to open file.", which
                            // also ends in onFailed.
                            if (buffer != null && typeface != null) {
                                FontMetadata builtEmoji;
                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                    builtEmoji = MetadataParser.parse(buffer);
                                    success = new EmojiFont(typeface, builtEmoji);
                                } finally {
                                    Trace.endSection();
                                }
                            } else {
                                throw new RuntimeException("Unable to open file.");
                            }
                        } finally {
                            Trace.endSection();
                        }

                        synchronized (fontCompat.lock) {
                            // The callback is read again under the lock rather than reusing the
                            // earlier check.
                            LoadCallback callback = fontCompat.callback;
                            if (callback != null) {
                                callback.onLoaded(success);
                            }
                        }

                        // cleanup runs on the success path here and on the failure path in the
                        // catch.
                        fontCompat.cleanup();
                        return;
                    } else {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                } catch (Throwable t) {
                    synchronized (fontCompat.lock) {
                        LoadCallback callback = fontCompat.callback;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }

                    fontCompat.cleanup();
                    break;
                }


        }
    }

    private void persistEntries(){
        PreferenceQueue queue = (PreferenceQueue) this.target;
        // The deque's monitor is held for the whole join and write, so no thread synchronizing on
        // it can change the entries mid-iteration.
        synchronized ((ArrayDeque) queue.entries){
            SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
            String key = (String) queue.key;
            StringBuilder builder = new StringBuilder();
            for (String entry : (ArrayDeque<String>) queue.entries) {
                builder.append(entry);
                // The separator follows every entry, including the last: entries "a" and "b" with
                // "," give "a,b,".
                builder.append((String) queue.separator);
            }
            // commit writes synchronously, unlike apply, so the value is on disk when this
            // returns.
            editor.putString(key, builder.toString()).commit();
        }
    }
}
