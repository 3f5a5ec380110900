package app.mission2

import kotlinx.serialization.Serializable

/** Where a record came from. [code] is its name in API records, [value] its stored name. */
@Serializable
enum class DeviceType(@JvmField val code: String) {
    MANUAL("MANUAL"),
    GOOGLE_FIT("GOOGLE_FIT");

    @JvmField
    val value: String = code
}
