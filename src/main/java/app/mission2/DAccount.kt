/*
 * Models a serializable response with a required result_code under common and an optional data
 * object.
 */
package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAccount(
    val common: Common,
    val data: Data? = null

) {
    @Serializable
    data class Common(
        @SerialName("result_code")
        val resultCode: String,
    )

    /**
     * Both fields default to null, so either key may be missing from the JSON.
     */
    @Serializable
    data class Data(
        @SerialName("maskdocomoid")
        val maskdocomoid: String? = null,
        @SerialName("mask_chkd_id")
        val maskChkdId: String? = null
    )
}
