/*
 * Shared rendering base for the MyLog graphs: subclasses provide data-set containers, entries,
 * limit lines and markers, and may override label text, Y maximum, coordinator cutoff and Y-axis
 * fitting. bind configures the chart once, bumps its tag and starts collectors on the lifecycle
 * owner that remember which index to show, reset the X range limit, react to range changes, redraw
 * on every data or selection change, and refit the Y axis whenever the visible-range flow changes.
 * renderChart rebuilds all chart data each time and calls buildVisibleRange, which publishes into
 * that same flow, so a render also drives the Y-axis collector.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import android.content.res.Resources
import android.graphics.Color
import android.graphics.DashPathEffect
import android.util.Log
import android.widget.ScrollView
import androidx.activity.s_2
import androidx.lifecycle.LifecycleOwner as u0_2
import cn.m0_2
import cn.n0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import com.github.mikephil.charting.charts.CombinedChart
import com.ixvano.android.dhealthcare.R
import chartview.HighlightTouchListener as ChartTouchListener
import chartview.NearestHighlighter as CustomHighlighter
import chartview.RangeAxisRenderer as CustomXAxisRenderer
import app.flow.collectFlow as launchAndCollect
import app.mylog.chart.ChartSelection as GraphContext
import app.mylog.chart.XAxisValueProvider as MonthDailyLabelRule
import app.mylog.chart.ChartHighlightClearer as SelectionChangeCollector
import app.mission2.GraphRange
import app.analytics2.AppLog as AppLogger
import app.mylog2.MyLogGraph as MyLogGraphData
import presenters.RangeLimitPresenters
import app.network.ApiResult as ViewState
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator as GraphPeriodCoordinator
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartScaleUtils as AxisValueRounder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max

/**
 * グラフ種別ごとの描画ロジックを抽象化するレンダラ。
 */
abstract class ChartRenderer<CTX : GraphContext, DataSetContainer>(
    val refDate: LocalDate,
    val resources: Resources
) {

    // ================== Core hooks ==================

    open fun transformValue(originalValue: Float, ctx: CTX): Float = originalValue

    /** X軸ラベル・マーカー用の日付文字列を作る */
    open fun formatLabel(date: LocalDate, value: Float, context: CTX, isLabel: Boolean): String {
        return when (context.range) {
            GraphRange.DAY_HOURLY -> {
                // The double modulo keeps the hour within 0..23 even for negative input: -1 gives
                // 23 and 25 gives 1, and as marker text 23 reads "23:00 - 23:59".
                val hour = (s_2.u0(value) % 24 + 24) % 24
                if (isLabel) hour.toString() else "$hour:00 - $hour:59"
            }
            GraphRange.WEEK_DAILY -> {
                // Axis labels use dateFormatter, which puts the day of month above the weekday in
                // parentheses; marker text is just the day followed by 日.
                if (isLabel) date.format(dateFormatter) else "${date.dayOfMonth}日"
            }
            GraphRange.MONTH_DAILY -> {
                if (isLabel) "${date.monthValue}/${date.dayOfMonth}" else "${date.dayOfMonth}日"
            }
            GraphRange.MONTH_WEEKLY -> {
                // Weekly labels show the first day of the week, e.g. 3/4~ on the axis and 3/4週 in
                // the marker.
                if (isLabel) "${date.monthValue}/${date.dayOfMonth}~" else "${date.monthValue}/${date.dayOfMonth}週"
            }
            GraphRange.YEAR_MONTHLY -> {
                if (isLabel) date.monthValue.toString() else "${date.monthValue}月"
            }
        }
    }

    /**
     * Returning null keeps every MONTH_WEEKLY record in renderChart; a non-null time drops records
     * measured at or after it.
     */
    open fun getCoordinatorTime(ctx: CTX, coordinator: GraphPeriodCoordinator): LocalDateTime? = null

    /**
     * A null result means renderChart adds no target line and validateAxes receives a null
     * maximum.
     */
    open fun computeYMaximum(
        indices: Collection<MyLogGraphViewModel.Index>,
        map: Map<MyLogGraphViewModel.Index, ViewState<MyLogGraphData>?>,
        context: CTX
    ): Float? = null

    /**
     * Receives the same line-data object that renderChart later assigns to chartData.j, so data
     * sets added here end up on the chart.
     */
    abstract fun createDataSetContainer(ctx: CTX, dataSets: j5.n_2): DataSetContainer
    /**
     * Called once per render, after the X axis is configured and before the visible range and the
     * target line are set.
     */
    abstract fun drawLimitLines(
        leftAxis: i5.j_2, rightAxis: i5.j_2,
        max: Float?,
        chartData: j5.k_2,
        container: DataSetContainer,
        ctx: CTX
    )
    // 描画後の差分用フック（既定は何もしない）
    open fun drawMarker(chart: CombinedChart, ctx: CTX, chartData: j5.k_2, container: DataSetContainer) {}

    // ================== Shared helpers (final) ==================

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d\n(E)", Locale.JAPANESE)

    /** 可視範囲内の計測値に合わせて Y 軸を調整するフック（既定は何もしない） */
    open fun validateAxes(
        left: i5.j_2,
        right: i5.j_2,
        maxY: Float?,
        points: ArrayList<MyLogGraphData.Record>,
        context: CTX
    ) {
    }

    /**
     * configureChart applies this to both the left and right axes, with colours taken from the app
     * resources.
     */
    fun configureYAxis(yAxis: i5.j_2) {
        yAxis.M = i5.j_2.b_2.INSIDE_CHART
        yAxis.s = false
        yAxis.r = false
        yAxis.w = true

        // labels gray, grid lines light gray
        yAxis.a()
        yAxis.c = r5.f_2.d(-7f)
        yAxis.e = resources.getColor(R.color.gray, null)
        yAxis.h = r5.f_2.d(1f)
        yAxis.g = resources.getColor(R.color.light_gray, null)
    }

    /**
     * The text_green colour is used for the line and as the only circle colour, and isHighlight
     * drives both the e and u flags.
     */
    fun styleDataSet(dataSet: j5.o_2, isHighlight: Boolean) {
        dataSet.j = false
        val color = resources.getColor(R.color.text_green, null)
        dataSet.d = i5.j_2.a_2.LEFT
        dataSet.r0(1f) // 線の太さ
        dataSet.l0(color) // 線の色
        dataSet.E = r5.f_2.d(2.5f)

        // 円の色
        if (dataSet.C == null) {
            // The list is created when missing so the clear and add below never run on null.
            dataSet.C = mutableListOf()
        }
        dataSet.C.clear()
        dataSet.C.add(color)

        dataSet.J = false

        dataSet.w = r5.f_2.d(1f)
        dataSet.t = Color.BLACK
        dataSet.e = isHighlight // 表示させる
        dataSet.u = isHighlight // 表示させる
        dataSet.v = false
    }

    /**
     * With data from 50 to 80 and the default factors, 45 and 88 go through
     * AxisValueRounder.floorNice and ceilNice. When there are no data sets, or the largest value
     * is 0 or below, the default pair is used unchanged.
     */
    fun applyAxisValues(
        axis: i5.j_2,
        dataSetCount: Int,
        yDataRange: Pair<Float, Float>,
        yDefRange: Pair<Float, Float>,
        lowerFactor: Float = 0.9f,
        upperFactor: Float = 1.1f
    ) {
        // データがあればデータ範囲に余白を付けた値、なければ既定レンジを使う
        if (dataSetCount > 0 && yDataRange.second > 0f) {
            axis.g(AxisValueRounder.floorNice(lowerFactor * yDataRange.first, null))
            axis.f(AxisValueRounder.ceilNice(upperFactor * yDataRange.second, null))
        } else {
            axis.g(yDefRange.first)
            axis.f(yDefRange.second)
        }
    }

    /**
     * 軸を更新する
     */
    fun updateRangeLimit(chart: CombinedChart, coordinator: GraphPeriodCoordinator, dataRange: Pair<LocalDateTime, LocalDateTime>?, halfInterval: Float) {
        // Nothing happens unless configureChart installed CustomXAxisRenderer.
        val xAxisRenderer = chart.rendererXAxis as? CustomXAxisRenderer
        if (xAxisRenderer == null) {
            return
        }
        // Both ends become X indices and the end is widened by halfInterval, so indices 10 and 16
        // with 0.5 give 10f to 16.5f. A null dataRange, which bind passes, yields null and clears
        // whichever renderer field the branch below sets.
        val pair = dataRange?.let {
            val first = coordinator.indexOfDateTime(it.first).toFloat()
            val second = coordinator.indexOfDateTime(it.second).toFloat() + halfInterval
            first to second
        }

        // By default this is true only for RangeLimitPresenters.UpperOnly renderers, which keep
        // just the upper end as pointValue; others get the full pair as rangeBounds.
        if (wantsAutoLeftAxis()) {
            xAxisRenderer.pointValue = pair?.second
            xAxisRenderer.rangeBounds = null
        } else {
            xAxisRenderer.pointValue = null
            xAxisRenderer.rangeBounds = pair
        }
    }

    /** 軸の範囲を等分する補助線を引く */
    fun addHorizontalLimitLines(axis: i5.j_2, count: Int) {
        // Old lines are cleared first so repeated calls do not stack. Lines sit at equal steps
        // above axis.D up to axis.C: with C 100, D 40 and count 3 they fall at 60, 80 and 100. A
        // non-positive span or a count of 0 leaves the list empty.
        val limitLines = axis.v
        limitLines.clear()
        val range = axis.C - axis.D
        if (range > 0f) {
            val step = range / count
            for (i in 1..count) {
                val line = i5.g_2(i * step + axis.D)
                line.g = r5.f_2.d(1f)
                line.h = resources.getColor(R.color.gray_background, null)
                limitLines.add(line)
                // The warning fires once for each line beyond the sixth, so only counts above 6
                // log it.
                if (limitLines.size > 6) {
                    Log.e(
                        "MPAndroiChart",
                        "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                    )
                }
            }
        }
    }

    // ================== Bind (shared) ==================

    /**
     * チャートの基本構成を適用し、
     * dataMapFlow と selected が更新されるたびに自動でレンダリングする。
     */
    fun bind(
        chart: CombinedChart,
        scrollview: ScrollView,
        selected: StateFlow<CTX>,
        dataMapFlow: StateFlow<Map<MyLogGraphViewModel.Index, ViewState<MyLogGraphData>?>>,
        currentIndexFlow: StateFlow<MyLogGraphViewModel.Index?>,
        indexRequestFlow: Flow<MyLogGraphViewModel.Index?>,
        lifecycleOwner: u0_2,
    ): m0_2<VisibleRange> {
        // 描画の基本設定
        configureChart(chart)
        // チャートのタグを更新
        chart.incrementChartTag()
        // 表示中の範囲
        val visibleRange = n0_2.a(VisibleRange(null, null, 0f, 1f, false, false))

        // The index collector below writes this and the render collector reads it, so it carries
        // the most recently chosen index into renderChart.
        var lastIndex: MyLogGraphViewModel.Index? = null

        // グラフに表示するindexを選択する
        val requestedIndexFlow = combine(
            indexRequestFlow, dataMapFlow, currentIndexFlow, selected
        ) { request: MyLogGraphViewModel.Index?,
            data: Map<MyLogGraphViewModel.Index, ViewState<MyLogGraphData>?>,
            current: MyLogGraphViewModel.Index?,
            _: CTX ->
            val keys = data.keys.sortedBy { it.index }
            // リクエストのindexがなければ下記の優先順位でindexを選択する
            request ?: current ?: keys.lastOrNull { key -> data[key] is ViewState.Success } ?: keys.lastOrNull()
        }
        // The index is picked as the request, else the current index, else the last key by index
        // whose state is Success, else the last key. selected takes part only so that a selection
        // change re-evaluates the choice. Collecting only stores the result, so it takes effect on
        // the next render started by the data or selection collector.
        launchAndCollect(s_2.N(requestedIndexFlow) { it }, lifecycleOwner) { index ->
            lastIndex = index
        }

        // current index が変わったら軸の制限を更新
        launchAndCollect(
            s_2.M(
                s_2.R(currentIndexFlow, dataMapFlow) { index, data ->
                    index?.takeIf { data.containsKey(it) }
                }
            ),
            lifecycleOwner
        ) { index ->
            if (index != null) {
                // Only indices present in the data map get here, and passing null as the data
                // range clears any earlier X range limit.
                updateRangeLimit(chart, index.coordinator, null, 0f)
            }
        }

        // 選択が変わったときの処理
        launchAndCollect(selected.distinctUntilChangedBy { it.range }, lifecycleOwner, SelectionChangeCollector(chart)::invoke)

        // The first render always sees a changed context; later renders with an equal context,
        // such as data-only updates, pass animate as true.
        var lastContext: CTX? = null
        launchAndCollect(
            s_2.R(dataMapFlow, selected) { dataMap, ctx -> dataMap to ctx },
            lifecycleOwner
        ) { (dataMap, ctx) ->
            val isSameContext = lastContext == ctx
            lastContext = ctx
            renderChart(
                chart = chart,
                scrollview = scrollview,
                ctx = ctx,
                dataMap = dataMap,
                visibleRangeFlow = visibleRange,
                animate = isSameContext,
                currentIndex = lastIndex
            )
        }

        // 可視範囲が変わったら Y 軸を更新
        val rangeFlow = s_2.G(dataMapFlow, selected, visibleRange) { dataMap, ctx, range ->
            Triple(dataMap, ctx, range)
        }
        // Skips ranges without a coordinator, such as the initial value created in bind.
        launchAndCollect(rangeFlow, lifecycleOwner) { (dataMap, ctx, range) ->
            val rangeCoordinator = range.coordinator
            if (rangeCoordinator != null) {
                updateYAxisForVisibleRange(chart, dataMap, rangeCoordinator, range.startX, range.endX, ctx)
            }
        }

        // Callers observe the same flow that renderChart and the gesture listener publish to.
        return visibleRange
    }

    /** グラフを更新する */
    fun renderChart(
        chart: CombinedChart,
        scrollview: ScrollView,
        ctx: CTX,
        dataMap: Map<MyLogGraphViewModel.Index, ViewState<MyLogGraphData>?>,
        visibleRangeFlow: MutableStateFlow<VisibleRange>,
        animate: Boolean,
        currentIndex: MyLogGraphViewModel.Index?
    ) {
        configureXAxisLabelCount(chart, ctx)
        // A fresh coordinator is built from the range and refDate on every render and is used for
        // labels, today's limit, the visible range and the marker.
        val coordinator = GraphPeriodCoordinator.create(ctx.range, refDate)
        val chartData = j5.k_2()
        val targetEntries = ArrayList<j5.m_2>()
        val lineData = j5.n_2()
        val container = createDataSetContainer(ctx, lineData)
        val timeIndexDomainEntries = LinkedHashMap<Int, MyLogGraphData.Record>()
        // 1. データインデックスの抽出とソート
        val filteredIndices = dataMap.keys
            .filter { idx -> idx.range == ctx.range && idx.type == ctx.dataType }
            .sortedWith(DateIndexComparator())
        // 2. 各インデックスに対応する明細リストを取得
        data class IndexDetail(val index: MyLogGraphViewModel.Index, val details: List<MyLogGraphData.Record>)
        // Indices whose state is not Success, or that have no records, are dropped here but still
        // reach computeYMaximum through filteredIndices.
        val indexDetails = filteredIndices.mapNotNull { idx ->
            val successState = dataMap[idx] as? ViewState.Success<MyLogGraphData>
            val details = successState?.value?.records
            details?.let { IndexDetail(idx, it) }
        }
        // 3. Y軸の最大値
        val maxY = computeYMaximum(filteredIndices, dataMap, ctx)
        // selectedDate is the from date of the first Success index in index order, or null when
        // there is none.
        val selectedDate = filteredIndices.firstNotNullOfOrNull { idx ->
            (dataMap[idx] as? ViewState.Success<MyLogGraphData>)?.value?.from?.toLocalDate()
        }
        val coordinatorTime = getCoordinatorTime(ctx, coordinator)
        // 4. データセットへのエントリ追加
        indexDetails.forEach { (idx, details) ->
            val startX = idx.coordinator.indexOfDateTime(idx.date.atStartOfDay()).toFloat()
            val range = idx.range
            details.forEachIndexed { innerIndex, entry ->
                val d = entry.measuredAt.value.toLocalDateTime()
                // MONTH_WEEKLY places each record by its measurement time and skips those at or
                // after coordinatorTime. Other ranges place a record at the index's start X plus
                // its list position, so the third record of an index starting at 30 lands at 32.
                val x = if (range == GraphRange.MONTH_WEEKLY) {
                    if (coordinatorTime == null || d < coordinatorTime) {
                        idx.coordinator.indexOfDateTime(d).toFloat()
                    } else {
                        return@forEachIndexed
                    }
                } else {
                    innerIndex + startX
                }
                // Records that map to the same key overwrite earlier ones, and the map later feeds
                // createMarker.
                val epoch = s_2.u0(x)
                timeIndexDomainEntries[epoch] = entry
                addEntry(ctx, epoch, entry, container)
            }
        }

        // 5. データをチャートにセット
        applyData(ctx, chartData, container)
        // 6. 凡例設定
        chart.legend.apply {
            // 凡例の項目を空にする
            f = arrayOf<i5.f_2>()
            g = true
        }
        // Attached after applyData so the container's data sets are in place; the target line is
        // added to this same object further down.
        chartData.j = lineData
        lineData.b()
        chartData.k?.b()
        chartData.b()
        chart.setData(chartData)
        // データ更新をグラフに反映
        chart.m()
        chart.setHighlighter(CustomHighlighter(chart))
        // 期間ごとの表示数とラベル間隔
        val (mpaDelta, mpaVisible) = when (ctx.range) {
            GraphRange.DAY_HOURLY -> 24f to 4f
            GraphRange.WEEK_DAILY -> 7f to null
            GraphRange.MONTH_DAILY -> 31f to 15f
            GraphRange.MONTH_WEEKLY -> 5f to 1f
            GraphRange.YEAR_MONTHLY -> 12f to null
        }
        val transformedDelta = transformValue(mpaDelta, ctx)
        chart.xAxis.B = false
        chart.xAxis.A = false
        chart.xAxis.f = DateAxisFormatter(coordinator, this, ctx)

        // --- X軸のレンジ ---
        val now = LocalDate.now()
        // Today's X comes from a date-to-index-to-time-to-index round trip. The axis runs from
        // 1000 windows to the left up to one window past today minus 0.5: with width 31 and today
        // at 500, that is -31000 to 530.5.
        val currentX = coordinator.indexOfDateTime(coordinator.dateTime(coordinator.indexOfDate(now), 0)).toFloat()
        chart.xAxis.g(transformedDelta * -1000f)
        chart.xAxis.f(max(transformedDelta, mpaDelta) + currentX + -0.5f)

        // 表示数に合わせて X 方向の拡大率を固定する
        val scaleX = chart.I.E / transformedDelta
        val viewPortHandler = chart.S
        // scaleX is chart.I.E divided by the window width. A value of 0 sets h to Float.MAX_VALUE,
        // and g never drops below 1.
        val maxScaleX = if (scaleX == 0f) Float.MAX_VALUE else scaleX
        viewPortHandler.g = if (scaleX < 1f) 1f else scaleX
        viewPortHandler.h = maxScaleX
        viewPortHandler.o(viewPortHandler.a, viewPortHandler.b)

        if (mpaVisible != null) {
            chart.xAxis.r = true
            chart.xAxis.o = mpaVisible
            chart.xAxis.p = true
        } else {
            chart.xAxis.r = false
            chart.xAxis.p = false
        }
        // Only when the context is unchanged from the previous render are the A and B flags of
        // both Y axes switched off, and this happens before drawLimitLines runs.
        if (animate) {
            for (axis in listOf(chart.axisLeft, chart.axisRight)) {
                axis.A = false
                axis.B = false
            }
        }
        drawLimitLines(chart.axisLeft, chart.axisRight, maxY, chartData, container, ctx)

        val isMonthDaily = ctx.range == GraphRange.MONTH_DAILY
        // Only MONTH_DAILY installs MonthDailyLabelRule, and every other range resets it to null,
        // so a rule never carries over from a previous range.
        val xAxisRenderer = chart.rendererXAxis as? CustomXAxisRenderer
        if (xAxisRenderer != null) {
            xAxisRenderer.valueProvider = if (isMonthDaily) MonthDailyLabelRule(coordinator) else null
        }

        // With a known index, the window starts half a slot before that index's first day,
        // overriding the chart's lowest visible X, and the chart is then moved there. Without one,
        // buildVisibleRange reads the current viewport and marks the range as default. In both
        // cases the Y axis is refit at once, in addition to the collector in bind reacting to the
        // published range.
        if (currentIndex != null) {
            val startX = currentIndex.coordinator.indexOfDateTime(currentIndex.date.atStartOfDay()).toFloat() + -0.5f
            val newRange = buildVisibleRange(
                chart, -1000f, transformedDelta, coordinator, -0.5f,
                selectedDate, visibleRangeFlow, ctx, false, false, startX
            )
            // buildVisibleRange returns null, and publishes nothing, when the viewport width does
            // not match the window.
            if (newRange != null) {
                val rangeCoordinator = newRange.coordinator
                if (rangeCoordinator != null) {
                    updateYAxisForVisibleRange(chart, dataMap, rangeCoordinator, newRange.startX, newRange.endX, ctx)
                }
            }
            // 選択中の期間の先頭へ移動する
            val leftAxis = chart.axisLeft
            // The move job's X is startX, and its Y is derived from the midpoint of the left
            // axis's D and C.
            val centerY = (leftAxis.D + leftAxis.C) / 2
            val axisRange = chart.y0.E
            val handler = chart.S
            val y = axisRange / handler.j / 2f + centerY
            val transformer = chart.d(i5.j_2.a_2.LEFT)
            val job = o5.a_2.H.b()
            job.C = handler
            job.D = startX
            job.E = y
            job.F = transformer
            job.G = chart
            chart.f(job)
        } else {
            val newRange = buildVisibleRange(
                chart, -1000f, transformedDelta, coordinator, -0.5f,
                selectedDate, visibleRangeFlow, ctx, false, true
            )
            if (newRange != null) {
                val rangeCoordinator = newRange.coordinator
                if (rangeCoordinator != null) {
                    updateYAxisForVisibleRange(chart, dataMap, rangeCoordinator, newRange.startX, newRange.endX, ctx)
                }
            }
        }

        // 目標値のライン
        if (maxY != null) {
            // A horizontal line at maxY is drawn from chart.xAxis.D to chart.xAxis.C only when a
            // maximum exists. It is added after the visible range is computed and before the final
            // chart.m().
            targetEntries.add(j5.m_2(chart.xAxis.D, maxY))
            targetEntries.add(j5.m_2(chart.xAxis.C, maxY))
            val targetDataSet = j5.o_2("目標", targetEntries)
            TargetLineStyler(targetDataSet)
            lineData.a(targetDataSet)
            lineData.b()
        }

        // Subclasses get a last pass once all data, including the target line, is in place.
        drawMarker(chart, ctx, chartData, container)
        chart.m()
        chart.invalidate()

        // The tag set by incrementChartTag in bind, or 0 if it is absent, goes to the gesture
        // listener, which ignores gestures after a newer bind bumps it.
        val tag = (chart.tag as? Int) ?: 0
        // The listeners and the marker are replaced on every render so they use this render's
        // coordinator, width, context and entries.
        chart.setOnChartGestureListener(
            ChartGestureListener(
                chart,
                tag,
                transformedDelta,
                coordinator,
                selectedDate,
                visibleRangeFlow,
                ctx
            )
        )
        chart.setOnTouchListener(ChartTouchListener(chart, chartData, scrollview))
        chart.setMarker(createMarker(chart, coordinator, timeIndexDomainEntries, ctx))
    }

    /** 可視範囲内の計測値を集めて Y 軸を更新する */
    fun updateYAxisForVisibleRange(
        chart: CombinedChart,
        map: Map<MyLogGraphViewModel.Index, ViewState<MyLogGraphData>?>,
        coordinator: GraphPeriodCoordinator,
        startX: Float,
        endX: Float,
        ctx: CTX
    ) {
        // Data is found by copying an index built from ctx.dataType, the coordinator and 0,
        // varying its index number over floor(startX)..floor(endX); for example, 2.3 to 3.1 checks
        // offsets 2 and 3. maxY is computed over every key in the map, not only the visible ones.
        val points = ArrayList<MyLogGraphData.Record>()
        val baseIndex = MyLogGraphViewModel.Index(ctx.dataType, coordinator, 0)
        val xRange = startX..endX
        val maxY = computeYMaximum(map.keys, map, ctx)
        val first = floor(startX).toInt()
        val last = floor(endX).toInt()
        for (offset in first..last) {
            collectVisiblePoints(map, baseIndex, coordinator, xRange, points, offset)
        }
        validateAxes(chart.axisLeft, chart.axisRight, maxY, points, ctx)
    }

    abstract fun createMarker(
        chart: CombinedChart,
        coordinator: GraphPeriodCoordinator,
        entries: LinkedHashMap<Int, MyLogGraphData.Record>,
        context: CTX
    ): i5.d_2

    /**
     * 上限だけを X 軸の制限に使うか
     */
    open fun wantsAutoLeftAxis(): Boolean = this is RangeLimitPresenters.UpperOnly

    /**
     * YEAR_MONTHLY asks for 12 labels and every other range for 6.
     */
    open fun configureXAxisLabelCount(chart: CombinedChart, ctx: CTX) {
        if (ctx.range == GraphRange.YEAR_MONTHLY) {
            chart.xAxis.h(12, false)
        } else {
            chart.xAxis.h(6, false)
        }
    }

    /** チャートの基本的な設定を行う */
    open fun configureChart(chart: CombinedChart) {
        val dataNoData = ""
        chart.setNoDataText(dataNoData)

        val description = chart.description
        description.a = false

        chart.setDragDecelerationFrictionCoef(0.75f)

        // highlight distance in px
        chart.setMaxHighlightDistance(44f)

        // disable double tab for zooming
        chart.setDoubleTapToZoomEnabled(false)
        chart.setPinchZoom(false)

        // 縦方向の拡大・縮小を無効化
        chart.setScaleYEnabled(false)

        // 枠線など消す処理
        chart.setDrawBorders(false)

        // 上下左右のオフセットを調整
        chart.setExtraOffsets(0f, 10f, 0f, 15f)
        chart.setMinOffset(0f)

        // updateRangeLimit and renderChart find this renderer by safe cast and skip their work
        // without it.
        chart.setXAxisRenderer(CustomXAxisRenderer(chart))

        // xAxis configuration (X軸の設定)
        val xAxis = chart.xAxis
        val density = chart.resources.displayMetrics.density

        xAxis.H = i5.i_2.a_2.BOTTOM
        // Dash and gap are each 3 density-independent pixels, e.g. 9 px each on a density-3
        // screen.
        xAxis.u = DashPathEffect(
            floatArrayOf(3 * density, 3 * density),
            0f
        )
        xAxis.w = true
        xAxis.x = true

        xAxis.h = r5.f_2.d(1f)
        xAxis.g = chart.resources.getColor(R.color.gray_background, null)
        xAxis.j = r5.f_2.d(1f)
        xAxis.i = chart.resources.getColor(R.color.gray, null)
        xAxis.a()

        // ラベルの色
        xAxis.e = chart.resources.getColor(R.color.dark_gray, null)

        // Legend
        val legend = chart.legend
        legend.i = i5.e_2.f_2.TOP
        legend.h = i5.e_2.d_2.RIGHT
        legend.l = i5.e_2.c_2.LINE
        legend.n = 2f
        legend.m = 14f
        legend.a()

        // Y-Axis Style
        configureYAxis(chart.axisLeft)
        configureYAxis(chart.axisRight)
    }

    abstract fun applyData(ctx: CTX, data: j5.k_2, container: DataSetContainer)
    abstract fun addEntry(ctx: CTX, timeIndex: Int, cell: MyLogGraphData.Record, container: DataSetContainer)

    companion object {

        /**
         * ジェスチャーリスナーが古い描画のものか判別できるよう、チャートのタグを増分する。
         */
        fun CombinedChart.incrementChartTag() {
            // A null or non-Int tag counts as 0, so the first call sets it to 1.
            val tag = this.tag
            val curTag: Int = if (tag is Int) tag else 0
            this.tag = curTag + 1
        }

        // Sets the colour to transparent and the width to 0 while keeping the e and u flags on.
        fun resetLineDataSet(dataSet: j5.o_2) {
            dataSet.j = false
            dataSet.I = false
            dataSet.J = false
            dataSet.l0(Color.TRANSPARENT)
            dataSet.r0(0f)
            dataSet.w = r5.f_2.d(1f)
            dataSet.t = Color.BLACK
            dataSet.e = true
            dataSet.u = true
            dataSet.v = false
        }

        fun resetAxis(axis: i5.j_2) {
            axis.t = false
            axis.r = false
            axis.H = false
            axis.G = false
        }

        /** 指定オフセットのインデックスから、X範囲内の計測値を集める */
        fun collectVisiblePoints(
            map: Map<MyLogGraphViewModel.Index, ViewState<MyLogGraphData>?>,
            baseIndex: MyLogGraphViewModel.Index,
            coordinator: GraphPeriodCoordinator,
            xRange: ClosedFloatingPointRange<Float>,
            out: ArrayList<MyLogGraphData.Record>,
            offset: Int
        ) {
            // A missing or non-Success entry adds nothing; records are kept when their coordinate
            // falls inside xRange, both ends included.
            val data = (map[baseIndex.copy(index = offset)] as? ViewState.Success<MyLogGraphData>)?.value
            val points = data?.records
            if (points != null) {
                out.addAll(points.filter {
                    coordinator.toCoordinate(coordinator.indexOfDateTime(it.measuredAt.value.toLocalDateTime()).toFloat()) in xRange
                })
            }
        }

        /**
         * チャートの現在の可視範囲から VisibleRange を作り、visibleRangeFlow に公開する。
         * 可視範囲が表示数と一致しない場合は null を返す。
         */
        fun <CTX : GraphContext> buildVisibleRange(
            chart: CombinedChart,
            lowerLimit: Float,
            visibleWidth: Float,
            coordinator: GraphPeriodCoordinator,
            startOffset: Float,
            selectedDate: LocalDate?,
            visibleRangeFlow: MutableStateFlow<VisibleRange>,
            selected: CTX,
            byGesture: Boolean,
            isDefault: Boolean,
            startXOverride: Float? = null
        ): VisibleRange? {
            AppLogger.debug("visibleLowest=" + chart.lowestVisibleX)
            val visibleCount = chart.highestVisibleX - chart.lowestVisibleX
            val visibleStartX = startXOverride ?: chart.lowestVisibleX
            var selectedRange: Pair<LocalDate, Float>? = null

            // Rejects windows narrower than one slot or starting within 10 windows of lowerLimit:
            // with lowerLimit -1000 and width 31, the start must be at least -30690. When an
            // override is given, it is checked instead of the chart's own start.
            if (visibleCount < 1f || visibleStartX < (10 + lowerLimit) * visibleWidth) {
                return null
            }
            // Also rejects a viewport whose width differs from visibleWidth by more than 0.1.
            if (abs(visibleCount - visibleWidth) > 0.1f) {
                return null
            }
            // The start is shifted by startOffset and the end is the start plus the width, both
            // then converted with toCoordinate: a start of 469.5 with offset -0.5 and width 31
            // converts 469 and 500.5.
            val xRange = coordinator.toCoordinate(visibleStartX + startOffset) to
                coordinator.toCoordinate(visibleStartX + visibleWidth)
            if (selectedDate != null) {
                // For MONTH_WEEKLY the end is seven days after selectedDate, and the pair holds
                // the start date and the index of the end date.
                val endDate = if (selected.range == GraphRange.MONTH_WEEKLY) selectedDate.plusDays(7) else selectedDate
                selectedRange = selectedDate to coordinator.indexOfDate(endDate).toFloat()
            }
            val newRange = VisibleRange(
                selectedRange,
                coordinator,
                xRange.first,
                xRange.second,
                byGesture,
                isDefault
            )
            // VisibleRange does not override equals, so every assignment emits and retriggers the
            // Y-axis collector in bind.
            visibleRangeFlow.value = newRange
            return newRange
        }
    }

    /** チャートに表示中の範囲 */
    class VisibleRange(
        val selectedRange: Pair<LocalDate, Float>?,
        val coordinator: GraphPeriodCoordinator?,
        val startX: Float,
        val endX: Float,
        val byGesture: Boolean,
        val isDefault: Boolean,
    )
}
