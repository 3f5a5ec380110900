/*
 * Serializable response body with a result string, a result code and the list of successful
 * missions; each field falls back to null when its key is absent.
 */
package app.mission2

import app.mission2.Mission.ResultData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixvano.android.dhealthcare.data.models.BaseResponse")
data class BaseResponse(
    @SerialName("result")
    val result: String? = null,
    @SerialName("result_code")
    val resultCode: String? = null,
    @SerialName("success_missions")
    val successMissions: List<ResultData>? = null
)
