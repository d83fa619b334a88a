/*
 * Calling-side proxy for AdInspectorClosedListener. onAdInspectorClosed writes the AdError into
 * the parcel from zza and sends it as code 1, the code that AdInspectorClosedListenerStub
 * dispatches.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcs;
import com.google.android.gms.internal.ads.zzbcu;

public final class AdInspectorClosedListenerProxy extends zzbcs implements AdInspectorClosedListener {
    @Override
    public final void onAdInspectorClosed(final AdError adError) {
        Parcel data = zza();
        zzbcu.zzc(data, adError);
        zzda(1, data);
    }

    public AdInspectorClosedListenerProxy(final IBinder iBinder, final String str) {
        super(iBinder, str);
    }
}
