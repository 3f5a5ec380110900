/*
 * Maps JSON holding a result_data list of entries to Kotlin objects through kotlinx.serialization.
 */
package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * result_data has no default, so input without that key fails to decode.
 */
@Serializable
data class MissionStateResult(
    @SerialName("result_data")
    val resultData: List<ResultData>,
) {
    /**
     * Each field defaults to null, so an entry missing any key still decodes.
     */
    @Serializable
    data class ResultData(
        @SerialName("m_id")
        val mId: String? = null,

        @SerialName("m_state")
        val mState: MissionState? = null,

        @SerialName("success_dt")
        val successDt: String? = null,
        )
}
