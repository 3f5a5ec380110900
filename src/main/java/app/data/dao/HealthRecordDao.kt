package app.data.dao

import entities.MissionRecord
import entities.SuccessMissionRecord
import kotlinx.coroutines.flow.Flow as b0_2

/**
 * Query results are untyped ArrayList<*> or b0_2<*>, so callers cast the elements themselves and a
 * wrong type only shows up at runtime.
 */
interface HealthRecordDao {
    suspend fun insertRecords(records: List<MissionRecord>)

    suspend fun insertMissions(missions: List<SuccessMissionRecord>)

    fun updateRecord(id: Int, status: String, type: String)

    fun queryByKey(key: String, limit: Int) : ArrayList<*>

    fun observeByKey(key: String): b0_2<*>

    fun queryRange(key: String, limit: Int): ArrayList<*>

    fun observeRange(key: String, limit: Int): b0_2<*>

    fun queryAll(key: String): ArrayList<*>

    fun queryPage(key: String, page: Int): ArrayList<*>

    fun insertMeasurement(value: Float, type: Int, key: String)

    fun deleteByKey(key: String)

    fun updateStatus(key: String, value: Int, id: Int)

    fun clearAll()

    fun deleteByName(key: String)

    fun deleteAll()

    fun putPreference(key: String, value: String)
}
