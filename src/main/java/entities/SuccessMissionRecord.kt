package entities

/**
 * missionSuccessDate and date are plain Strings; equality compares their exact text.
 */
data class SuccessMissionRecord(
    val missionId: String,
    val missionName: String,
    val missionType: Int?,
    val missionSuccessDate: String,
    val date: String,
    val isShown: Boolean
)
