/*
 * Serializable holder for a single contents id, written under the key contents_id.
 */
package app.models.params

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class GetValidicInfosParams (

    @SerialName("contents_id")
    val contentsId: String,

)
