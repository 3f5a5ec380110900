/*
 * Holds a decoded response whose result is required, while the badge count and paid flag stay null
 * when absent.
 */
package app.mylog2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixvano.android.dhealthcare.data.models.view.GarroRexTop")
data class GarroRexTop(
    val result: String,
    @SerialName("answer_badge_num") val answerBadgeNum: Int? = null,
    @SerialName("paid_flag") val paidFlag: Boolean? = null,
)
