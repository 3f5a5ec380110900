package app.repository

import app.mission2.AggregatePeriod
import java.time.ZonedDateTime

/**
 * 当日の集計歩数データを取得する
 *
 * @param start 開始日時
 * @param end 終了日時
 * @return 当日の集計歩数データ
 */
class TodayAggregateStepCountLoader(
    private val repository: StepCountRepositoryImpl,
    private val start: ZonedDateTime,
    private val end: ZonedDateTime
) {
    /**
     * Uses DAILY aggregation, so the summary is grouped per day between start and end.
     */
    suspend operator fun invoke() =
        repository.localDataSource.querySummary(start, end, AggregatePeriod.DAILY)
}
