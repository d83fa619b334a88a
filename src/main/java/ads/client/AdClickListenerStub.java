/*
 * Receives ad-click calls arriving through a binder and forwards each one to the TextStyler
 * listener given at construction.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;

public final class AdClickListenerStub extends zzbct implements AdClickListener {

    public final TextStyler listener;

    public AdClickListenerStub(TextStyler listener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public final boolean zzdd(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        onAdClicked();
        parcel2.writeNoException();
        return true;
    }
}
