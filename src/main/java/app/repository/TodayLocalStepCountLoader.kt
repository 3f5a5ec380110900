package app.repository

import entities.StepCountRecord as HourlyStepCount
import java.time.ZonedDateTime

/**
 * 当日のローカル歩数データを取得する
 *
 * @param start 開始日時
 * @param end 終了日時
 * @return 当日のローカル歩数データ
 */
class TodayLocalStepCountLoader(
    private val repository: StepCountRepositoryImpl,
    private val start: ZonedDateTime,
    private val end: ZonedDateTime
) {
    suspend operator fun invoke(): List<HourlyStepCount> {
        // Returns the hourly records between start and end, as the local source stores them.
        return repository.localDataSource.queryRange(start, end)
    }
}
