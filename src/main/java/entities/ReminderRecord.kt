package entities

/**
 * time and flag may be null; equality treats null and set values as different.
 */
data class ReminderRecord(
    val requestCode : Int,
    val time : String?,
    val flag : Boolean?,
)
