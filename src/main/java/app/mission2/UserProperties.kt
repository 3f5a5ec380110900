/*
 * Kotlinx.serialization model of user data: a result_data list of entries, each with an optional
 * event and string maps.
 */
package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProperties(
    @SerialName("result_data") val resultData: List<ResultData>
) {
    /**
     * A missing event decodes as null, but a missing property field makes decoding throw.
     */
    @Serializable
    data class ResultData(
        val event: String? = null,
        val property: List<Map<String, String>>,
    )
}
