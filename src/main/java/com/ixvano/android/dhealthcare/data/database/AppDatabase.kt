package com.ixvano.android.dhealthcare.data.database

import app.crypto.RoomDatabaseHandle
import app.data.dao.MissionDao
import app.data.dao.ReminderDao
import app.data.dao.StepCountDao
import app.data.dao.TroubleDao
import app.data.dao.VitalDao

/**
 * Each DAO property is named after its type; the functions give the same DAOs to the DI graph.
 */
abstract class AppDatabase : RoomDatabaseHandle() {
    abstract val troubleDao: TroubleDao
    abstract val vitalDao: VitalDao
    abstract val reminderDao: ReminderDao
    abstract val stepCountDao: StepCountDao
    abstract val missionDao: MissionDao

    /** The DAOs as the DI graph asks for them. */
    fun troubleDao(): TroubleDao = troubleDao
    fun vitalDao(): VitalDao = vitalDao
    fun reminderDao(): ReminderDao = reminderDao
    fun stepCountDao(): StepCountDao = stepCountDao
    fun missionDao(): MissionDao = missionDao

    open class Exception : RuntimeException()
}
