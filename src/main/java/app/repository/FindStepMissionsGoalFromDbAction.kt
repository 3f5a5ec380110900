/*
 * Fetches today's ACTIVITY-category goals through missionDao.queryRange and returns them as an
 * untyped, nullable ArrayList.
 */
package app.repository

import app.alarm.DateUtils
import app.mission2.MissionType
import java.time.ZonedDateTime

/**
 *
 * [Mission] UseCase
 *
 */

// 本日分の歩数ミッションの目標をDBから取得する
class FindStepMissionsGoalFromDbAction(
    private val repository: MissionRepositoryImpl
) {

    suspend operator fun invoke(): ArrayList<*>? {
        val date = DateUtils.formatDateYMD(ZonedDateTime.now())

        // Callers must cast the elements themselves, and a null result is passed straight back.
        return repository.missionDao
            .queryRange(date = date, category = MissionType.ACTIVITY.value)
    }
}
