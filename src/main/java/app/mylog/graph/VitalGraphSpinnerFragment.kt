/*
 * Shared base for graph pages with a range spinner. onViewCreated builds the adapter from the
 * subclass's array resource and ties spinner enablement to the view model's selection.
 * setupRangeSpinner then attaches that adapter and a RangeSpinnerListener. The class also handles
 * data-list and upsell navigation.
 */
package app.mylog.graph

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.navigation.fragment.findNavController
import app.analytics2.AnalyticsTracker
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mylog.chart.VitalGraphFragmentDirections
import app.mylog2.MyLogGraph
import app.network.ApiResult
import app.flow.collectFlow
import app.alarm.DateUtils
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import java.time.LocalDate

/**
 * Spinner 기반 MyLog 그래프 fragment 의 공통 base.
 *
 * Subclass 책임:
 *   - val spinner: CustomSpinner? — 각 fragment 의 spinner view
 *   - val unitsArrayRes: Int      — spinner 항목 및 analytics 매핑용
 */
abstract class VitalGraphSpinnerFragment : GraphPageFragment() {

    /**
     * Assigned in onViewCreated, so setupRangeSpinner must run after it or reading this lateinit
     * throws.
     */
    lateinit var unitAdapter: SpinnerAdapter

    /** 단위 spinner 항목 배열 리소스 — adapter 와 analytics 매핑에 사용. */
    abstract val unitsArrayRes: Int

    /** Spinner view — subclass 가 제공. */
    abstract val spinner: CustomSpinner?

    fun setupRangeSpinner(
        spinner: CustomSpinner,
        ranges: List<GraphRange>,
        defaultRange: GraphRange,
        rangeFilter: (GraphRange) -> Boolean
    ) {
        spinner.adapter = unitAdapter
        val startPos = ranges.indexOf(defaultRange)
        // A default range missing from ranges leaves the spinner's current selection as it is.
        if (startPos >= 0) spinner.setSelection(startPos)
        val listener = RangeSpinnerListener(
            owner = this,
            ranges = ranges,
            rangeFilter = rangeFilter,
            spinner = spinner,
        )
        // One listener serves as both item and touch listener, so its touch flag marks only
        // user-driven selections for analytics.
        spinner.onItemSelectedListener = listener
        spinner.setOnTouchListener(listener)
    }

    /** The help button of a page: logs the click under the page's reference key. */
    fun showMyLogHelpForCurrentTab() {
        logReferenceEvent()
    }

    /**
     * Final, so every spinner page logs the same data-list click target when a range is selected.
     */
    final override fun selectRange(range: GraphRange, type: GraphDataType) {
        AnalyticsTracker.logClickTarget("log_vital_data_list")
    }

    final override fun openDataList() {
        val index = getViewModel().indexState.value as MyLogGraphViewModel.Index?
        val date: String? = if (index != null) {
            // The yearly-monthly view opens the list at today's date, other ranges use the indexed
            // date, and no index gives a null date.
            if (index.range == GraphRange.YEAR_MONTHLY) {
                DateUtils.formatDateHyphen(LocalDate.now())
            } else {
                DateUtils.formatDateHyphen(index.date)
            }
        } else null
        findNavController().navigate(
            VitalGraphFragmentDirections.actionToVitalList(date = date, position = getDefaultIndex())
        )
    }

    final override fun onRangeLimitReached() {
        val url = title2 ?: return
        // Takes upsellUrl from the first successfully loaded MyLogGraph, and returns without
        // navigating if title2 or that value is missing.
        val key = getViewModel().latestRecords.value.values.firstNotNullOfOrNull {
            ((it as? ApiResult.Success<*>)?.value as MyLogGraph?)?.upsellUrl
        } ?: return
        // A referenceKey of "bp" gives "bp_previous_upsell", and a null key stays null.
        val refKey = referenceKey?.plus("_previous_upsell")
        findNavController().navigate(
            VitalGraphFragmentDirections.actionToUpsellOverlay(url, key, refKey)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ArrayAdapter.createFromResource(requireContext(), unitsArrayRes, R.layout.item_spinner)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        unitAdapter = adapter

        // Keeps the spinner disabled while no date is selected.
        getViewModel().selectionState.collectFlow(viewLifecycleOwner) { date ->
            spinner?.isEnabled = (date != null)
        }

        // Set once the view exists so getString can run, and onRangeLimitReached reads it as its
        // url.
        this.title2 = "https://health.example/health${getString(R.string.path_my_log_upsell)}?type=graph_${getDataType().key}"
    }
}
