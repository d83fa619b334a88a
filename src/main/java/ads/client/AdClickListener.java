/*
 * Declares a binder-capable callback, extending IInterface, with one no-argument click
 * notification.
 */
package ads.client;

import android.os.IInterface;

public interface AdClickListener extends IInterface {
    void onAdClicked();
}
