/*
 * Copies the fields of an AdRequestOptions into final fields, wrapping each map and set in an
 * unmodifiable view. The names on the two sides differ, so the constructor's assignments are the
 * only record of which option feeds which field.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class AdRequestConfig {

    public final Date birthday;

    /**
     * Holds the options' ArrayList itself, so changes through either reference are seen by both.
     */
    public final ArrayList contentUrls;
    public final int gender;

    public final Set keywords;

    public final Bundle networkExtras;
    public final Bundle mediationExtras;
    public final Map customTargeting;

    public final int adRequestType;
    public final Set testDevices;
    public final Set neighboringContentUrls;
    public final boolean designedForFamilies;
    public final int maxAdRating;

    public AdRequestConfig(AdRequestOptions options) {
        networkExtras = options.extras;
        mediationExtras = options.networkExtras;
        // These are views, not copies: later changes to the option collections show through, and
        // writes here throw UnsupportedOperationException. A null map or set in the options makes
        // this constructor throw NullPointerException.
        customTargeting = Collections.unmodifiableMap(options.customTargets);
        gender = options.minimumInterval;
        keywords = Collections.unmodifiableSet(options.keywords);
        designedForFamilies = options.cleared;
        testDevices = Collections.unmodifiableSet(options.testDeviceIds);
        maxAdRating = options.timeoutMillis;
        neighboringContentUrls = Collections.unmodifiableSet(options.blockedCategories);
        birthday = options.lastUpdated;
        contentUrls = options.pendingRequests;
        adRequestType = options.maximumInterval;
    }
}
