package com.ixvano.android.dhealthcare.ui.menu

import navigation.HiltFragment
import app.analytics2.AnalyticsTracker

/**
 * Base of the menu top screens: logs [screenName] as a screen view when the screen resumes.
 * [backActionName] is the name the screen logs when it is left by the up button.
 */
abstract class BaseMenuFragment : HiltFragment() {

    abstract val screenName: String

    open val backActionName: String? = null

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.AnalyticsEvents.logScreenView(screenName)
    }
}
