/*
 * Binder-side AdEventListener stub whose interface descriptor is supplied by the caller. Its
 * dispatch method returns false for every transaction code except 1.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;

public final class AdEventListenerStub extends zzbct implements AdEventListener {

    @Override
    public final boolean zzdd(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        throw null;
    }

    @Override
    public final void notifyEvent() {
        throw null;
    }

    public AdEventListenerStub(String descriptor) {
        super(descriptor);
    }
}
