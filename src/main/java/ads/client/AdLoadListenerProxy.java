/*
 * Implements AdLoadListener on zzbcs, which is built from an IBinder and a string; onAdLoaded
 * passes the number 1 and the result of zza() to zzda.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbcs;

public final class AdLoadListenerProxy extends zzbcs implements AdLoadListener {
    @Override
    public final void onAdLoaded() {
        zzda(1, zza());
    }

    /**
     * Both arguments go unchanged to the zzbcs constructor.
     */
    public AdLoadListenerProxy(final IBinder iBinder, final String str) {
        super(iBinder, str);
    }
}
