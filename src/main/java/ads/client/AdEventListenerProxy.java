/*
 * Client-side binder proxy that sends AdEventListener.notifyEvent over the wrapped binder as
 * transaction code 1.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbcs;

public final class AdEventListenerProxy extends zzbcs implements AdEventListener {
    public AdEventListenerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void notifyEvent() {
        zzda(1, zza());
    }
}
