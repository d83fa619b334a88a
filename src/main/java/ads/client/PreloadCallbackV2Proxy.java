/*
 * Types a binder as AdPreloadCallbackV2; the binder and interface name go unchanged to zzbcs.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbcs;

public final class PreloadCallbackV2Proxy extends zzbcs implements AdPreloadCallbackV2 {

    public PreloadCallbackV2Proxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
