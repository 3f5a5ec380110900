/*
 * Carries an optional ref_date string, null by default, for requesting user properties.
 */
package app.models.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUserPropertiesParams(
    @SerialName("ref_date")
    val refDate: String? = null,
)
