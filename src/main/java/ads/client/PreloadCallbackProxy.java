/*
 * Types a binder as AdPreloadCallback; the binder and interface name go unchanged to zzbcs.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbcs;

public final class PreloadCallbackProxy extends zzbcs implements AdPreloadCallback {

    public PreloadCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
