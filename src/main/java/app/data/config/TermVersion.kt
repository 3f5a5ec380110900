/*
 * Serializable pair of optional integer versions read from uppercase keys, each null when missing.
 */
package app.data.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TermVersion(
    @SerialName("TERM_VER")
    val termVer: Int? = null,

    @SerialName("TERM_SHOW_VER")
    val termShowVer: Int? = null
) {
    companion object
}
