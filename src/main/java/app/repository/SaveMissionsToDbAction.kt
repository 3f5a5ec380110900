/*
 * Inserts the mission records fixed at construction through missionDao.insertRecords, so each
 * instance carries its own batch.
 */
package app.repository

import entities.MissionRecord

/**
 *
 * [Mission] UseCase
 *
 */

// ミッションをDBに保存する

class SaveMissionsToDbAction(
    private val repository: MissionRepositoryImpl,
    private val missions: List<MissionRecord>,
) {
    suspend operator fun invoke() {
        repository.missionDao.insertRecords(missions = missions)
    }
}
