/*
 * Declares a Binder interface type that adds no methods beyond IInterface.
 */
package ads.client;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {}
