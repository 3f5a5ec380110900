/*
 * Holds a serializable response listing record missions plus an optional upsell link, with
 * snake_case JSON keys mapped onto the Kotlin properties by SerialName.
 */
package app.mylog2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordMissionViewData(
        val result: String,
        @SerialName("record_mission")
        val recordMission: List<RecordMission>,
        @SerialName("upsell_url")
        val upsellUrl: String? = null
) {
    companion object;
    
    /**
     * Only id is required; a missing title or description decodes as null, and a missing selected
     * decodes as false.
     */
    @Serializable
    data class RecordMission(
            val id: String,
            val title: String? = null,
            val description: String? = null,
            val selected: Boolean = false
    ){
        companion object;
    }
}
