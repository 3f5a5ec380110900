package entities

/**
 * recordType, aplScheme, funcMission and cond may be null; date is plain text.
 */
data class MissionRecord(
    val missionId: String,
    val missionType: Int,
    val recordType: Int?,
    val aplScheme: String?,
    val funcMission: String?,
    val cond: Float?,
    val date: String,
    val isSent: Boolean
)
