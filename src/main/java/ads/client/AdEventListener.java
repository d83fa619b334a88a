/*
 * Binder interface with one no-argument event notification.
 */
package ads.client;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void notifyEvent();
}
