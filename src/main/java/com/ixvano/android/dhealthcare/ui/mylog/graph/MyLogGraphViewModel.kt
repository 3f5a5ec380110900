/*
 * Holds the graph screen's state as flows. indexState carries the graph type, a
 * ChartIndexCoordinator built from a GraphRange and baseDate, and a position, and dateFlow turns
 * each value into the coordinator's date at that position. updateRange rebuilds the coordinator
 * and carries the previously selected date over to an index in the new one. setIndex only moves
 * the position and has no effect until updateRange has set a first value. rangeDatesState,
 * selectionState and eventsFlow refer to the same flow objects as rangeDates, lastSelection and
 * events.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import androidx.lifecycle.ViewModel
import app.analytics2.AppLog
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.network.ApiResult
import app.mylog2.MyLogGraph
import app.repository.HealthDataSource
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator.Factory
import entities.VitalUpdateRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class MyLogGraphViewModel(val vitalRepository: HealthDataSource) : ViewModel() {
    /**
     * As a data class, its equality covers type, coordinator and index, which lets it serve as a
     * key in latestRecords.
     */
    data class Index(
        val type: GraphDataType,
        val coordinator: ChartIndexCoordinator,
        val index: Int,
    ) {
        /**
         * 内部データの日付単位
         */
        val range: GraphRange get() = coordinator.range

        /**
         * インデックスに対応する日付
         */
        val date: LocalDate
            get() = coordinator.dateAt(index, 0)
    }
    var hasLoaded = false

    /**
     * 現在有効な基準日
     */
    var baseDate: LocalDate = LocalDate.now()
    val indexState = MutableStateFlow<Index?>(null)
    val dateFlow: Flow<LocalDate?> = DateFlow(indexState)

    /**
     * Keyed by the full Index, so the same position under another coordinator is a separate entry;
     * clearRecords empties the map.
     */
    val latestRecords = MutableStateFlow<Map<Index, ApiResult<MyLogGraph>?>>(emptyMap())

    /** 各期間での最新日付を取り持つFlow */
    val rangeDates = MutableStateFlow<Map<GraphRange, LocalDate>>(emptyMap())
    val rangeDatesState: MutableStateFlow<Map<GraphRange, LocalDate>> = rangeDates

    val lastSelection = MutableStateFlow<Boolean?>(null)
    val selectionState: MutableStateFlow<Boolean?> = lastSelection

    /**
     * Created with no replay or buffer, so emit waits for active collectors and a value emitted
     * with none collecting is dropped.
     */
    val events = MutableSharedFlow<VitalUpdateRecord?>()
    val eventsFlow: MutableSharedFlow<VitalUpdateRecord?> = events

    /**
     * 最新レコードの状態をリセットする
     */
    public fun clearRecords() {
        latestRecords.update { _ -> emptyMap() }
    }

    public fun setIndex(index: Int) {
        val currentValue = indexState.value
        // While indexState is still null, before updateRange has run, the call is ignored.
        if (currentValue != null) {
            indexState.value = currentValue.copy(index = index)
        }
    }

    /**
     * 表示範囲を設定し、状態を更新する
     * @param type どの推移画面かの種別
     * @param range 推移グラフの表示単位
     * @param scrollOffset 小数点以下。スクロールオフセット
     */
    public fun updateRange(type: GraphDataType, range: GraphRange, scrollOffset: Float) {
        AppLog.i("setRange")
        val currentValue = indexState.value
        val newIndex = if (currentValue != null) {
            // A new coordinator is built from range and the current baseDate on every call, even
            // when range is unchanged.
            val coordinator = Factory.create(range, baseDate)
            // 元々あった選択状態を次の選択肢に引き継ぐ
            val date = if (scrollOffset == 0f) {
                // offsetがゼロの場合は選択が動かないようにする
                currentValue.date
            } else {
                // gap is one step's length in seconds, from the current date to the next index's
                // date. For a 7-day step, gap is 604800, and an offset of 0.5 adds 302400 seconds,
                // which truncates to a date 3 days later.
                val lastIndex = currentValue.copy(index = currentValue.index + 1)
                val gap = ChronoUnit.SECONDS.between(currentValue.date.atStartOfDay(), lastIndex.date.atStartOfDay())
                currentValue.date.atStartOfDay().plusSeconds((scrollOffset * gap).toLong()).toLocalDate()
            }
            val maxDate = rangeDates.value[range]
            // 最新日付がある場合、それより前の日付は今日の日付に置き換える
            val scrollDate = if (maxDate != null) {
                // With maxDate 10 days ago, a date 12 days ago becomes today and a date 5 days ago
                // is kept; with no maxDate, scrollDate is null.
                if (date < maxDate) LocalDate.now() else date
            } else {
                null
            }
            // When no latest date is known for the range, the carried-over date is looked up
            // directly.
            val index = coordinator.indexOfDate(scrollDate ?: date)
            Index(
                type = type,
                coordinator = coordinator,
                index = index,
            )
        } else {
            // 状態がまだない場合はインデックス0から始める
            val coordinator = Factory.create(range, baseDate)
            Index(
                type = type,
                coordinator = coordinator,
                index = 0,
            )
        }
        // StateFlow emits only when the new Index differs from the current one by equality, so an
        // identical result reaches no collector.
        indexState.value = newIndex
    }

    /**
     * A cold wrapper, so each collector starts its own collection of source. A null Index maps to
     * a null date, and others map to the same date as Index.date.
     */
    private class DateFlow(val source: Flow<Index?>) : Flow<LocalDate?> {
        override suspend fun collect(collector: FlowCollector<LocalDate?>) {
            source.collect { value ->
                collector.emit(value?.let { indexValue ->
                    indexValue.coordinator.dateAt(indexValue.index, 0)
                })
            }
        }
    }
}
