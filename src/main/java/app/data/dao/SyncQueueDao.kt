package app.data.dao

import kotlinx.coroutines.flow.Flow as b0_2

interface TroubleDao {
    fun observeAll(): b0_2<*>

    /**
     * Takes an untyped list; element types are not checked at compile time.
     */
    suspend fun insertAll(items: ArrayList<*>)

    fun clear()
}

/** The name the repositories and AppDatabase know this DAO by. */
typealias SyncQueueDao = TroubleDao
