/*
 * Runs the blood-pressure graph page, where one ChartState flow holds the range, the start index
 * and the display mode, and every view reacts to it. The range spinner, the two mode buttons and
 * createState write to chartState. Observers started in onViewCreated then highlight the mode
 * button and legend, publish a reference label key, and react to range or index changes by
 * adjusting the date labels and asking the view model for the new range.
 * BloodPressureChartPresenter plots lines from the view model's latest records for the selected
 * state. onGraphLaidOut combines the current index, records and state to fill the header table.
 * All of these observers use viewLifecycleOwner because they touch binding, which exists only
 * between onCreateView and onDestroyView.
 */
package app.mylog.graph

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.mission2.GraphRange
import app.network.ApiResult
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BloodPressureGraphBinding
import app.flow.observeFlow
import app.databinding.BloodPressureMarkerBinding
import app.mylog.chart.ChartSelection
import chartview.BindingMarkerView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartRenderer
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import app.mission2.GraphDataType
import app.mission2.LifeHabitType
import app.mylog2.MyLogGraph
import cn.n0_2
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import cn.m0_2
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BloodPressureCallbacks : HiltBloodPressureFragment() {
    /**
     * Update function that replaces only the range. Index and mode are carried over, so switching
     * from month to year keeps MERGED or SEPARATED as it was.
     */
    class ChartStateCopier(
        private val range: GraphRange,
    ) : Lambda<ChartState>(1), (ChartState) -> ChartState {
        override fun invoke(value: ChartState): ChartState {
            return value.copy(range = range)
        }
    }
    private fun ChartDataCombiner(
        index: MyLogGraphViewModel.Index?,
        records: Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>?>,
        state: ChartState,
    ) = Pair(index?.let { records[it] }, state)
    /**
     * Hand-written map from chart states to reference label keys. Each upstream state produces
     * exactly one downstream value, and nothing is buffered between them.
     */
    class LabelFlowMapper(
        private val upstream: m0_2<ChartState>,
    ) : Flow<String?> {
        private class LabelFlowCollector<T>(
            private val downstream: FlowCollector<String?>,
        ) : FlowCollector<ChartState> {
            /**
             * Only the four combinations of MERGED or SEPARATED with MONTH_DAILY or YEAR_MONTHLY
             * give a key. For example, SEPARATED with YEAR_MONTHLY gives the year
             * morning-and-evening key, and any other range gives null.
             */
            override suspend fun emit(value: ChartState) {
                downstream.emit(
                    when {
                        value.mode == ChartMode.MERGED && value.range == GraphRange.MONTH_DAILY ->
                            "log_vital_chart_blood_pressure_monthly_ave"
                        value.mode == ChartMode.MERGED && value.range == GraphRange.YEAR_MONTHLY ->
                            "log_vital_chart_blood_pressure_year_ave"
                        value.mode == ChartMode.SEPARATED && value.range == GraphRange.MONTH_DAILY ->
                            "log_vital_chart_blood_pressure_monthly_morning_and_evening"
                        value.mode == ChartMode.SEPARATED && value.range == GraphRange.YEAR_MONTHLY ->
                            "log_vital_chart_blood_pressure_year_morning_and_evening"
                        else -> null
                    },
                )
            }
        }
        override suspend fun collect(collector: FlowCollector<String?>) {
            // Each collect wraps the caller's collector and subscribes to upstream again, so the
            // mapping stays cold.
            upstream.collect(LabelFlowCollector<ChartState>(collector))
        }
    }
    object UpperRowTagPredicate : Lambda<Boolean>(1), (View) -> Boolean {
        override fun invoke(view: View): Boolean = view.tag == "second_row"
    }
    object MiddleRowTagPredicate : Lambda<Boolean>(1), (View) -> Boolean {
        override fun invoke(view: View): Boolean = view.tag == "second_row"
    }
    object LowerRowTagPredicate : Lambda<Boolean>(1), (View) -> Boolean {
        override fun invoke(view: View): Boolean = view.tag == "second_row"
    }
    /**
     * Equivalence for distinctUntilChanged. ChartState is a data class, so this compares range,
     * index and mode, and tapping the already active mode button does not run the legend update
     * again.
     */
    object StateEqualityCheck: Lambda<Boolean>(2), (ChartState, ChartState) -> Boolean {
        override fun invoke(oldState: ChartState, newState: ChartState): Boolean {
            return oldState == newState
        }
    }
    /**
     * Highlights the button mapped to the current mode within the highlighted set, and shows
     * exactly one of the two legends.
     */
    class LegendVisibilityUpdater(
        private val textViews: Map<ChartMode, TextView>,
        private val callbacks: BloodPressureCallbacks,
        private val highlighted: Set<TextView>,
    ) : Lambda<Unit>(1), (ChartState) -> Unit {
        override fun invoke(state: ChartState) {
            // If no button is mapped to the mode, the highlight is skipped but the legends below
            // are still switched.
            textViews[state.mode]?. let {
                GraphPageFragment.highlightButton(it, highlighted)
            }
            // Reads callbacks.binding, which throws once the view is destroyed, so this may only
            // run while the fragment's view exists.
            callbacks.binding.legendMergedBloodPressure.visibility = if (state.mode == ChartMode.MERGED) View.VISIBLE else View.GONE
            callbacks.binding.legendSeparateBloodPressure.visibility = if (state.mode == ChartMode.SEPARATED) View.VISIBLE else View.GONE
        }
    }
    /**
     * Treats two states as the same when range and index match. A mode-only change therefore does
     * not re-run the range observer or its updateRange call.
     */
    object ChartStateRangeCheck : Lambda<Boolean>(2), (ChartState, ChartState) -> Boolean {
        override fun invoke(
            oldState: ChartState,
            newState: ChartState,
        ): Boolean {
            return oldState.range == newState.range && oldState.index == newState.index
        }
    }
    //  ViewModel を遅延解決するためのホルダ
    class FragmentProvider(
        private val fragment: Fragment,
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }
    /**
     * Uses the fragment returned by fragmentProvider as the ViewModelStoreOwner.
     */
    class ViewModelOwnerProvider(
        private val fragmentProvider: FragmentProvider,
    ) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return fragmentProvider()
        }
    }
    class ViewModelStoreProvider(
        private val viewModelsOwner: Lazy<ViewModelStoreOwner>,
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        /**
         * The owner is resolved through Lazy, so the store is looked up only when this is invoked,
         * not when the holder is built.
         */
        override fun invoke(): ViewModelStore {
            // Fragment の ViewModelStore を取り出す
            return viewModelsOwner.value.viewModelStore
        }
    }
    class ViewModelCreationExtrasProvider(
        private val viewModelsOwner: Lazy<ViewModelStoreOwner>,
    ) : Lambda<CreationExtras>(0), () -> CreationExtras {
        /**
         * Falls back to CreationExtras.Empty when the owner supplies no default factory extras.
         */
        override fun invoke(): CreationExtras = (viewModelsOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
    class ViewModelFactoryProvider(
        private val fragment: Fragment,
        private val viewModelsOwner: Lazy<ViewModelStoreOwner>,
    ) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
        /**
         * Falls back to the fragment's own default factory when the owner does not provide one.
         */
        override fun invoke(): ViewModelProvider.Factory = (viewModelsOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

    // ================== The page ==================

    /** How the readings are shown: one daily average, or morning and night apart. */
    enum class ChartMode { MERGED, SEPARATED }

    /** The page's range, the index it starts from and the display mode. */
    data class ChartState(override val range: GraphRange, val index: Int, val mode: ChartMode) : ChartSelection {
        /**
         * Fixed, so every state of this page reports the blood-pressure data type whatever its
         * range or mode.
         */
        override val dataType: GraphDataType get() = GraphDataType.BLOOD_PRESSURE
    }

    /**
     * Draws the systolic and diastolic pressure of each slot: the daily averages merged, or the
     * morning's and the night's apart. The marker shows them with the heart rate
     * ([BloodPressureMarkerBinder]).
     */
    class BloodPressureChartPresenter(refDate: LocalDate, resources: Resources) :
        ChartRenderer<ChartState, BloodPressureChartPresenter.ChartContainer>(refDate, resources) {

        /** One entry list per line, by the record's reading. */
        class ChartContainer(val lines: LinkedHashMap<String, ArrayList<j5.m_2>>, val dataSet: j5.n_2)

        /**
         * The map keys become the data set labels. MERGED yields two lines (high and low) and
         * SEPARATED yields four (morning and night for each).
         */
        private fun readings(record: MyLogGraph.Record, mode: ChartMode): Map<String, String?> =
            if (mode == ChartMode.MERGED) {
                mapOf("blood_pressure_hi" to record.bloodPressureHi, "blood_pressure_lo" to record.bloodPressureLo)
            } else {
                mapOf("blood_pressure_hi_mo" to record.bloodPressureHiMo, "blood_pressure_lo_mo" to record.bloodPressureLoMo,
                    "blood_pressure_hi_ni" to record.bloodPressureHiNi, "blood_pressure_lo_ni" to record.bloodPressureLoNi)
            }

        /**
         * A new, empty line map for each container, so lines from an earlier rebuild never carry
         * over.
         */
        override fun createDataSetContainer(ctx: ChartState, dataSets: j5.n_2) = ChartContainer(LinkedHashMap(), dataSets)

        /**
         * Values are parsed with toFloatOrNull, so a null or non-numeric reading adds no point. A
         * line can therefore have gaps, or be absent if no record parses. For example, a high
         * reading of "128" at timeIndex 3 adds the entry (3f, 128f) to "blood_pressure_hi".
         */
        override fun addEntry(ctx: ChartState, timeIndex: Int, cell: MyLogGraph.Record, container: ChartContainer) {
            readings(cell, ctx.mode).forEach { (name, value) ->
                value?.toFloatOrNull()?.also { container.lines.getOrPut(name) { ArrayList() } += j5.m_2(timeIndex.toFloat(), it) }
            }
        }

        /**
         * Adds one styled data set per line. Lines are in the order in which the map first
         * received them during addEntry.
         */
        override fun applyData(ctx: ChartState, data: j5.k_2, container: ChartContainer) {
            container.lines.forEach { (name, entries) ->
                val dataSet = j5.o_2(name, entries)
                styleDataSet(dataSet, true)
                container.dataSet.a(dataSet)
            }
            // Called once, after every line has been added.
            container.dataSet.b()
        }

        override fun drawLimitLines(leftAxis: YAxis, rightAxis: YAxis, max: Float?, chartData: j5.k_2, container: ChartContainer,
                                    ctx: ChartState) {
            // Only the left axis carries the pressure scale; the right axis is reset.
            resetAxis(rightAxis)
            // Collects the values of every entry in every line, so the axis spans both high and
            // low readings together.
            val values = container.lines.values.flatten().map { it.c() }
            // With no entries, both the minimum and the maximum fall back to 0f and the count
            // passed is 0.
            applyAxisValues(leftAxis, values.size, (values.minOrNull() ?: 0f) to (values.maxOrNull() ?: 0f), 40f to 160f)
            addHorizontalLimitLines(leftAxis, 2)
        }

        /**
         * Builds the binder once per marker from the coordinator and the state, so the marker text
         * follows the mode the chart was drawn with.
         */
        override fun createMarker(chart: CombinedChart, coordinator: ChartIndexCoordinator,
                                  entries: LinkedHashMap<Int, MyLogGraph.Record>, context: ChartState): i5.d_2 {
            val binder = BloodPressureMarkerBinder(coordinator, context)
            return object : BindingMarkerView<BloodPressureMarkerBinding>(chart, entries,
                R.layout.marker_my_log_data_graph_blood_pressure, { index, record, box -> box?.let { binder(index, record, it) } }) {
                // Binds to the marker_root view inside the inflated marker layout instead of
                // inflating the layout again.
                override fun inflateBinding(): BloodPressureMarkerBinding = BloodPressureMarkerBinding.bind(findViewById(R.id.marker_root))
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: BloodPressureGraphBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: BloodPressureGraphBinding get() = _binding!!

    /** Monthly daily averages at first. */
    @JvmField val chartState: m0_2<ChartState> = n0_2.a(ChartState(GraphRange.MONTH_DAILY, 0, ChartMode.MERGED))

    override val unitsArrayRes: Int = R.array.graph_units_short

    /**
     * Unlike binding, this returns null rather than throwing when no view exists.
     */
    override val spinner: CustomSpinner? get() = _binding?.spinner

    override fun getDataType(): LifeHabitType = LifeHabitType.BLOOD_PRESSURE

    override fun getDefaultIndex(): Int = 2

    /**
     * chartState is updated before the Index is built, so chartState.value.index below reads the
     * state that already holds the new range. The existing index is kept.
     */
    override fun createState(range: GraphRange): MyLogGraphViewModel.Index {
        chartState.update(ChartStateCopier(range))
        return MyLogGraphViewModel.Index(
            type = GraphDataType.BLOOD_PRESSURE,
            coordinator = ChartIndexCoordinator.create(range, getViewModel().baseDate),
            index = chartState.value.index,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stored before the return below, which reads it through the non-null binding getter.
        _binding = BloodPressureGraphBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The returned navigation source later feeds the presenter's index request flow.
        val monthNavigation = setupNavigationButtons(binding.graphDateSelectorForward, binding.graphDateSelectorBack)
        binding.helpButton.setOnClickListener { showMyLogHelpForCurrentTab() }
        // The lambda's return value decides whether the spinner accepts the chosen range: true
        // accepts it and false rejects it.
        setupRangeSpinner(binding.spinner, RANGES, chartState.value.range) { range ->
            // The year is refused while the graph doesn't allow it (BodyTemperatureGraphPageFragment's rule).
            if (getViewModel().selectionState.value == false && range == GraphRange.YEAR_MONTHLY) {
                // Returns before chartState changes, so no observer ever sees the refused year
                // range.
                onRangeLimitReached()
                return@setupRangeSpinner false
            }
            chartState.update(ChartStateCopier(range))
            true
        }
        // Each tap changes only the mode. The legend and label observers fire, while
        // ChartStateRangeCheck keeps the range observer quiet.
        binding.displayDailyAverage.setOnClickListener { chartState.update { it.copy(mode = ChartMode.MERGED) } }
        binding.displayMorningNight.setOnClickListener { chartState.update { it.copy(mode = ChartMode.SEPARATED) } }

        val modeButtons = mapOf(
            ChartMode.MERGED to binding.displayDailyAverage,
            ChartMode.SEPARATED to binding.displayMorningNight,
        )
        // The same two buttons serve as both the lookup map and the highlight set, so highlighting
        // moves between them.
        val legendUpdater = LegendVisibilityUpdater(modeButtons, this, modeButtons.values.toSet())
        chartState.distinctUntilChanged(StateEqualityCheck).observeFlow(viewLifecycleOwner) { legendUpdater(it) }
        // Duplicate keys are dropped, so setReferenceKey runs only when the key actually changes.
        // For example, MERGED to SEPARATED on MONTH_DAILY changes it, but repeated states with the
        // same range and mode do not.
        LabelFlowMapper(chartState).distinctUntilChanged().observeFlow(viewLifecycleOwner) { setReferenceKey(it) }
        // Runs on the first state and afterwards only when the range or index changes.
        chartState.distinctUntilChanged(ChartStateRangeCheck).observeFlow(viewLifecycleOwner) { state ->
            val isYear = state.range == GraphRange.YEAR_MONTHLY
            // Year view hides the month value and its label, leaving only the year.
            binding.graphDateMonth.visibility = if (isYear) View.GONE else View.VISIBLE
            binding.graphDateMonthLabel.visibility = if (isYear) View.GONE else View.VISIBLE
            binding.graphUnitLabelBottom.text = getRangeTitle(state.range)
            getViewModel().updateRange(GraphDataType.BLOOD_PRESSURE, state.range, 0f)
        }
        // The presenter follows chartState together with the view model's records and index. Its
        // navigation requests carry only null, so a button press signals that a move is needed but
        // not where to go.
        BloodPressureChartPresenter(getViewModel().baseDate, resources).bind(
            chart = binding.graphView,
            scrollview = binding.scrollView,
            selected = chartState,
            dataMapFlow = getViewModel().latestRecords,
            currentIndexFlow = getViewModel().indexState,
            indexRequestFlow = androidx.activity.s_2.Q(monthNavigation).map { null },
            lifecycleOwner = viewLifecycleOwner,
        ).also {
            // Hands the bound presenter's result to observeVisibleRange.
            observeVisibleRange(it)
        }
        // A null date shows the placeholders "----" for the year and "--" for the month.
        getViewModel().dateFlow.observeFlow(viewLifecycleOwner) { date ->
            binding.graphDateYear.text = date?.year?.toString() ?: "----"
            binding.graphDateMonth.text = date?.monthValue?.toString() ?: "--"
        }
    }

    /**
     * Starts the header observer only after the graph is laid out. Any new index, records or state
     * rebinds every header. A null index, a missing record or a non-success result gives null
     * headers, which show "--".
     */
    override fun onGraphLaidOut() {
        val viewModel = getViewModel()
        viewModel.indexState
            .combine(viewModel.latestRecords) { index, records -> index?.let { records[it] } }
            .combine(chartState) { result, state -> Pair(result, state) }
            .observeFlow(viewLifecycleOwner) { (result, state) ->
                val headers = (result as? ApiResult.Success)?.value?.headers
                // SEPARATED selects the morning and night rows; MERGED selects the averages.
                bindHeaders(headers, state.mode == ChartMode.SEPARATED)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws, and the fragment no longer holds the destroyed
        // views.
        _binding = null
    }

    /**
     * The first row of each block shows the average (or, apart, the morning), the second row the
     * night and is shown only apart.
     */
    private fun bindHeaders(headers: MyLogGraph.HeaderSet?, separated: Boolean) = with(binding) {
        // Controls every second-row view. Those rows appear only when the mode is SEPARATED.
        val rowVisibility = if (separated) View.VISIBLE else View.GONE
        val current = headers?.current
        thisPeriodLabelFirst.text = current?.type ?: "--"
        thisPeriodDateFirst.text = current?.description ?: "--"
        // The first row shows morning values when separated and daily averages when merged. The
        // second row always holds night values but is hidden when merged.
        thisPeriodBloodPressureHiFirst.text = (if (separated) current?.bloodPressureHiMo else current?.bloodPressureHi)?.value ?: "--"
        thisPeriodBloodPressureLoFirst.text = (if (separated) current?.bloodPressureLoMo else current?.bloodPressureLo)?.value ?: "--"
        thisPeriodHeartRateFirst.text = (if (separated) current?.heartRateMo else current?.heartRate)?.value ?: "--"
        thisPeriodBloodPressureHiSecond.text = current?.bloodPressureHiNi?.value ?: "--"
        thisPeriodBloodPressureLoSecond.text = current?.bloodPressureLoNi?.value ?: "--"
        thisPeriodHeartRateSecond.text = current?.heartRateNi?.value ?: "--"
        // Visibility only is set here; the texts above are filled in both modes.
        listOf(thisPeriodLabelSecond, thisPeriodDateSecond, thisPeriodBloodPressureHiSecond, thisPeriodBloodPressureLoSecond,
            thisPeriodHeartRateSecond).forEach { it.visibility = rowVisibility }

        val previous = headers?.previous
        lastPeriodLabelFirst.text = previous?.type ?: "--"
        lastPeriodStartDateFirst.text = previous?.description
        // Previous-period rows follow the same morning-or-average choice for the first row and
        // night for the second.
        bindCompared(lastPeriodBloodPressureHiFirst, lastPeriodBloodPressureHiDiffFirst, lastPeriodBloodPressureHiDiffIconFirst,
            if (separated) previous?.bloodPressureHiMo else previous?.bloodPressureHi)
        bindCompared(lastPeriodBloodPressureLoFirst, lastPeriodBloodPressureLoDiffFirst, lastPeriodBloodPressureLoDiffIconFirst,
            if (separated) previous?.bloodPressureLoMo else previous?.bloodPressureLo)
        bindCompared(lastPeriodHeartRateFirst, lastPeriodHeartRateDiffFirst, lastPeriodHeartRateDiffIconFirst,
            if (separated) previous?.heartRateMo else previous?.heartRate)
        bindCompared(lastPeriodBloodPressureHiSecond, lastPeriodBloodPressureHiDiffSecond, lastPeriodBloodPressureHiDiffIconSecond, previous?.bloodPressureHiNi)
        bindCompared(lastPeriodBloodPressureLoSecond, lastPeriodBloodPressureLoDiffSecond, lastPeriodBloodPressureLoDiffIconSecond, previous?.bloodPressureLoNi)
        bindCompared(lastPeriodHeartRateSecond, lastPeriodHeartRateDiffSecond, lastPeriodHeartRateDiffIconSecond, previous?.heartRateNi)
        listOf(lastPeriodLabelSecond, lastPeriodStartDateSecond, lastPeriodBloodPressureHiSecond, lastPeriodBloodPressureHiDiffSecond,
            lastPeriodBloodPressureHiDiffIconSecond, lastPeriodBloodPressureLoSecond, lastPeriodBloodPressureLoDiffSecond,
            lastPeriodBloodPressureLoDiffIconSecond, lastPeriodHeartRateSecond, lastPeriodHeartRateDiffSecond,
            lastPeriodHeartRateDiffIconSecond).forEach { it.visibility = rowVisibility }

        val average = headers?.average
        averageLabelFirst.text = average?.type ?: "--"
        averageStartDateFirst.text = average?.description
        // The average block follows the same first-row and second-row rule as the blocks above.
        bindCompared(averageBloodPressureHiFirst, averageBloodPressureHiDiffFirst, averageBloodPressureHiDiffIconFirst,
            if (separated) average?.bloodPressureHiMo else average?.bloodPressureHi)
        bindCompared(averageBloodPressureLoFirst, averageBloodPressureLoDiffFirst, averageBloodPressureLoDiffIconFirst,
            if (separated) average?.bloodPressureLoMo else average?.bloodPressureLo)
        bindCompared(averageHeartRateFirst, averageHeartRateDiffFirst, averageHeartRateDiffIconFirst,
            if (separated) average?.heartRateMo else average?.heartRate)
        bindCompared(averageBloodPressureHiSecond, averageBloodPressureHiDiffSecond, averageBloodPressureHiDiffIconSecond, average?.bloodPressureHiNi)
        bindCompared(averageBloodPressureLoSecond, averageBloodPressureLoDiffSecond, averageBloodPressureLoDiffIconSecond, average?.bloodPressureLoNi)
        bindCompared(averageHeartRateSecond, averageHeartRateDiffSecond, averageHeartRateDiffIconSecond, average?.heartRateNi)
        listOf(averageLabelSecond, averageStartDateSecond, averageBloodPressureHiSecond, averageBloodPressureHiDiffSecond,
            averageBloodPressureHiDiffIconSecond, averageBloodPressureLoSecond, averageBloodPressureLoDiffSecond,
            averageBloodPressureLoDiffIconSecond, averageHeartRateSecond, averageHeartRateDiffSecond,
            averageHeartRateDiffIconSecond).forEach { it.visibility = rowVisibility }
    }

    /** A compared value: "(value)", its difference and the trend icon of the difference. */
    private fun bindCompared(value: TextView, diff: TextView, icon: android.widget.ImageView, item: MyLogGraph.Header.Item?) {
        // A null item shows "(--)" with a "--" difference, and the trend icon comes from
        // trendIconRes(null).
        value.text = "(${item?.value ?: "--"})"
        diff.text = item?.diff ?: "--"
        icon.setImageResource(GraphPageFragment.trendIconRes(item?.diff))
    }

    companion object {
        /**
         * The only ranges offered, and exactly the two that LabelFlowMapper maps to label keys.
         */
        private val RANGES = listOf(GraphRange.MONTH_DAILY, GraphRange.YEAR_MONTHLY)
    }
}
