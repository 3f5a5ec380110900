package app.data.dao

import entities.ReminderRecord

interface StepRecordDao {
    /**
     * Only insertion suspends; the other calls are plain functions.
     */
    suspend fun insertSteps(steps: List<ReminderRecord>)

    fun getAllSteps(): ArrayList<*>

    fun getPendingSteps(): ArrayList<*>

    fun clear()
}
