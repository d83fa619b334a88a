/*
 * Binder interface exposing the lite SDK version and an adapter creator.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbtt;

public interface LiteSdkInfo extends IInterface {
    LiteSdkVersion getLiteSdkVersion();

    zzbtt getAdapterCreator();
}
