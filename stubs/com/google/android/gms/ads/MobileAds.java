// Stand-in: the Mobile Ads API is not served by any registry here and the ad network is not
// rebuilt: initialization has no adapters to start, and web views are not linked to an ad SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Entry point of the Mobile Ads API.
 */
public class MobileAds {
    private static final Map<WebView, Boolean> registeredWebViews =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static volatile boolean initialized;

    private MobileAds() {
    }

    /**
     * Initializes Mobile Ads. There are no mediation adapters, so it finishes at once and the
     * listener is told with an empty adapter map before this returns.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            InitializationStatus status = () -> Collections.emptyMap();
            listener.onInitializationComplete(status);
        }
    }

    /** Initializes Mobile Ads with no listener. */
    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Whether initialize has been called. */
    public static boolean isInitialized() {
        return initialized;
    }

    /** Registers a web view whose in-app ads are to be linked to the SDK. */
    public static void registerWebView(WebView webView) {
        registeredWebViews.put(webView, Boolean.TRUE);
    }
}
