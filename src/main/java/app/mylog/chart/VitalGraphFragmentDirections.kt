/*
 * Builds the navigation actions that lead away from the vital graph screen: to a web view, to the
 * vital list and to an upsell overlay. Each factory wraps its values in a NavDirections object.
 * The action id selects the destination, and the arguments bundle carries the same values under
 * fixed keys. Equality and hashing compare exactly those values, so two actions built from equal
 * inputs are interchangeable.
 */
package app.mylog.chart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

object VitalGraphFragmentDirections {
    fun actionToWebView(
        url: String,
        title: String?
    ): ActionToWebView {
        // This factory always passes null for missionId and missionTitle, so the web view still
        // receives both keys, each holding null.
        return ActionToWebView(url, title, null, null)
    }

    fun actionToVitalList(date: String?, position: Int): ActionToVitalList = ActionToVitalList(date, position)

    fun actionToUpsellOverlay(url: String, upsellUrl: String, clickTarget: String?): ActionToUpsellOverlay =
        ActionToUpsellOverlay(url, upsellUrl, clickTarget)

    class ActionToVitalList internal constructor(val date: String?, val position: Int) :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_navigation_my_log_vital_graph_to_navigation_my_log_vital_list

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("position", position)
                putString("date", date)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionToVitalList) {
                return false
            }
            if (position != other.position) {
                return false
            }
            // This is a null-aware string comparison: two null dates count as equal, while a null
            // date and a non-null date do not.
            if (if (date != null) date != other.date else other.date != null) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Fields are combined with a multiplier of 31, and a null date adds 0. For example,
            // position 2 with a null date gives 31 * 2 + 0 = 62.
            var result = position
            result =
                31 * result + if (date != null) date.hashCode() else 0
            return result
        }

        override fun toString(): String {
            return ("ActionNavigationMyLogVitalGraphToNavigationMyLogVitalList(position=" + position
                    + ", date=" + date + ")")
        }
    }

    class ActionToWebView internal constructor(
        val url: String,
        val title: String?,
        val missionId: String?,
        val missionTitle: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_my_log_vital_graph_to_web_view

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("missionId", missionId)
                putString("missionTitle", missionTitle)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionToWebView) {
                return false
            }
            // url is non-null by its type, so this check always takes the direct comparison
            // branch. Only the later nullable fields need both branches.
            if (if (url != null) url != other.url else other.url != null) {
                return false
            }
            if (if (title != null) title != other.title else other.title != null) {
                return false
            }
            if (if (missionId != null) missionId != other.missionId else other.missionId != null) {
                return false
            }
            return if (missionTitle != null) missionTitle == other.missionTitle else other.missionTitle == null
        }

        override fun hashCode(): Int {
            // The hash starts from url and folds in title, missionId and missionTitle in that
            // order with a factor of 31, using 0 for each null. This matches the fields that
            // equals compares.
            var result = if (url != null) url.hashCode() else 0
            result =
                31 * result + if (title != null) title.hashCode() else 0
            result =
                31 * result + if (missionId != null) missionId.hashCode() else 0
            result =
                31 * result + if (missionTitle != null) missionTitle.hashCode() else 0
            return result
        }

        override fun toString(): String {
            return ("ActionMyLogVitalGraphToWebView(url=" + url + ", title=" + title + ", missionId="
                    + missionId + ", missionTitle=" + missionTitle + ")")
        }
    }

    class ActionToUpsellOverlay internal constructor(
        val url: String,
        val upsellUrl: String,
        val clickTarget: String?
    ) : NavDirections {
        /**
         * The id is stored once at construction, and this constant selects the upsell overlay
         * destination.
         */
        override val actionId: Int = R.id.action_my_log_vital_graph_to_my_log_upsell_overlay

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("upsellUrl", upsellUrl)
                putString("clickTarget", clickTarget)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionToUpsellOverlay) {
                return false
            }
            if (if (url != null) url != other.url else other.url != null) {
                return false
            }
            if (if (upsellUrl != null) upsellUrl != other.upsellUrl else other.upsellUrl != null) {
                return false
            }
            // Two overlay actions are equal only when url, upsellUrl and clickTarget all match,
            // and two null click targets count as a match.
            return if (clickTarget != null) clickTarget == other.clickTarget else other.clickTarget == null
        }

        override fun hashCode(): Int {
            var result = if (url != null) url.hashCode() else 0
            result =
                31 * result + if (upsellUrl != null) upsellUrl.hashCode() else 0
            result =
                31 * result + if (clickTarget != null) clickTarget.hashCode() else 0
            return result
        }

        override fun toString(): String {
            return ("ActionMyLogVitalGraphToMyLogUpsellOverlay(url=" + url + ", upsellUrl=" + upsellUrl + ", clickTarget=" + clickTarget + ")")
        }
    }
}
