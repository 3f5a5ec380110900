package app.data.dao

import entities.ReminderRecord

interface ReminderDao {
    /**
     * Only insertion suspends; the other calls are plain functions.
     */
    suspend fun insertSteps(steps: List<ReminderRecord>)

    fun getAllSteps(): ArrayList<*>

    fun getPendingSteps(): ArrayList<*>

    fun clear()
}

/** The name the repositories and AppDatabase know this DAO by. */
typealias StepRecordDao = ReminderDao
