/*
 * Updates the status of one RECORD-category mission for today, identified by the missionId given
 * at construction.
 */
package app.repository

import app.alarm.DateUtils
import app.mission2.MissionType
import java.time.ZonedDateTime

// 本日分の記録ミッションのステータスを更新する
class UpdateRecordMissionIsSentAction(
    private val repository: MissionRepositoryImpl,
    private val missionId: Int,
) {
    suspend operator fun invoke() {
        // The date is computed at invocation, not at construction, so a held instance follows the
        // current day.
        val date = DateUtils.formatDateYMD(ZonedDateTime.now())

        repository.missionDao.updateStatus(
            date = date,
            missionId = missionId,
            category = MissionType.RECORD.value
        )

    }
}
