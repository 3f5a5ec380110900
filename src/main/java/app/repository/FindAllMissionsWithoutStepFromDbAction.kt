/*
 * Returns the strings that missionDao.queryPage yields for today's date, filtered to the ACTIVITY
 * mission category.
 */
package app.repository

import app.alarm.DateUtils
import entities.SuccessMissionRecord
import app.mission2.MissionType
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime

/**
 *
 * [Mission] UseCase
 *
 */
// 本日分のミッションをACTIVITYカテゴリを指定してDBから取得する

class FindAllMissionsWithoutStepFromDbAction(
    private val repository: MissionRepositoryImpl
) {

    suspend operator fun invoke(): List<String> {
        val date = DateUtils.formatDateYMD(ZonedDateTime.now())

        // The DAO takes the category as MissionType.ACTIVITY.value rather than as the enum.
        return repository.missionDao
            .queryPage(date = date, category = MissionType.ACTIVITY.value)
    }
}
