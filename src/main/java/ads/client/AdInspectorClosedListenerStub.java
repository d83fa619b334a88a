/*
 * Receiving side of AdInspectorClosedListener. zzdd unpacks incoming code-1 calls and forwards the
 * AdError to the subclass's onAdInspectorClosed.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbcu;

public abstract class AdInspectorClosedListenerStub extends zzbct implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean zzdd(final int i, final Parcel parcel, final Parcel parcel2, final int i2) {
        // Any other code returns false without writing a reply.
        if (i != 1) {
            return false;
        }
        final AdError adError = (AdError) zzbcu.zzb(parcel, AdError.CREATOR);
        zzbcu.zzh(parcel);
        onAdInspectorClosed(adError);
        // The reply is written only after the callback returns.
        parcel2.writeNoException();
        return true;
    }
}
