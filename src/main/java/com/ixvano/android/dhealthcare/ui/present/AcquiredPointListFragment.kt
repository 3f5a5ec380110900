/*
 * Shows the acquired-point total and a history list. When the view is created, it starts a fetch
 * in the view model's scope and then collects the view model's state. Each successful result's
 * months are flattened into one list of header and daily rows for PointAdapter. PointDiffCallback
 * matches rows by title and timestamp, and the adapter styles month headers apart from days. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.ixvano.android.dhealthcare.ui.present

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AcquiredPointListBinding
import app.mylog2.AcquiredPointList
import app.network.ApiResult
import app.present.AcquiredPointListBase
import app.present.AcquiredPointListFetchCoroutine
import app.alarm.DateUtils
import app.alarm.FormatUtils
import app.alarm.TimestampTZ
import app.flow.collectLatest
import com.google.android.gms.internal.ads.k80
import com.ixvano.android.dhealthcare.R
import kotlinx.coroutines.launch

class AcquiredPointListFragment : AcquiredPointListBase() {
    override fun getScreenName(): String = "present_point_history"
    /**
     * Declared above the init block so it is already set when init runs; initializers and init
     * blocks run in textual order, so moving this below init would pass null.
     */
    val returnKey: String = "present_return"

    init {
        setTitle2(returnKey)
    }

    private val viewModelLazy = viewModels<AcquiredPointListViewModel>()
    var binding: AcquiredPointListBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, since binding is nulled in
     * onDestroyView.
     */
    val getBinding : AcquiredPointListBinding
        get() = binding!!
    lateinit var adapter: PointAdapter

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, state: Bundle?): View? {
        binding = AcquiredPointListBinding.inflate(inflater, viewGroup)
        return getBinding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not hold the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModelLazy.value.run {
            // Launched in viewModelScope, so it belongs to the view model rather than the view,
            // and a new launch happens each time the view is recreated.
            viewModelScope.launch(block = AcquiredPointListFetchCoroutine(this, null))
        }

        val layoutManager = LinearLayoutManager(requireContext())
        (getBinding.recyclerView as RecyclerView).layoutManager = layoutManager
        adapter = PointAdapter(
            viewModel = viewModelLazy.value,
            inflater = layoutInflater,
            lifecycleOwner = viewLifecycleOwner
        )

        (getBinding.recyclerView as RecyclerView).adapter = adapter
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_gray_9e)
        // The divider decoration is added only when the drawable resolves; otherwise the list has
        // no dividers.
        divider?.let {
            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            decoration.setDrawable(divider)
                (getBinding.recyclerView as RecyclerView).addItemDecoration(decoration)

        }
        viewModelLazy.value.run {
            state.collectLatest(viewLifecycleOwner) {
                when (it) {
                    is ApiResult.Success -> {
                        getBinding.progressBar.visibility = View.GONE
                        // Each monthly header row is followed by that month's daily entries
                        val list = mutableListOf<Any>()
                        it.value.let { value ->
                            getBinding.pointLabel.text = value.acquiredPoint
                            // Example: two months holding three and two daily entries give seven
                            // rows. A null history submits an empty list, which clears the rows.
                            value.history?.forEach { point ->
                                list.add(
                                    AcquiredPointList.History.DailyHistory(
                                        date = point.date,
                                        point = point.monthlyPoint
                                    )
                                )
                                point.dailyHistory?.let { daily ->
                                    list.addAll(daily)
                                }
                            }
                        }
                        // Every element must be a DailyHistory, because the diff callback and
                        // bindItem cast without checking.
                        adapter.submitList(list)
                    }
                    is ApiResult.Loading -> {
                        getBinding.progressBar.visibility = View.VISIBLE
                    }
                    else -> {
                        // Covers every other result, including null: the spinner is hidden and the
                        // last submitted list stays on screen.
                        getBinding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
        // Tied to viewLifecycleOwner, so the menu is removed with the view and only active while
        // resumed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    class PointDiffCallback : DiffUtil.ItemCallback<Any>() {
        companion object {
            /**
             * Stateless, so one shared instance serves every adapter.
             */
            val INSTANCE = PointDiffCallback()
        }

        /**
         * Rows match only when their titles are equal and both dates are non-null with the same
         * epoch second. A row with a null date never matches, so DiffUtil treats it as removed and
         * reinserted.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as AcquiredPointList.History.DailyHistory
            val new = newItem as AcquiredPointList.History.DailyHistory
            if (old.title != new.title) {
                return false
            }
            val oldDate = old.date
            val newDate = new.date
            return if (oldDate != null && newDate != null) {
                // Comparing instants ignores zone offsets: 09:00 at +09:00 and 00:00 UTC are the
                // same row, and sub-second differences are dropped.
                oldDate.value.toEpochSecond() - newDate.value.toEpochSecond() == 0L
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as AcquiredPointList.History.DailyHistory
            val new = newItem as AcquiredPointList.History.DailyHistory
            // Relies on the item type's equals to decide whether a matched row must be rebound.
            return old == new
        }
    }

    class PointAdapter(
        val viewModel: AcquiredPointListViewModel,
        val inflater: LayoutInflater,
        val lifecycleOwner: LifecycleOwner
    ) : ListAdapter<Any, PointAdapter.PointViewHolder>(PointDiffCallback.INSTANCE) {

        class PointViewHolder(
            val binding: k80,
            viewModel: AcquiredPointListViewModel,
            val lifecycleOwner: LifecycleOwner
        ) : RecyclerView.ViewHolder(binding.b()) {
            val context: Context = binding.b().context
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
            val binding = k80.e(inflater, parent)
            return PointViewHolder(
                binding = binding,
                viewModel = viewModel,
                lifecycleOwner = lifecycleOwner,
            )
        }

        override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
            bindItem(holder, position)
        }

        private fun bindItem(
            holder: PointViewHolder,
            position: Int
        ) {
            val item = getItem(position) as AcquiredPointList.History.DailyHistory
            // Month headers show the year and month, and daily rows show the full date. A null
            // date or point sets null text, which clears any value left on a recycled view.
            with(holder.binding) {
                (D as TextView).text = if (item.isMonthly) {
                    item.date?.let {
                        DateUtils.formatDateJpYM(it.value)
                    }
                } else {
                    item.date?.let { DateUtils.formatDateJpYMD(it.value) }
                }
                (E as TextView).text = item.title
                (C as TextView).text = item.point?.let { it1 ->
                    FormatUtils.formatInt(it1)
                }
                // Set on every bind, not only for headers, so a recycled view never carries a
                // header's colour onto a daily row.
                b().setBackgroundColor(
                    ContextCompat.getColor(
                        holder.context,
                        if (item.isMonthly) R.color.background else R.color.white
                    )
                )
            }
        }
    }
}
