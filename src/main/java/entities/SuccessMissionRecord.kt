/*
 * Immutable succeeded-mission row with string dates and an isShown flag; missionType may be null.
 */
package entities

data class SuccessMissionRecord(
    @JvmField val missionId: String,
    @JvmField val missionName: String,
    @JvmField val missionType: Int?,
    @JvmField val missionSuccessDate: String,
    @JvmField val date: String,
    @JvmField val isShown: Boolean
)
