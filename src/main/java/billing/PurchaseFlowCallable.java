/*
 * Wraps one purchase-flow request as a Callable whose call() returns an Object: the service's
 * Bundle on success, or an error result from zzc tagged with a zzjd reason.
 */
package billing;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

// Asks the bound billing service for the purchase flow bundle; failures are turned into error bundles.
public final class PurchaseFlowCallable implements Callable {
    public final BillingClient client;
    public final int apiVersion;
    public final String sku;
    public final String type;
    public final Bundle extraParams;

    public PurchaseFlowCallable(BillingClient billingClient, int apiVersion, String sku, String type, ConnectionState connectionState, Bundle extraParams) {
        this.client = billingClient;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extraParams = extraParams;
    }

    @Override
    public final Object call() {
        zzap service;
        BillingClient client = this.client;
        int apiVersion = this.apiVersion;
        String sku = this.sku;
        String type = this.type;
        Bundle bundle = this.extraParams;
        try {
            // The service reference is read under the client's lock, but the remote call runs
            // after the lock is released, so the lock is never held across it.
            synchronized (client.lock) {
                service = client.service;
            }
            // A null service is reported as SERVICE_DISCONNECTED with the reason
            // SERVICE_RESET_TO_NULL.
            if (service == null) {
                return zzc.zzd(BillingResponses.SERVICE_DISCONNECTED, zzjd.SERVICE_RESET_TO_NULL);
            }
            return service.zzg(apiVersion, client.context.getPackageName(), sku, type, null, bundle);
        } catch (DeadObjectException deadObjectException) {
            return zzc.zze(BillingResponses.SERVICE_DISCONNECTED, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, ExceptionUtils.describe(deadObjectException));
        } catch (Exception exception) {
            return zzc.zze(BillingResponses.ERROR, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, ExceptionUtils.describe(exception));
        }
    }
}
