package ads.client;

import android.content.Context;

/**
 * Base of the ad-object loaders (BannerAdLoader, InterstitialAdCreator, AppOpenAdLoader, ...). Each
 * loader names three routes to its object: a fallback that needs no services, a call through a
 * client API creator, and a direct call through the in-process factory.
 */
public abstract class AdCallable {
    /** The object made without any service; may be null. */
    public abstract Object createFallback();

    /** The object made through the given client API creator; null on failure. */
    public abstract Object createWithCreator(AdLoaderBuilderCreator creator);

    /** The object made through the in-process factory; null on failure. */
    public abstract Object createDirectly();

    /**
     * Makes the object: the direct route unless fallbackOnly, then the fallback when that gave
     * nothing. No client API creator can be loaded in this build, so the creator route is not
     * tried here.
     */
    public final Object resolve(Context context, boolean fallbackOnly) {
        Object result = fallbackOnly ? null : createDirectly();
        return result != null ? result : createFallback();
    }
}
