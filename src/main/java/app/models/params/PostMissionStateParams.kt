/*
 * Serializable payload wrapping a list of missions, each keyed by mission_id with its state and
 * two optional extra fields.
 */
package app.models.params

import app.mission2.MissionCategory
import app.mission2.MissionClearManualFlag
import app.mission2.MissionState
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class PostMissionStateParams(

    val mission: List<Mission>,

) {

    /**
     * The null defaults on category and manual let decoding succeed when input leaves those keys
     * out.
     */
    @Serializable
    data class Mission(

        @SerialName("mission_id")
        val missionId: String,

        @SerialName("mission_state")
        val missionState: MissionState,

        @Suppress("SpellCheckingInspection")
        @SerialName("mission_category")
        val missionCategory: MissionCategory? = null,

        val manual: MissionClearManualFlag? = null,

        )
}
