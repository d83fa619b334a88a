/*
 * Wraps a remote binder as an AdMetadataListener, tagged with the listener descriptor passed to
 * the base class.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbcs;

public final class AdMetadataListenerStub extends zzbcs implements AdMetadataListener {

    public AdMetadataListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

}
