/*
 * Binder interface with a single callback that takes one AdError argument.
 */
package ads.client;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(final AdError adError);
}
