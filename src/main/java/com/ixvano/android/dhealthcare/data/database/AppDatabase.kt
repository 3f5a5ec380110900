package com.ixvano.android.dhealthcare.data.database

import app.crypto.RoomDatabaseHandle
import app.data.dao.HealthDataDao
import app.data.dao.HealthRecordDao
import app.data.dao.ScheduleDao
import app.data.dao.StepRecordDao
import app.data.dao.SyncQueueDao

/**
 * The property names do not follow the DAO types; for example, settingsDao is a SyncQueueDao.
 */
abstract class AppDatabase : RoomDatabaseHandle() {
    abstract val settingsDao: SyncQueueDao
    abstract val syncDao: ScheduleDao
    abstract val measurementDao: StepRecordDao
    abstract val reminderDao: HealthDataDao
    abstract val activityDao: HealthRecordDao

    open class Exception : RuntimeException()
}
