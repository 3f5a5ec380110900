/*
 * Builds the navigation actions that leave the report screen. The object's functions wrap their
 * arguments in small data classes. Every class pairs an action id taken from R.id, returned by
 * c(), with a Bundle of its arguments built by b(). toMenu goes through the nested factory held in
 * actions rather than building its class directly. Arguments that a function does not take are
 * passed on as null.
 */
package com.ixvano.android.dhealthcare.ui.mylog.report

import android.os.Bundle
import com.ixvano.android.dhealthcare.R
import j1.d0_2

object ReportFragmentDirections {
    /**
     * Created once with the object; toMenu delegates to this instance.
     */
    val actions = ActionFactory()

    class ActionFactory {
        // Only destination is supplied, so url and title go into the Bundle as keys holding null.
        fun toMenuActivityAction(destination: String) =
            ActionNavigationMyLogReportToNavigationMenuActivity(destination = destination, null, null)
    }

    /**
     * date may be null; b() still writes a "date" key, holding null.
     */
    fun toLogTop(date: String?) = ActionNavigationMyLogReportToNavigationMyLog(date)

    fun toVitalGraph(position: Int, date: String?, type: String?) =
        ActionNavigationMyLogReportToNavigationMyLogVitalGraph(position, date, type)

    fun toMenu(destination: String) = actions.toMenuActivityAction(destination)

    /**
     * Fills only url; missionId and missionTitle are passed as null.
     */
    fun toColumn(url: String) = ActionNavigationMyLogReportToNavigationHealthColumn(url, null, null)

    /**
     * Passes url and title through; missionId and missionTitle are left null.
     */
    fun toCampaign(url: String, title: String?) =
        ActionNavigationMyLogReportToNavigationWebView(url, title, null, null)

    /**
     * As a data class, equality and hashCode come from date, so two actions built with the same
     * date compare equal.
     */
    data class ActionNavigationMyLogReportToNavigationMyLog(val date: String? = null) : d0_2 {
        override fun c() = R.id.action_navigation_my_log_report_to_navigation_my_log
        override fun b(): Bundle {
            // A new Bundle is built on each call; putString keeps the key even when the value is
            // null.
            val result = Bundle()
            result.putString("date", this.date)
            return result
        }
    }

    data class ActionNavigationMyLogReportToNavigationMyLogVitalGraph(
        val position: Int,
        val date: String?,
        val type: String?,
    ) : d0_2 {
        override fun c() = R.id.action_navigation_my_log_report_to_navigation_my_log_vital_graph
        override fun b(): Bundle {
            val result = Bundle()
            // position is written with putInt, so it must be read back as an Int; toVitalGraph(2,
            // null, "x") yields position=2, date=null, type="x".
            result.putInt("position", this.position)
            result.putString("date", this.date)
            result.putString("type", this.type)
            return result
        }
    }

    data class ActionNavigationMyLogReportToNavigationMenuActivity(
        val destination: String,
        val url: String?,
        val title: String?,
    ) : d0_2 {
        override fun c() =
            R.id.action_navigation_my_log_report_to_navigation_menu_activity
        override fun b(): Bundle {
            // For an action made by ActionFactory, this Bundle holds the destination string plus
            // null url and title entries.
            val result = Bundle()
            result.putString("destination", this.destination)
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }
    }

    data class ActionNavigationMyLogReportToNavigationHealthColumn(
        val url: String,
        val missionId: String?,
        val missionTitle: String?
    ) : d0_2 {
        override fun c() =
            R.id.action_navigation_my_log_report_to_navigation_health_column

        override fun b(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("missionId", this.missionId)
            result.putString("missionTitle", this.missionTitle)
            return result
        }
    }

    data class ActionNavigationMyLogReportToNavigationWebView(
        val url: String, val title: String?,
        val missionId: String?, val missionTitle: String?
    ) : d0_2 {
        override fun c() =
            R.id.action_navigation_my_log_report_to_navigation_web_view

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
