/*
 * Base fragment for a graph page that keeps a shared view model's current `Index` in step with
 * navigation arguments, toolbar actions, buttons and the chart's visible range. Arguments are
 * applied once to set the first range and date. Each new `indexState` value then reaches
 * `requestDataAt`, which marks that index in `latestRecords` and launches a loader in the view
 * model's scope. `latestRecords` serves as both the loaded-data cache and the in-flight marker,
 * and `rangeDatesState` holds the earliest allowed date per range. `setupNavigationButtons` and
 * `observeVisibleRange` use `viewLifecycleOwner`, so they must be called only once the view
 * exists.
 */
package app.mylog.graph

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.alarm.BundleUtils
import app.analytics2.AnalyticsTracker
import app.analytics2.AppLog
import app.flow.observeFlow
import app.listeners.ToolbarFragment
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mission2.LifeHabitType
import app.mylog.chart.findVitalUpdateRecordFlow
import app.network.ApiResult
import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartRenderer.VisibleRange
import com.ixvano.android.dhealthcare.ui.mylog.graph.LoadDataIfNeededCoroutine
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel.Index
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.math.floor

abstract class GraphPageFragment : ToolbarFragment() {

    /**
     * Read from the "graph_page_args" bundle entry. A type of "yearly" or "monthly" selects a
     * range, and the date is ISO text parsed with `LocalDate.parse`.
     */
    @Serializable
    @SerialName("com.ixvano.android.dhealthcare.ui.mylog.graph.vitals.GraphPageFragment.Args")
    data class Args(val type: String?, val date: String?) : java.io.Serializable

    /**
     * `viewModels()` scopes the model to this fragment and resolves it lazily on first
     * `getViewModel` call.
     */
    private val viewModelLazy: Lazy<MyLogGraphViewModel> = viewModels()

    /**
     * Returns null when the subclass has no index for the range, and `onViewCreated` then falls
     * back to the date alone.
     */
    abstract fun createState(range: GraphRange): Index?

    abstract fun getDataType(): LifeHabitType

    abstract fun openDataList()

    abstract fun selectRange(range: GraphRange, dataType: GraphDataType)

    abstract fun getDefaultIndex(): Int

    /**
     * Analytics screen name, logged on every resume and on change while resumed. The private
     * setter routes all writes through `setReferenceKey`.
     */
    var referenceKey: String? = null
        private set

    /**
     * Timestamp of the last update record taken from `eventsFlow`; it stays null until the first
     * event.
     */
    var selectedDate: ZonedDateTime? = null
    open fun onGraphLaidOut() {}

    /**
     * Last visible range from `observeVisibleRange`, read by `clampIndexRange`.
     */
    var indexRange: VisibleRange? = null

    /**
     * JVM accessor names are `getPageTitle2` and `setPageTitle2`.
     */
    @get:JvmName("getPageTitle2") @set:JvmName("setPageTitle2")
    var title2: String? = null

    /**
     * Does nothing without a key; key "x" logs "x_reference".
     */
    fun logReferenceEvent() {
        referenceKey?.also {
            AnalyticsTracker.logClickTarget("${it}_reference")
        }
    }

    /**
     * Setting the same key twice logs once, and a key set while not resumed is logged later by
     * `onResume`.
     */
    fun setReferenceKey(key: String?) {
        if (this.referenceKey != key) {
            this.referenceKey = key

            if (key != null && isResumed) {
                AnalyticsTracker.logScreenView(key)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppLog.d("onResume")
        referenceKey?.let {
            AnalyticsTracker.logScreenView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to `viewLifecycleOwner` at `RESUMED`, so the menu shows only while resumed and is
        // removed with the view.
        requireActivity().addMenuProvider(object: MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        AnalyticsTracker.logClickTarget("log_return")
                        findNavController().navigateUp()
                    }
                    R.id.action_data_list -> {
                        // Passes the current range and type to the subclass when an index exists.
                        // The list is opened either way.
                        getViewModel().indexState.value?.also {
                            selectRange(it.range, it.type)
                        }
                        openDataList()
                    }
                    else -> return false
                }
                // Only matched items are reported as consumed.
                return true
            }

            override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
                inflater.inflate(R.menu.fragment_my_log_graph, menu)
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        val viewModel = getViewModel()
        // The flag lives in the view model, so a recreated view keeps the current index instead of
        // reapplying the arguments.
        if (!viewModel.hasLoaded) {
            viewModel.hasLoaded = true
            arguments?.also {
                val args = BundleUtils.getSerializableCompat(it, "graph_page_args", Args::class.java)
                args?.also {

                    // Any other type, null included, gives a null range and leaves only the date
                    // in use.
                    val range: GraphRange? = if (it.type == "yearly") {
                        GraphRange.YEAR_MONTHLY
                    } else if (it.type == "monthly") {
                        GraphRange.MONTH_DAILY
                    } else {
                        null
                    }

                    val date: LocalDate? = it.date?.let {
                        LocalDate.parse(it)
                    }

                    val index: Index? = range?.let {
                        createState(range)
                    }

                    if (range != null && index != null) {
                        // Switches to the argument's range with offset `0f`, then moves to the
                        // index of the given date.
                        getViewModel().updateRange(index.type, index.range, 0f)

                        if (date != null) {
                            val idx = index.coordinator.indexOfDate(date)
                            getViewModel().setIndex(idx)
                        }

                    } else if (date != null) {
                        // A date without a usable range becomes the base date, and the index and
                        // cached records are cleared.
                        viewModel.baseDate = date
                        viewModel.indexState.value = null
                        viewModel.latestRecords.value = emptyMap()
                    }
                }
            }
        }

        // Equal successive indexes are dropped, so data is requested once per distinct index.
        getViewModel().indexState
            .filterNotNull()
            .distinctUntilChanged {
                old, new -> old == new
            }
            .observeFlow(viewLifecycleOwner) { index ->
                requestDataAt(index)
            }

        val collectingViewModel = getViewModel()
        val dataType = getDataType()
        collectingViewModel.viewModelScope.launch {
            collectingViewModel.findVitalUpdateRecordFlow(dataType)
        }

        getViewModel().eventsFlow.observeFlow(viewLifecycleOwner) { record ->
            when {
                /**
                 * An event whose timestamp matches `selectedDate` to the second is ignored.
                 */
                selectedDate != null && selectedDate?.toEpochSecond() == record?.updatedAt?.toEpochSecond() -> {
                    return@observeFlow
                }

                selectedDate != null -> {
                    // A different timestamp after the first event is adopted, the cache is cleared
                    // and visible data is requested again. Null records are skipped.
                    record ?: return@observeFlow
                    selectedDate = record.updatedAt
                    this.getViewModel().clearRecords()
                    clampIndexRange()
                    return@observeFlow
                }

                else -> {
                    // The first event only sets `selectedDate`, using the current time when the
                    // record is null.
                    selectedDate = record?.updatedAt ?: ZonedDateTime.now()
                }
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes `onGraphLaidOut` run once per view.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onGraphLaidOut()
            }
        })
    }

    /**
     * Always requests the current index. If the visible range shares its `GraphRange` and contains
     * the index, the floored edges are also requested, e.g. startX 3.7, endX 9.2, index 5 requests
     * 3 and 9. Already cached indexes are skipped by `requestDataAt`.
     */
    fun clampIndexRange() {
        val range = indexRange

        val indexState = getViewModel().indexState.value
        indexState?.let {
            requestDataAt(indexState)

            if (range == null) {
                // `return` here and `return@let` below both end the work, since nothing follows
                // the let block.
                return
            }

            if (range.coordinator?.range != indexState.range) {
                return@let
            }

            val start = floor(range.startX).toInt()
            val end = floor(range.endX).toInt()
            if (it.index in start..end) {
                requestDataAt(it.copy(index = start))
                requestDataAt(it.copy(index = end))
            }
        }
    }

    fun observeVisibleRange(visibleIndexRangeFlow: kotlinx.coroutines.flow.Flow<VisibleRange?>) {
        // Every emission, null included, replaces `indexRange` and then re-requests data.
        visibleIndexRangeFlow.observeFlow(viewLifecycleOwner) { range ->
            indexRange = range
            clampIndexRange()
        }
    }

    fun setupNavigationButtons(
        forward: MaterialButton,
        backward: MaterialButton
    ): MutableSharedFlow<Unit> {
        // Replay 1 plus 3 buffered slots with `DROP_OLDEST`, so `tryEmit` never fails and a late
        // collector still sees the last signal. It fires on clicks, range changes and min-date
        // changes.
        val rightFlow = MutableSharedFlow<Unit>(1, 3, BufferOverflow.DROP_OLDEST)
        backward.setOnClickListener {
            moveRange(-1)
            rightFlow.tryEmit(Unit)
        }
        forward.setOnClickListener {
            moveRange(1)
            rightFlow.tryEmit(Unit)
        }

        getViewModel().indexState
            .combine(getViewModel().latestRecords) { index, records ->
                index to index?.let { records[it] }
            }
            .map { (index, result) ->
                index ?: return@map null
                // Forward stays enabled while the index is before today's index. Backward is
                // enabled once `latestRecords` has any entry for the index, including the `Empty`
                // pending marker.
                val indexMax = index.coordinator.indexOfDate(LocalDate.now())
                (index.index < indexMax) to (result != null)
            }
            .observeFlow(viewLifecycleOwner) { state ->
                state ?: return@observeFlow
                val (canMoveForward, hasData) = state
                forward.isEnabled = canMoveForward
                backward.isEnabled = hasData
            }

        getViewModel().indexState
            .filterNotNull()
            .distinctUntilChanged { old, new -> old.range == new.range }
            .observeFlow(viewLifecycleOwner) {
                rightFlow.tryEmit(Unit)
            }

        // Emits when the earliest date for the current range changes. Nulls are removed after the
        // distinct check, so a null between equal dates does not trigger a repeat.
        getViewModel().rangeDatesState
            .combine(getViewModel().indexState) { rangeDates, index ->
                index?.let { rangeDates[it.range] }
            }
            .distinctUntilChanged { old, new -> old == new }
            .filterNotNull()
            .observeFlow(viewLifecycleOwner) {
                rightFlow.tryEmit(Unit)
            }

        return rightFlow
    }

    abstract fun onRangeLimitReached()

    fun getRangeTitle(range: GraphRange): String {
        // The `when` has no else branch, so every `GraphRange` constant needs a case here for the
        // code to compile.
        return when (range) {
            GraphRange.DAY_HOURLY -> {
                getString(R.string.label_time)
            }

            GraphRange.WEEK_DAILY, GraphRange.MONTH_DAILY -> {
                getString(R.string.label_day)
            }

            GraphRange.MONTH_WEEKLY -> {
                getString(R.string.label_week)
            }

            GraphRange.YEAR_MONTHLY -> {
                getString(R.string.label_month)
            }
        }
    }

    fun getViewModel(): MyLogGraphViewModel {
        return viewModelLazy.value
    }


    fun requestDataAt(index: Index) {
        val range = index.range

        // Maps each range to its earliest permitted date; a missing entry means no lower bound.
        val rangeDates: Map<GraphRange, LocalDate> = getViewModel().rangeDatesState.value

        val dateMin = rangeDates[range]
        val dateMax = LocalDate.now()

        val indexMax = index.coordinator.indexOfDate(dateMax)
        val idx = index.index

        // Blocks indexes dated before the range's minimum, but only once some record is cached.
        // With an empty cache the request goes through.
        if (
            dateMin != null
            && range == index.range
            && index.date < dateMin
            && getViewModel().latestRecords
                .value
                .isNotEmpty()
        ) {
            AppLog.d("requesting data at a range that is not permitted to the user (range = ${index.range.name}, index = $idx).")
            return
        }

        // Indexes after today's index are never loaded, and any existing entry, including `Empty`,
        // prevents a duplicate load.
        if (idx <= indexMax && getViewModel().latestRecords.value[index] == null) {
            AppLog.d("loading data at index $index")
            // Mark the index as pending so it is not requested again
            getViewModel().latestRecords.update {
                // `ApiResult.Empty` is written before launching, so a second call for the same
                // index made before loading finishes sees an entry and returns.
                it + (index to ApiResult.Empty)
            }
            val viewModel = getViewModel()
            // Launched in `viewModelScope`, so loading continues past the view's lifecycle.
            viewModel.viewModelScope.launch {
                LoadDataIfNeededCoroutine(index, viewModel).invokeSuspend()
            }
        }

    }

    fun moveRange(count: Int) {

        val indexState = getViewModel().indexState.value
        // E.g. index 10 with count -1 gives 9. If that date is before the range's minimum,
        // `onRangeLimitReached` runs and the index stays. There is no upper check here; that is
        // left to the forward button's enabled state.
        val nextValue = indexState?.copy(index = indexState.index + count)

        val dateMin: LocalDate? = nextValue?.let {
            getViewModel().rangeDatesState.value[it.range]
        }

        if (nextValue != null && dateMin != null && nextValue.date < dateMin) {
            onRangeLimitReached()
        } else {
            val indexFlow = getViewModel().indexState
            AppLog.d("moveRange")
            // Does nothing when `indexState` is null.
            indexFlow.value?.let { state ->
                indexFlow.value = state.copy(index = state.index + count)
            }
        }
    }

    companion object {

        fun highlightButton(button: TextView, group: Set<TextView>) {
            // The chosen button is activated and bold, and every other group member is reset. The
            // button need not be in the group.
            button.isActivated = true
            button.setTextAppearance(R.style.AppLabel_Bold_Fix)
            group.filterNot { it == button }.onEach {
                it.isActivated = false
                it.setTextAppearance(R.style.AppLabel_Fix)
            }
        }

        @DrawableRes
        fun trendIconRes(trend: String?): Int {
            return trend?.let {
                // Commas are stripped before parsing, e.g. "-1,234.5" becomes -1234.5 and gives
                // the down icon, while "0" gives the parallel icon. Null or unparsable input
                // returns 0.
                trend.replace(",", "").toFloatOrNull()
                    ?.let { trendFloat ->
                        if (trendFloat < 0) {
                            R.drawable.ic_down_36
                        } else if (trendFloat > 0) {
                            R.drawable.ic_up_36
                        } else {
                            R.drawable.ic_parallel_36
                        }
                    } ?: 0

            } ?: 0
        }
    }
}
