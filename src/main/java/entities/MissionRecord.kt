/*
 * Immutable mission row whose date is a string, whose optional settings are nullable, and which
 * carries an isSent flag.
 */
package entities

data class MissionRecord(
    @JvmField val missionId: String,
    @JvmField val missionType: Int,
    @JvmField val recordType: Int?,
    @JvmField val aplScheme: String?,
    @JvmField val funcMission: String?,
    @JvmField val cond: Float?,
    @JvmField val date: String,
    @JvmField val isSent: Boolean
)
