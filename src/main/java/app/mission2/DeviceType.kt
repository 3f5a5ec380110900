package app.mission2

import kotlinx.serialization.Serializable

/** Where a record came from. [code] is its number in API records, [value] its stored name. */
@Serializable
enum class DeviceType(@JvmField val code: Int) {
    MANUAL(0),
    GOOGLE_FIT(1);

    @JvmField
    val value: String = name
}
