/*
 * Carries goal-weight display data whose result is required, so decoding fails without it; other
 * missing keys fall back to false or null.
 */
package app.mylog2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixvano.android.dhealthcare.data.models.view.GoalWeightViewData")
data class GoalWeightViewData(
    val result: String,
    @SerialName("show_goal_weight") val showGoalWeight: Boolean = false,
    @SerialName("goal_weight") val goalWeight: String? = null,
    @SerialName("upsell_url") val upsellUrl: String? = null,
)
