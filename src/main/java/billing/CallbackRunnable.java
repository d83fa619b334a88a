/*
 * Defers one of several failure or lifecycle callbacks until run() is called, where the integer
 * type given at construction fixes both the action and the class the stored target must be. The
 * billing types either tell a client's listener that the service disconnected or time out a
 * pending retry task. The ad types report a load failure or an empty completion to a remote
 * listener. All other types force-release a timed-out wake lock.
 */
package billing;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.zzbqn;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.Collections;

import ads.client.AdListener;
import ads.AdLoadResult;
import ads.client.InterstitialAdResult;
import ads.NativeAdResult;
import logging.AdLogger;
import params.ParamHolder;
import power.WakeLock;

public final class CallbackRunnable implements Runnable {
    public final int callbackType;
    public final Object callbackTarget;

    /**
     * The target must match the type passed with it, because run() casts it without checking, and
     * a mismatch throws ClassCastException when the task runs.
     */
    public CallbackRunnable(Object callbackTarget, int callbackType) {
        this.callbackType = callbackType;
        this.callbackTarget = callbackTarget;
    }

    // The callback type selects how the target is interpreted.
    @Override
    public final void run() {
        switch(callbackType) {
            case 0: {
                ParamHolder resultHolder = (ParamHolder) callbackTarget;
                try {
                    // The client sits in the holder's second slot; catching Throwable stops a
                    // failing listener from escaping run(), and the error goes to zzc.zzp instead.
                    BillingClient billingClient = (BillingClient) resultHolder.second;
                    billingClient.listener.onBillingServiceDisconnected();
                } catch (Throwable throwable) {
                    zzc.zzp("BillingClient", "Exception calling onBillingServiceDisconnected.", throwable);
                }
                break;
            }
            case 1: {
                RetryTask retryTask = (RetryTask) callbackTarget;
                BillingClient billingClient = retryTask.client;
                // The state is reset to 0 before the timeout is reported and before the retry
                // task's onFailure receives the same SERVICE_TIMEOUT result.
                billingClient.setState(0);
                zzjd timeoutReason = zzjd.EXECUTE_ASYNC_TIMEOUT;
                BillingResult billingResult = BillingResponses.SERVICE_TIMEOUT;
                billingClient.notifyResult(retryTask.requestType, timeoutReason, billingResult);
                retryTask.onFailure(billingResult);
                break;
            }
            case 2: {
                AdListener listener = ((AdLoadResult) callbackTarget).result.listener;
                // A missing listener is skipped without notice, and a RemoteException from the
                // remote call is logged rather than rethrown, here and in types 3 to 5.
                if(listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.error("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 3: {
                AdListener listener = ((InterstitialAdResult) callbackTarget).listener;
                if(listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.error("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 4: {
                zzbqn listener = ((NativeAdResult) callbackTarget).listener;
                if(listener != null) {
                    try {
                        listener.zzb(Collections.emptyList());
                    } catch (RemoteException e) {
                        AdLogger.error("Could not notify onComplete event.", e);
                    }
                }
                break;
            }
            case 5: {
                zzcbg callback = (zzcbg) callbackTarget;
                if(callback != null) {
                    try {
                        callback.zzf(1);
                    } catch (RemoteException e) {
                        AdLogger.warning("#007 Could not call remote method.", e);
                    }
                }
                break;
            }
            // Any type outside 0 to 5 lands here, so the target must then be a WakeLock.
            default: {
                WakeLock wakeLock = (WakeLock) callbackTarget;
                Object object = wakeLock.lock;
                // Holding the wake lock's own lock turns the held check, the release and the
                // cleanup into one step against other code that uses that lock.
                synchronized (object) {
                    if(wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        // If one release does not clear the hold, the count is set to 1 and
                        // finish() is called.
                        if(wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.finish();
                        }
                    }
                }
                break;
            }
        }
    }
}
