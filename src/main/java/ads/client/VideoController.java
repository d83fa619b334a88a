/*
 * Binder-capable video control: play, pause and stop drive playback, getters report timing, mute
 * and state, and a lifecycle listener is set and read back.
 */
package ads.client;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void play();
    void pause();
    void stop();

    float getDuration();
    float getCurrentTime();
    float getAspectRatio();

    boolean isMuted();
    void setMuted(boolean muted);

    int getPlaybackState();
    boolean isCustomControlsEnabled();
    boolean hasVideoContent();

    void setListener(VideoLifecycleListener listener);
    VideoLifecycleListener getListener();

}
