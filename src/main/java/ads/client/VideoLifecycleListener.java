/*
 * Callback contract for video start, play, pause, end and mute changes, callable over a binder.
 */
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleListener extends IInterface {
    void onVideoStart();
    void onVideoPlay();
    void onVideoPause();
    void onVideoEnd();
    void onVideoMuteChanged(boolean mute);
}
