package app.data.dao

import kotlinx.coroutines.flow.Flow as b0_2

interface SyncQueueDao {
    fun observeAll(): b0_2<*>

    /**
     * Takes an untyped list; element types are not checked at compile time.
     */
    suspend fun insertAll(items: ArrayList<*>)

    fun clear()
}
