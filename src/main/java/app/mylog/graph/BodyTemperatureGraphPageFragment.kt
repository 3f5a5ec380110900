/*
 * Shows a body-temperature page: a line of temperature readings on a combined chart, a spinner
 * that switches between daily-per-month and monthly-per-year ranges, and summary rows for the
 * current, previous and average periods. The chosen range lives in a fragment-scoped
 * SelectionViewModel. Range changes are pushed to the parent view model through updateRange, and
 * the presenter is bound to the selection, latestRecords and indexState to build entries, axes and
 * markers. Once the graph is laid out, the current index is matched against the record map to fill
 * the summary text. Any result other than a success shows "--".
 */
package app.mylog.graph

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartRenderer
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartScaleUtils
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import app.databinding.MyLogTemperatureGraphBinding
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mission2.LifeHabitType
import app.mylog.chart.ChartSelection
import app.mylog.chart.YAxisLabelFormatter
import app.mylog2.MyLogGraph
import app.network.ApiResult
import app.flow.bindTo
import chartview.SingleValueMarker
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class BodyTemperatureGraphPageFragment : HiltBodyTemperatureFragment() {

    private var _binding: MyLogTemperatureGraphBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because of the `!!`.
     */
    private val binding get() = _binding!!

    override fun getDefaultIndex(): Int = 3
    override val unitsArrayRes: Int = R.array.graph_units_short
    private val measureType: LifeHabitType = LifeHabitType.TEMPERATURE
    override fun getDataType(): LifeHabitType = measureType
    override val spinner: CustomSpinner get() = binding.spinner
    // ---------------------------------------------------------
    // 選択用ViewModel
    // ---------------------------------------------------------

    data class DateRangeSelection(
        override val range: GraphRange,
    ) : ChartSelection {
        /**
         * Declared in the body, so it is not part of equals, hashCode or copy; every instance,
         * including copies made by `copy(range = ...)`, carries TEMPERATURE.
         */
        override val dataType: GraphDataType = GraphDataType.TEMPERATURE

        /**
         * Replaces the generated "DateRangeSelection(range=...)" text; the output shows only the
         * range, since dataType is a body property.
         */
        override fun toString(): String = "Selection(range=$range)"
    }

    class SelectionViewModel : ViewModel() {
        /**
         * Starts on MONTH_DAILY. Writers are the spinner's rangeFilter and createState, both of
         * which go through this mutable flow.
         */
        val selectionState =
            MutableStateFlow(DateRangeSelection(range = GraphRange.MONTH_DAILY))
        /**
         * Read-only view of the same state, handed to the presenter and to the observers in
         * onViewCreated.
         */
        val selectionFlow: StateFlow<DateRangeSelection> = selectionState
    }

    class BodyTemperatureChartPresenter(
        refDate: LocalDate,
        resource: Resources,
    ) : ChartRenderer<DateRangeSelection, BodyTemperatureChartPresenter.ChartContainer>(refDate, resource) {

        /**
         * The right axis is reset and only the left axis carries values. Setting the label count
         * with force = true keeps exactly three labels, each printed with one decimal using the
         * default locale, e.g. 36.45f becomes "36.5".
         */
        override fun configureChart(chart: CombinedChart) {
            super.configureChart(chart)
            val right = chart.axisRight
            resetAxis(right)

            val left = chart.axisLeft
            left.setLabelCount(3, true) // ★固定3本（下・中・上）
            val yAxisLabelFormatter = YAxisLabelFormatter { "%.1f".format(it) }
            left.valueFormatter = yAxisLabelFormatter
        }

        class ChartContainer(
            val entries: ArrayList<j5.m_2>,
            val dataSet: j5.n_2,
        )

        /**
         * Starts with an empty entry list paired with the given data object; addEntry fills the
         * list and applyData later consumes it.
         */
        override fun createDataSetContainer(
            selection: DateRangeSelection,
            data: j5.n_2
        ): ChartContainer = ChartContainer(ArrayList<j5.m_2>(), data)

        override fun addEntry(
            selection: DateRangeSelection,
            chartIndex: Int,
            record: MyLogGraph.Record,
            dataSet: ChartContainer
        ) {
            /**
             * The temperature arrives as text. A null or non-numeric value adds no point, leaving
             * a gap at that index; "36.4" at chartIndex 5 becomes an entry at (5f, 36.4f).
             */
            val bt = record.temperature

            bt?.toFloatOrNull()?.also {
                dataSet.entries += j5.m_2(chartIndex.toFloat(), it)
            }
        }

        // X軸ラベルを生成（必要に応じて範囲ごとに変える）
        override fun formatLabel(
            date: LocalDate,
            chartIndex: Float,
            selection: DateRangeSelection,
            isFirst: Boolean,
        ): String {
            // Only in YEAR_MONTHLY, and only when isFirst is false, the suffix is appended to the
            // base label; monthly labels pass through unchanged.
            val append = if (selection.range == GraphRange.YEAR_MONTHLY && !isFirst) "最新" else ""
            val labelM = super.formatLabel(date, chartIndex, selection, isFirst)
            return labelM + append
        }

        private fun drawDataLine(
            left: YAxis, right: YAxis, data: ArrayList<MyLogGraph.Record>, selection: DateRangeSelection,
        ) {
            // NaN and infinite values are dropped as well as unparsable ones, so min and max
            // reflect only real readings.
            val values = data
                .mapNotNull { it.temperature?.toFloatOrNull() }
                .filter { it.isFinite() }
            // データが存在する場合：データ範囲に基づいて軸を調整
            val minValue = values.minOrNull()?.let {
                ChartScaleUtils.floorNice(it - 0.1f, null)
            } ?: 35f
            // Mirror of the floor: add 0.1 and round up with ceilNice, falling back to 37. An
            // empty record list therefore yields an axis from 35 to 37.
            val maxValue = values.maxOrNull()?.let {
                ChartScaleUtils.ceilNice(it + 0.1f, null)
            } ?: 37f
            // The same pair serves as both data range and default range, so the axis spans exactly
            // the computed bounds; the count passed is the number of valid readings.
            applyAxisValues(
                left,
                values.size,
                yDataRange = minValue to maxValue,
                yDefRange = minValue to maxValue,
                1f,
                1f,
            )
            addHorizontalLimitLines(left, 2)
        }

        private fun drawLimitLine(
            left: YAxis, right: YAxis, data: j5.k_2, container: ChartContainer, selection: DateRangeSelection,
        ) {
            // Sets a fixed 35–37 range with a zero count, regardless of the records, unlike the
            // data-driven range set in drawDataLine.
            applyAxisValues(
                left, 0,
                yDataRange = 35f to 37f,
                yDefRange = 35f to 37f,
                1f,
                1f,
            )
            addHorizontalLimitLines(left, 2)
        }

        /**
         * Axis validation always takes the data-driven path; maxY and the right axis are not
         * consulted.
         */
        override fun validateAxes(left: YAxis, right: YAxis, maxY: Float?, data: ArrayList<MyLogGraph.Record>, selection: DateRangeSelection) {
            drawDataLine(left, right, data, selection)
        }

        override fun applyData(
            selection: DateRangeSelection,
            data: j5.k_2,
            dataSet: ChartContainer
        ) {
            // 折れ線グラフデータセットの設定
            val values = dataSet.entries
            // The collected entries go into a new data set labelled "highlight_data_set". It is
            // styled before being handed to the container's data object.
            val lineData = dataSet.dataSet
            val lineDataSet2 = j5.o_2("highlight_data_set", values)
            styleDataSet(lineDataSet2, true)
            lineData.a(lineDataSet2)
            lineData.b()
        }

        override fun drawLimitLines(left: YAxis, right: YAxis, maxY: Float?,
                                     data: j5.k_2, dataDs: ChartContainer, selection: DateRangeSelection,) {
            drawLimitLine(left, right, data, dataDs, selection)
        }

        /**
         * The marker reads records from bindingCache, keyed by chart index, and formats them
         * through a binder that holds the coordinator, this presenter and the current selection.
         */
        override fun createMarker(chart: CombinedChart, coordinator: ChartIndexCoordinator, bindingCache: LinkedHashMap<Int, MyLogGraph.Record>, selection: DateRangeSelection) =
            SingleValueMarker(chart, bindingCache,
                BodyTemperatureMarkerBinder(coordinator, this, selection)
            )
    }

    /**
     * Created by viewModels(), so the selection is scoped to this fragment and survives
     * configuration changes.
     */
    private fun getSelectionViewModel() = _viewModel
    // 選択範囲ViewModel
    private val _viewModel: SelectionViewModel by viewModels()


    companion object {
        private const val INITIAL_INDEX = 0
        // Takes the fragment explicitly because it lives in the companion. Each field shows "--"
        // when the header or that part of it is null.
        private fun bindSummary(self : BodyTemperatureGraphPageFragment, monthlySummary: MyLogGraph.Header?) {
            self.binding.thisPeriodLabel.text = monthlySummary?.type ?: "--"
            // タイトル（期間）
            self.binding.thisPeriodDate.text = monthlySummary?.description ?: "--"
            self.binding.thisPeriodTemperature.text = monthlySummary?.temperature?.value ?: "--"
        }
    }

    fun bindFirstRow(
        monthlyAverage: MyLogGraph.Header?,
    ) {
        // 平均
        binding.averageLabel.text = monthlyAverage?.type ?: "--"
        // Unlike the other fields, a null description is assigned as is, so the text ends up empty
        // rather than "--".
        binding.averageTarget.text = monthlyAverage?.description
        // The raw diff string, possibly null, chooses the trend icon.
        binding.averageTemperatureDiffIcon.setImageResource(trendIconRes(monthlyAverage?.temperature?.diff))
        // The value is wrapped in parentheses: "36.5" becomes "(36.5)" and a missing value becomes
        // "(--)".
        binding.averageTemperature.text = "(${monthlyAverage?.temperature?.value ?: "--"})"
        binding.averageTemperatureDiff.text = monthlyAverage?.temperature?.diff ?: "--"
    }

    fun bindSecondRow(
        monthlyPrevious: MyLogGraph.Header?,
    ) {
        // 先月
        binding.lastPeriodLabel.text = monthlyPrevious?.type ?: "--"
        binding.lastPeriodStartDate.text = monthlyPrevious?.description
        binding.lastPeriodTemperatureDiffIcon.setImageResource(trendIconRes(monthlyPrevious?.temperature?.diff))
        binding.lastPeriodTemperature.text = "(${monthlyPrevious?.temperature?.value ?: "--"})"
        binding.lastPeriodTemperatureDiff.text = monthlyPrevious?.temperature?.diff ?: "--"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MyLogTemperatureGraphBinding.inflate(inflater, container)
        // The root gets a fixed id before it is returned as the fragment's view.
        binding.rootLayout.id = R.id.my_log_graph_root_body_temperature
        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views with the view lifecycle; the binding getter fails until the next
        // onCreateView.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectionFlow = getSelectionViewModel().selectionFlow
        // The returned navigation source is used below only as indexRequestFlow, with every
        // emission mapped to null.
        val monthNavigation = setupNavigationButtons(binding.graphDateForwardButton, binding.graphDateBackButton)

        binding.helpButton.setOnClickListener {
            showMyLogHelpForCurrentTab()
        }

        // セレクター
        setupRangeSpinner(binding.spinner,
            ranges = listOf(GraphRange.MONTH_DAILY, GraphRange.YEAR_MONTHLY),
            defaultRange = selectionFlow.value.range,
            rangeFilter = { selectedRange ->
                // 年表示が利用できない場合は選択を受け付けない
                if (getViewModel().selectionState.value == false && selectedRange == GraphRange.YEAR_MONTHLY) {
                    // Rejects the yearly range only when the parent's selectionState is exactly
                    // false; a null value lets it through.
                    onRangeLimitReached()
                    false
                } else {
                    // An accepted choice keeps dataType and replaces only the range, which
                    // triggers the range observer below.
                    getSelectionViewModel().selectionState.update { it.copy(range = selectedRange) }
                    true
                }
            }
        )
        // The presenter's reference date comes from the parent view model's baseDate.
        val presenter = BodyTemperatureChartPresenter(getViewModel().baseDate, resources)

        presenter.bind(
            chart = binding.graphView,
            scrollview = binding.scrollView,
            selected = selectionFlow,
            dataMapFlow = getViewModel().latestRecords,
            currentIndexFlow = getViewModel().indexState,
            indexRequestFlow = androidx.activity.s_2.Q(monthNavigation).map { null },
            lifecycleOwner = viewLifecycleOwner,
        ).also {
            // The bound presenter is handed on so the visible range can be observed.
            observeVisibleRange(it)
        }

        getViewModel().dateFlow
            .bindTo(viewLifecycleOwner) { date ->
                binding.graphDateYear.text = date?.year?.toString() ?: "----"
                // A null date shows "----" for the year and "--" for the month.
                binding.graphDateMonth.text = date?.monthValue?.toString() ?: "--"
            }

        // Comparing only the range stops repeated emissions of the same range from calling
        // updateRange again.
        selectionFlow
            .distinctUntilChanged { old, new ->
                old.range == new.range
            }
            .bindTo(viewLifecycleOwner) { selection ->
                val range = selection.range
                // Comparing by ordinal treats YEAR_MONTHLY and any range declared after it as
                // yearly, which hides the month field and its label.
                val isYear = range.ordinal >= GraphRange.YEAR_MONTHLY.ordinal
                val baseIndex = 0f
                binding.graphDateMonth.visibility = if (isYear) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                binding.graphDateMonthLabel.visibility = if (isYear) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                binding.graphUnitLabelBottom.text = getRangeTitle(range)
                // Each range change restarts the parent view model at index 0f for the selection's
                // data type.
                getViewModel().updateRange(type = selection.dataType, range, baseIndex)
            }

        selectionFlow
            .map { selection ->
                when (selection.range) {
                    // Each range maps to its own reference key and any other range maps to null.
                    // distinctUntilChanged calls setReferenceKey only when the key actually
                    // changes.
                    GraphRange.MONTH_DAILY -> "log_vital_chart_body_temperature_monthly"
                    GraphRange.YEAR_MONTHLY -> "log_vital_chart_body_temperature_year"
                    else -> null
                }
            }
            .distinctUntilChanged()
            .bindTo(viewLifecycleOwner) { newRefKey ->
                setReferenceKey(newRefKey)
            }
        binding.scrollView
    }

    override fun createState(selectionRange: GraphRange): MyLogGraphViewModel.Index {
        // Every new state starts at INITIAL_INDEX.
        val baseIndex = INITIAL_INDEX

        getSelectionViewModel().apply {
            // The previous selection is discarded and replaced with a fresh one for the requested
            // range.
            selectionState.update { selection ->
                DateRangeSelection(range = selectionRange)
            }
        }

        // Read after the update, so the coordinator below is built for the range just requested,
        // anchored at the parent's baseDate.
        val selection = getSelectionViewModel().selectionFlow.value
        return MyLogGraphViewModel.Index(
            type = selection.dataType,
            coordinator = ChartIndexCoordinator.create(
                range = selection.range,
                refDate = getViewModel().baseDate
            ),
            index = baseIndex
        )
    }

    override fun onGraphLaidOut() {
        val indexState = getViewModel().indexState
        val latestUi = getViewModel().latestRecords
        // A null index, or an index missing from the map, yields null; that falls into the else
        // branch below.
        val summaryFlow = indexState
            .combine(latestUi) { idx, map ->
                idx?.let { map[it] }
            }
        // 集計（今月・先月・平均）
        summaryFlow.bindTo(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    val model = result.value
                    val headers = model.headers
                    // The current, previous and average headers each go to their own row, and any
                    // of them may be null.
                    bindSummary(this, headers?.current)
                    bindSecondRow(headers?.previous)
                    bindFirstRow(headers?.average)
                }

                else -> {
                    // Loading, error or missing results reset all three rows to their
                    // placeholders.
                    bindSummary(this, null)
                    bindSecondRow(null)
                    bindFirstRow(null)
                }
            }
        }
    }
}
