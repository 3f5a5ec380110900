/*
 * Holds app update settings decoded from JSON with kotlinx.serialization: two shared content URLs
 * plus a nested version config under each of two platform keys.
 */
package app.data.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class UpdateInfo(
    @SerialName("android_play")
    val androidPlay: Config? = null,
    @SerialName("android_dam")
    val androidDam: Config? = null,
    @SerialName("force_update_content_url")
    val forceUpdateContentUrl: String? = null,
    @SerialName("optional_update_content_url")
    val optionalUpdateContentUrl: String? = null,
) {
    /**
     * Each field maps one snake_case JSON key; null means that key was absent or null.
     */
    @Serializable
    data class Config(
        @SerialName("latest_version")
        val latestVersion: Int? = null,
        @SerialName("force_update_version")
        val forceUpdateVersion: Int? = null,
        @SerialName("optional_update_version")
        val optionalUpdateVersion: Int? = null,
        @SerialName("drop_os_version")
        val dropOsVersion: Int? = null,
        @SerialName("store_url")
        val storeUrl: String? = null,
    )
}
