package com.ixvano.android.dhealthcare.ui.start;

import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCookieManager;

/**
 * The host's cookie manager (robolectric.properties names it): Robolectric's, except that a
 * cookie asked for an address that doesn't parse is none, as the device's WebView answers, where
 * Robolectric throws. The push registration asks for the cookie of an address that the code hides.
 */
@Implements(CookieManager.class)
public class DeviceCookieManagerShadow extends ShadowCookieManager {
    private static RoboCookieManager cookieManager;

    @Implementation
    protected static CookieManager getInstance() {
        if (cookieManager == null) {
            cookieManager = new RoboCookieManager() {
                @Override
                public String getCookie(String url) {
                    try {
                        return super.getCookie(url);
                    } catch (IllegalArgumentException unparsedAddress) {
                        return null;
                    }
                }
            };
        }
        return cookieManager;
    }

    @Resetter
    public static void reset() {
        cookieManager = null;
    }
}
