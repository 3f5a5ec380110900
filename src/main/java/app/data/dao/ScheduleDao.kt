package app.data.dao

import app.mission2.LifeHabitType
import entities.VitalUpdateRecord
import kotlinx.coroutines.flow.Flow as b0_2

interface VitalDao {

    fun observeByType(type: LifeHabitType): b0_2<VitalUpdateRecord?>

    fun observeSchedule(): b0_2<VitalUpdateRecord?>

    /**
     * Takes an untyped list, so wrong element types surface only at runtime.
     */
    suspend fun insertSchedules(items: ArrayList<*>)
}

/** The name the repositories and AppDatabase know this DAO by. */
typealias ScheduleDao = VitalDao
