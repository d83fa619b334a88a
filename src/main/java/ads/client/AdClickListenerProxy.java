/*
 * Client-side proxy for AdClickListener. onAdClicked sends code 1 through zzda with the parcel
 * from zza, and adds no arguments.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbcs;

public final class AdClickListenerProxy extends zzbcs implements AdClickListener {
    @Override
    public final void onAdClicked() {
        zzda(1, zza());
    }

    public AdClickListenerProxy(final IBinder iBinder, final String str) {
        super(iBinder, str);
    }
}
