// Stand-in (what it stands in for: the class comment below).
package androidx.appcompat.widget;

import android.util.Log;

import app.analytics2.AppLog;
import app.network.ApiResult;

/**
 * Stand-in for the renamed default-argument bridge of the app's exception logging
 * (AppLog.Logger.logException with its defaults): it hands the call on to the logger given, and
 * gives the repositories' catch blocks their outcome, the failure as an ApiResult.Error.
 */
public final class f1_2 {
    private f1_2() {
    }

    /**
     * Logs the exception through the logger. Bit 2 of mask marks the tag as defaulted (no tag);
     * the level is always the default, error. The last argument is the bridge's unused marker.
     * Returns the exception as the failed result.
     */
    public static ApiResult.Error b(AppLog.Logger logger, Throwable exception, String tag, int mask, Object marker) {
        logger.logException(exception, (mask & 2) != 0 ? null : tag, Log.ERROR);
        return new ApiResult.Error(exception);
    }
}
