/*
 * Binder proxy bound to the IMobileAdsSettingManagerCreator descriptor; it declares no methods of
 * its own.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbcs;

public final class MobileAdsSettingManagerCreatorProxy extends zzbcs {
    public MobileAdsSettingManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
