package ads.client;

import android.view.ViewGroup;

import app.ads.VideoLifecycleManager;

/**
 * The inside of an ad view: the view group ads are added to, the ad manager serving it (null until
 * one is set) and the video lifecycle of the loaded ad.
 */
public final class AdViewHolder {
    public final ViewGroup container;
    public final VideoLifecycleManager lifecycleManager = new VideoLifecycleManager();
    public AdServiceInterface adService;

    public AdViewHolder(ViewGroup container) {
        this.container = container;
    }
}
