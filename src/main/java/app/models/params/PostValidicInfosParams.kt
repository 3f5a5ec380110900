/*
 * Request body holding a single contents ID, serialized as contents_id.
 */
package app.models.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostValidicInfosParams (
    @SerialName("contents_id")
    val contentsId: String
)
