package ads.client;

import android.os.IInterface;

/**
 * Controls the video of an ad (IVideoController). VideoControllerStub serves it; VideoControllerProxy
 * calls it across a binder.
 */
public interface VideoController extends IInterface {
    void play();

    void pause();

    void setMuted(boolean muted);

    boolean isMuted();

    int getPlaybackState();

    float getDuration();

    float getCurrentTime();

    void setLifecycleCallback(MobileAdsSettingManager2 callbacks);

    float getAspectRatio();

    boolean isCustomControlsEnabled();

    MobileAdsSettingManager2 getVideoLifecycle();

    boolean isClickToExpandEnabled();

    void stop();
}
