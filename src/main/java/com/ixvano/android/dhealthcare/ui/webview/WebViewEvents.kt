package com.ixvano.android.dhealthcare.ui.webview

import app.analytics2.AnalyticsTracker

/**
 * Logs a web view screen's named event, such as the return from a help page.
 */
internal fun logEvent(eventName: String) = AnalyticsTracker.logEvent(eventName)
