package app.repository

import app.alarm.DateFormats
import com.ixvano.android.dhealthcare.helpers.`DateFormatKt$Exception` as DateFormatException
import java.time.ZonedDateTime

/**
 * 同じ時間帯の手動入力歩数データを取得する
 *
 * @param time 測定日時
 * @return 手動入力歩数データ（取得できない場合はnull）
 */
class ManualStepCountFinder(
    private val repository: StepCountRepositoryImpl,
    private val time: ZonedDateTime
) {
    /**
     * Only the latest manual record is checked, so an older record in the same hour is never
     * returned. The match is at date-and-hour granularity via DateFormats.compactDateHourFormatter.
     */
    suspend operator fun invoke(): Long? {
        // 既存の手動入力歩数データを取得
        val existingManualData = repository.localDataSource.getLatest()
        
        // 両方の日時を同じ形式に統一して比較
        val targetDateHour = try {
            time.format(DateFormats.compactDateHourFormatter)
        } catch (e: DateFormatException) {
            null
        }
        // This is null when there is no latest record, its measuredAt is null, or formatting
        // fails.
        val existingDateHour = existingManualData?.measuredAt?.let { zonedDateTime ->
            try {
                zonedDateTime.format(DateFormats.compactDateHourFormatter)
            } catch (e: DateFormatException) {
                null
            }
        }
        
        // 同じ時間帯のデータがある場合はその歩数を返す
        if (targetDateHour == existingDateHour) {
            return existingManualData?.stepCount
        } else {
            return null
        }
    }
}
