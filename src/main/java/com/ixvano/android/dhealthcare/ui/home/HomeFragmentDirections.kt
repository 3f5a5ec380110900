/*
 * Builds the navigation requests the home screen hands to the Navigation component, one per
 * outgoing action of the nav graph. Each data class pairs a graph action id with typed values and
 * copies them into a Bundle under string keys, which the destination reads back as its arguments.
 * The companion factories are the entry points: actions with no arguments use
 * ActionOnlyNavDirections, and the rest wrap the data classes, filling omitted optional values
 * with null or defaults.
 */
package com.ixvano.android.dhealthcare.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

/**
 * The private constructor means nothing creates this class; callers use only the nested types and
 * the companion functions.
 */
class HomeFragmentDirections private constructor() {
  data class ActionHomeToHealthColumn(
    val url: String,
    val missionId: String? = null,
    val missionTitle: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_health_column

    /**
     * A new Bundle is built on each read, and the key strings must match the argument names the
     * destination declares, or it will not find the values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // Null optionals are still put, so the key exists in the Bundle with a null value.
        result.putString("missionId", this.missionId)
        result.putString("missionTitle", this.missionTitle)
        return result
      }
  }

  data class ActionHomeToMenu(
    val destination: String,
    val url: String? = null,
    val title: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_menu

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("destination", this.destination)
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * position goes in with putInt, so ActionHomeToMyLogVitalGraph() carries position 0 with date
   * and type null.
   */
  data class ActionHomeToMyLogVitalGraph(
    val position: Int = 0,
    val date: String? = null,
    val type: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_my_log_vital_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("date", this.date)
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * title defaults to an empty string rather than null, so the report destination gets "" when no
   * title is given.
   */
  data class ActionHomeToMyLogReport(
    val url: String,
    val title: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_my_log_report

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * url is optional here, so this action can be built with no arguments and still put a null url.
   */
  data class ActionHomeToMedical(
    val url: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_medical

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  data class ActionHomeToWebView(
    val url: String,
    val title: String? = null,
    val missionId: String? = null,
    val missionTitle: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_web_view

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("missionId", this.missionId)
        result.putString("missionTitle", this.missionTitle)
        return result
      }
  }

  companion object {
    /** The menu action under the name the home screen calls it by. */
    fun actionHomeToHomeMenu(destination: String): NavDirections = ActionHomeToMenu(destination)

    /**
     * Keeps the report title default in step with the data class, so actionHomeToMyLogReport(u)
     * equals ActionHomeToMyLogReport(u, "").
     */
    fun actionHomeToMyLogReport(url: String, title: String = ""): NavDirections =
        ActionHomeToMyLogReport(url, title)

    /**
     * These actions carry no values, so the destination gets an empty argument Bundle.
     */
    fun actionHomeToMissionCalendar(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_mission_calendar)

    fun actionHomeToMissionTop(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_mission_top)

    fun actionHomeToForBiz(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_for_biz)

    fun actionHomeToStepCount(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_step_count)

    fun actionHomeToMyLog(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_my_log)

    /** The first-call page; the url argument may be null. */
    fun actionHomeToFirstCall(url: String?): NavDirections = object : NavDirections {
      // The anonymous object has no value equality, so two calls with the same url give unequal
      // directions, unlike the data-class actions.
      override val actionId: Int = R.id.action_home_to_first_call
      override val arguments: Bundle
        get() = Bundle().apply { putString("url", url) }
    }

    /**
     * Same action as actionHomeToHomeMenu, but url and title can be passed instead of left null.
     */
    fun actionHomeToMenu(destination: String, url: String? = null, title: String? = null):
        NavDirections = ActionHomeToMenu(destination, url, title)

    /**
     * Only url is required; title and the mission fields become null when omitted.
     */
    fun actionHomeToWebView(
      url: String,
      title: String? = null,
      missionId: String? = null,
      missionTitle: String? = null
    ): NavDirections = ActionHomeToWebView(url,
        title, missionId, missionTitle)

    fun actionHomeToHealthColumn(
      url: String,
      missionId: String? = null,
      missionTitle: String? = null
    ): NavDirections = ActionHomeToHealthColumn(url,
        missionId, missionTitle)
  }
}
