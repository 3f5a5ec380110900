/*
 * Builds the navigation actions that leave the report list screen. Its two functions wrap their
 * arguments in data classes that implement both d0_2 and the AndroidX NavDirections interface.
 * Each class answers NavDirections by forwarding actionId to c() and arguments to b(). Both
 * interfaces therefore yield the same action id and the same Bundle contents.
 */
package com.ixvano.android.dhealthcare.ui.mylog.report

import android.os.Bundle
import com.ixvano.android.dhealthcare.R
import androidx.navigation.NavDirections
import j1.d0_2

object ReportListFragmentDirections {
    val actions = Actions()

    class Actions

    /**
     * Both parameters are non-null types, so the report destination receives non-null url and
     * title strings.
     */
    fun toMyLogReport(url: String, title: String) = ActionNavigationMyLogReportListToNavigationMyLogReport(url, title)

    /**
     * Only url is supplied; title, missionId and missionTitle become null entries in the Bundle.
     */
    fun toPaymentProcedure(url: String) = ActionNavigationMyLogReportListToNavigationWebView(url, null, null, null)

    data class ActionNavigationMyLogReportListToNavigationMyLogReport(
        val url: String,
        val title: String
    ) : d0_2, NavDirections {
        override val actionId: Int get() = c()
        // This is a getter, not a stored value: each read calls b() and builds a new Bundle.
        override val arguments: Bundle get() = b()

        override fun c() = R.id.action_navigation_my_log_report_list_to_navigation_my_log_report
        override fun b(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }
    }

    data class ActionNavigationMyLogReportListToNavigationWebView(
        val url: String,
        val title: String?,
        val missionId: String?,
        val missionTitle: String?
    ) : d0_2, NavDirections {
        override val actionId: Int get() = c()
        /**
         * Like the report action above, this re-runs b() on every read, so later changes to the
         * Bundle it returns do not carry over to the next read.
         */
        override val arguments: Bundle get() = b()
        override fun c() = R.id.action_navigation_my_log_report_list_to_navigation_web_view
        override fun b(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            result.putString("missionId", this.missionId)
            result.putString("missionTitle", this.missionTitle)
            return result
        }
    }
}
