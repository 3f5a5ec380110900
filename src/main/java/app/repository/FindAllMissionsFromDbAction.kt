/*
 * Returns what missionDao.queryAll yields for today's date, which is recomputed on every call.
 */
package app.repository

import app.alarm.DateUtils
import entities.SuccessMissionRecord
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime

/**
 *
 * [Mission] UseCase
 *
 */
// 本日分のミッションをDBから全件取得する
class FindAllMissionsFromDbAction(
    private val repository: MissionRepositoryImpl
) {

    suspend operator fun invoke(): List<String> {
        // now() reads the device clock in its default zone.
        val date = DateUtils.formatDateYMD(ZonedDateTime.now())

        return repository.missionDao.queryAll(date = date)
    }
}
