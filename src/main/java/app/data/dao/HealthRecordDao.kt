/*
 * Declares the storage contract for missions. It has suspend batch inserts of MissionRecord and
 * SuccessMissionRecord lists, and Flows that observe success missions and float values by key. It
 * also has plain queries and updates keyed by date strings and integer categories, plus deletes by
 * key, by name or of everything.
 */
package app.data.dao

import entities.MissionRecord
import entities.SuccessMissionRecord
import kotlinx.coroutines.flow.Flow as b0_2

interface MissionDao {
    suspend fun insertRecords(missions: List<MissionRecord>)

    suspend fun insertMissions(missions: List<SuccessMissionRecord>)

    fun updateRecord(id: Int, status: String, type: String)

    fun queryByKey(key: String, limit: Int) : ArrayList<Int>

    fun observeByKey(key: String): b0_2<List<SuccessMissionRecord>>

    fun queryRange(date: String, category: Int): ArrayList<Float>

    fun observeRange(key: String, limit: Int): b0_2<List<Float>>

    fun queryAll(date: String): ArrayList<String>

    fun queryPage(date: String, category: Int): ArrayList<String>

    fun insertMeasurement(value: Float, type: Int, key: String)

    fun deleteByKey(key: String)

    fun updateStatus(date: String, missionId: Int, category: Int)

    fun clearAll()

    fun deleteByName(key: String)

    fun deleteAllSuccessMissions()

    /**
     * value is nullable, so callers may pass null for a preference.
     */
    fun putPreference(key: String, value: String?)
}

/** The name the repositories and AppDatabase know this DAO by. */
typealias HealthRecordDao = MissionDao
