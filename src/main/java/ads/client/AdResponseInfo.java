/*
 * Wraps an AdResponseIdProvider and reads its response id once, in the constructor. toString
 * returns that cached id.
 */
package ads.client;

import android.os.RemoteException;

import ads.AdResponseSource;
import logging.AdLogger;

public final class AdResponseInfo implements AdResponseSource {

    public final AdResponseIdProvider responseHolder;
    public final String responseId;

    public AdResponseInfo(final AdResponseIdProvider responseHolder) {
        String id;
        this.responseHolder = responseHolder;
        try {
            id = responseHolder.getResponseId();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            id = null;
        }
        this.responseId = id;
    }

    @Override
    public final String toString() {
        return this.responseId;
    }
}
