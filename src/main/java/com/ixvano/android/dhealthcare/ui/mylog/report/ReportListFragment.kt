/*
 * Shows a list of report records from MyLogReportViewModel, with a progress bar, an empty-state
 * message and an optional upsell banner. onViewCreated starts the fetch, builds the adapter and
 * then collects reportStateFlow. On each Success it copies the list-level upsellUrl onto every
 * record before submitting the list. Tapping a row goes to the payment screen when the record
 * carries an upsellUrl, or otherwise opens the report through openItem. openItem uses in-app
 * navigation for URLs that AllowedUrlMatcher accepts and the external browser for the rest, and
 * both tap paths log a click event built by the companion's helpers.
 */
package com.ixvano.android.dhealthcare.ui.mylog.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiResult
import app.report.ReportListFragmentHiltBase
import coil.load
import com.google.android.gms.internal.ads.jf0
import com.ixvano.android.dhealthcare.R
import app.mylog2.ReportList
import app.alarm.AllowedUrlMatcher
import app.alarm.DateFormats
import dagger.hilt.android.AndroidEntryPoint
import com.ixvano.android.dhealthcare.databinding.FragmentReportListBinding
import app.flow.collect
import java.time.Month
import javax.inject.Inject
import app.mission2.AggregatePeriod
import app.analytics2.AnalyticsTracker
import app.analytics2.BrowserUtil

/**
 * Lists the monthly and yearly reports.
 */
@AndroidEntryPoint
class ReportListFragment : ReportListFragmentHiltBase() {

    private val viewModel: MyLogReportViewModel by viewModels()

    @Inject
    lateinit var webViewHelper: AllowedUrlMatcher

    private var _binding: FragmentReportListBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it outside that window
     * throws from the !! operator.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: Adapter
    override fun getScreenName(): String = "report_list"
    val returnKey: String = "report_return"

    init {
        setTitle2(returnKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Asks the view model for the list each time the view is created.
        viewModel.fetchReportList()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Because each Success copies the list's upsellUrl onto every record, within one result
        // either every row leads to payment with an _upsell event or every row goes through
        // openItem.
        adapter = Adapter(viewModel, layoutInflater, viewLifecycleOwner) { record ->
            record.upsellUrl?.let {
                if (record.type == AggregatePeriod.MONTHLY) {
                    trackMonthlyReport(record, true)
                } else {
                    trackYearlyReport(record, true)
                }
                openPaymentProcess(it)
            } ?: openItem(record)
        }
        binding.recyclerView.adapter = adapter

        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the drawable is not found, the decoration keeps its own default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_gray_e0)
            ?.let { decoration.setDrawable(it) }
        binding.recyclerView.addItemDecoration(decoration)

        // Empty shows the spinner; any other non-Success result only hides it, leaving the
        // previous list and banner untouched.
        viewModel.reportStateFlow.collect(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Empty -> binding.progressBar.visibility = View.VISIBLE
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // The empty text shows only when there is no upsell and records is null or
                    // empty. For example, upsellUrl null with records [] shows it, while an upsell
                    // with no records shows the banner instead.
                    binding.reportListEmptyText.visibility =
                        if (result.value.upsellUrl != null ||
                            result.value.records.isNullOrEmpty() == false) {
                            View.GONE
                        } else View.VISIBLE
                    binding.upsellBanner.visibility = if (result.value.upsellUrl != null) {
                        View.VISIBLE
                    } else View.GONE
                    result.value.upsellImageUrl?.let {
                        binding.upsellBanner.load(it)
                    }

                    result.value.upsellUrl?.let { url ->
                        binding.upsellBanner.setOnClickListener {
                            openPaymentProcess(url)
                        }
                    }

                    // This must run before submitList, because the adapter's icons and the row
                    // click read upsellUrl from each record, not from the list.
                    result.value.records?.forEach { record ->
                        record.upsellUrl = result.value.upsellUrl
                    }

                    adapter.submitList(result.value.records)
                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        // The provider is bound to the view lifecycle and is active only while RESUMED, so it goes
        // away with the view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun openItem(record: ReportList.Record) {
        val url = record.url
        // Records without a URL are ignored, and no tracking event is logged.
        if (url == null) return

        if (record.type == AggregatePeriod.MONTHLY) {
            trackMonthlyReport(record, false)
        } else {
            trackYearlyReport(record, false)
        }

        // Allowed URLs open in the in-app report screen with the record title; any other URL
        // leaves the app for the browser.
        if (!webViewHelper.matchesAllowedPattern(url)) {
            BrowserUtil.openUrl(this.requireActivity(), url)
        } else {
            findNavController().navigate(
                ReportListFragmentDirections.toMyLogReport(url, record.title)
            )
        }
    }

    /**
     * Tracking is left to callers, so a banner click reaches here without logging any event.
     */
    fun openPaymentProcess(url: String) {
        findNavController().navigate(
            ReportListFragmentDirections.toPaymentProcedure(url)
        )
    }

    class Adapter(
        private val viewModel: MyLogReportViewModel,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
        private val onClick: (ReportList.Record) -> Unit,
    ) : ListAdapter<ReportList.Record, Adapter.ReportItemViewHolder>(ReportItemDiffCallback) {

        override fun onBindViewHolder(holder: ReportItemViewHolder, position: Int) {
            bindItem(holder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportItemViewHolder {
            val binding = jf0.d(inflater, parent)
            return ReportItemViewHolder(binding, viewModel, lifecycleOwner, onClick)
        }

        /**
         * The three extra views are shown together only for upsell records. The click listener
         * captures this item, so rebinding a recycled holder replaces the listener.
         */
        private fun bindItem(holder: ReportItemViewHolder, index: Int) {
            val item = getItem(index)

            (holder.binding.g as TextView).text = item.title
            (holder.binding.c as TextView).text = item.date.value.format(DateFormats.japaneseDateTimeFormatter)
            (holder.binding.d as ImageView).visibility = if(item.upsellUrl != null) View.VISIBLE else View.GONE
            (holder.binding.f as ImageView).visibility = if(item.upsellUrl != null) View.VISIBLE else View.GONE
            (holder.binding.e as View).visibility = if(item.upsellUrl != null) View.VISIBLE else View.GONE

            holder.binding.a().setOnClickListener { holder.onItemClick(item) }
        }

        class ReportItemViewHolder(
            val binding: jf0,
            viewModel: MyLogReportViewModel,
            val lifecycleOwner: LifecycleOwner,
            val onItemClick: (ReportList.Record) -> Unit,
        ) : RecyclerView.ViewHolder(binding.a()) {
            private val context = (binding.g as TextView).context
        }
    }

    private object ReportItemDiffCallback : DiffUtil.ItemCallback<ReportList.Record>() {

        // Same report: same title and the same instant
        override fun areItemsTheSame(oldItem: ReportList.Record, newItem: ReportList.Record): Boolean {
            if (oldItem.title != newItem.title) return false
            // Compares whole seconds since the epoch, so differing offsets for the same instant
            // still match and sub-second differences are ignored. For example, 09:00+09:00 and
            // 00:00Z are the same item.
            return oldItem.date.value.toEpochSecond() - newItem.date.value.toEpochSecond() == 0L
        }

        /**
         * When identity matches but == differs, the row is rebound instead of being inserted
         * again.
         */
        override fun areContentsTheSame(oldItem: ReportList.Record, newItem: ReportList.Record): Boolean =
            oldItem == newItem
    }

    companion object {

        private fun trackMonthlyReport(
            record: ReportList.Record,
            isUpsell: Boolean
        ) {
            // Maps the record's month to an English name. For a March record with isUpsell true,
            // the event is report_list_monthly_report_March_upsell.
            val month = when (record.date.value.month) {
                Month.JANUARY -> "January"
                Month.FEBRUARY -> "February"
                Month.MARCH -> "March"
                Month.APRIL -> "April"
                Month.MAY -> "May"
                Month.JUNE -> "June"
                Month.JULY -> "July"
                Month.AUGUST -> "August"
                Month.SEPTEMBER -> "September"
                Month.OCTOBER -> "October"
                Month.NOVEMBER -> "November"
                Month.DECEMBER -> "December"
                else -> null
            }
            month?.let {
                AnalyticsTracker.events.logClickTarget(
                    "report_list_monthly_report_${it}${if (isUpsell) "_upsell" else ""}"
                )
            }
        }

        private fun trackYearlyReport(
            record: ReportList.Record,
            isUpsell: Boolean
        ) {
            // Only the year is used, so a record in year N logs report_list_yearly_report_N, with
            // _upsell appended for upsell taps.
            val year = record.date.value.year
            AnalyticsTracker.events.logClickTarget(
                "report_list_yearly_report_${year}${if (isUpsell) "_upsell" else ""}"
            )
        }
    }
}
