/*
 * Serializable error details whose three nullable fields map to the JSON keys error_code,
 * error_message and property_name; open and subclassed across this package.
 */
package api.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class ErrorInfo(
    @SerialName("error_code")
    val errorCode: String? = null,
    @SerialName("error_message")
    val errorMessage: String? = null,
    @SerialName("property_name")
    val propertyName: String? = null
)
