package ads.client;

import android.os.IInterface;

/**
 * Binder interface for com.google.android.gms.ads.internal.client.IAdPreloadCallbackV2.
 */
public interface AdPreloadCallbackV2 extends IInterface {

}
