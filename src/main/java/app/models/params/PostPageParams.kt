/*
 * Holds a page id, its type and optional favorite and read flags, serialized under snake_case
 * keys.
 */
package app.models.params

import app.mission2.PageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostPageParams(
    @SerialName("page_id") val pageId: String,
    @SerialName("page_type") val pageType: PageType,
    @SerialName("favorite_flag") val favoriteFlag: Boolean? = null,
    @SerialName("read_flag") val readFlag: Boolean? = null
) {
    /**
     * A positional three-argument call resolves here, not to the primary constructor, so the third
     * argument sets readFlag and favoriteFlag stays null.
     */
    constructor(pageId: String, pageType: PageType, readFlag: Boolean?) : this(
        pageId,
        pageType,
        null,
        readFlag
    )
}
