/*
 * Declares a binder-capable callback, extending IInterface, with one no-argument load
 * notification.
 */
package ads.client;

import android.os.IInterface;

public interface AdLoadListener extends IInterface {
    void onAdLoaded();
}
