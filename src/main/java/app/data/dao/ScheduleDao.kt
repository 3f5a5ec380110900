package app.data.dao

import app.mission2.LifeHabitType
import kotlinx.coroutines.flow.Flow as b0_2

interface ScheduleDao {

    fun observeByType(type: LifeHabitType): b0_2<*>

    fun observeSchedule(): b0_2<*>

    /**
     * Takes an untyped list, so wrong element types surface only at runtime.
     */
    suspend fun insertSchedules(items: ArrayList<*>)
}
