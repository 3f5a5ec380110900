/*
 * Describes a kotlinx.serialization JSON payload that nests its fields under a required
 * "result_data" object.
 */
package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidicInfos(
    @SerialName("result_data")
    val resultData: ResultData
) {
    /**
     * Every field has a default, so absent keys decode as null or, for synced, as false.
     */
    @Serializable
    data class ResultData(
        val name: String? = null,
        @SerialName("sync_url")
        val syncUrl: String? = null,
        @SerialName("unsync_url")
        val unsyncUrl: String? = null,
        val subname: String? = null,
        val synced: Boolean = false
    )
}
