package app.webview

import android.webkit.JavascriptInterface
import app.analytics2.AnalyticsTracker

/**
 * The web views' analytics bridge, added to pages as AnalyticsWebInterface: pages log events and
 * set user properties through the app's analytics.
 */
class AnalyticsInterface {

    /**
     * Logs the event; jsonParams is a JSON object of its parameters (String, Int and Double values).
     */
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        AnalyticsTracker.firebaseAnalytics.b(AnalyticsTracker.events.parseJsonToBundle(jsonParams), name)
    }

    /**
     * Sets a user property; a null value clears it.
     */
    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        AnalyticsTracker.events.setUserProperty(name, value)
    }
}
