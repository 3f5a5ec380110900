/*
 * Reminder keyed by an integer request code, with an optional flag and time string.
 */
package entities

data class ReminderRecord(
    @JvmField val requestCode : Int,
    @JvmField val flag : Boolean?,
    @JvmField val time : String?,
)
