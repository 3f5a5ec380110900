package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.navigation.fragment.findNavController
import app.analytics2.AnalyticsTracker
import com.ixvano.android.dhealthcare.R

/**
 * The account menu's cancel-paid-service row: logs the cancel trigger and event, then opens the
 * cancel page in the menu web view (as the row's click handler in the Java click classes does).
 */
fun AccountMenuFragment.cancelPaidService() {
    AnalyticsTracker.AnalyticsEvents.triggerContextualEvent("dhcother_cancel")
    AnalyticsTracker.AnalyticsEvents.logEvent(AnalyticsTracker.otherCancel)
    findNavController().navigate(
        AccountMenuFragmentDirections.actionToWebView("https://portal.example" + getString(R.string.path_cancel_2))
    )
}
