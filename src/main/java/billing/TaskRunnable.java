/*
 * Runs one deferred action chosen by an integer type, with target and argument cast to the classes
 * that type requires. The actions are a purchases-query timeout, delivery of a setup result to the
 * client's listener, or adding an unwrapped view to an ad container.
 */
package billing;

import android.view.View;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import ads.client.AdContainer;
import wrappers.ContextWrapper;
import wrappers.ViewWrapper;
import params.ParamHolder;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    // The task type selects how target and argument are interpreted.
    @Override
    public final void run() {
        switch(taskType) {
            case 0: {
                BillingClient billingClient = (BillingClient) target;
                PurchasesResponseListener purchasesResponseListener = (PurchasesResponseListener) argument;
                // Code 9 and the timeout result go to the client first, and then the listener is
                // still called once with the list from zzbw.zzk().
                billingClient.notifyError(9, zzjd.EXECUTE_ASYNC_TIMEOUT, BillingResponses.SERVICE_TIMEOUT);
                purchasesResponseListener.onQueryResponse(zzbw.zzk());
                break;
            }
            case 1: {
                ParamHolder prm = (ParamHolder) target;
                BillingResult billingResult = (BillingResult) argument;
                try {
                    // Any Throwable from the listener is caught and handed to zzc.zzp, so it does
                    // not propagate out of run().
                    BillingClient billingClient2 = (BillingClient) prm.second;
                    billingClient2.listener.onBillingSetupFinished(billingResult);
                } catch (Throwable throwable) {
                    zzc.zzp("BillingClient", "Exception calling onBillingSetupFinished.", throwable);
                }
                break;
            }
            // Every type other than 0 and 1 comes here, and the wrapped argument must unwrap to a
            // View or the cast throws.
            default: {
                AdContainer adContainer = (AdContainer) target;
                ViewWrapper wrappedView = (ViewWrapper) argument;
                View unwrap = (View) ContextWrapper.unwrap(wrappedView);
                adContainer.container.addView(unwrap);
                break;
            }
        }
    }
}
