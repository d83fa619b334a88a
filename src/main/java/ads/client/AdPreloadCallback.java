package ads.client;

import android.os.IInterface;

/**
 * Binder interface for com.google.android.gms.ads.internal.client.IAdPreloadCallback.
 */
public interface AdPreloadCallback extends IInterface {

}
