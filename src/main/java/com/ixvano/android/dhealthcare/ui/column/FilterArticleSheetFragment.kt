/*
 * Shows a bottom sheet where the user picks trouble categories to filter column articles, and
 * hands the picks back to the caller. The dialog combines the view model's category list with the
 * user's current selection. Each emission regroups the categories into rows of up to four buttons
 * for the nested adapter and refreshes the select-all button. Tapping a button toggles that record
 * in the view model, and the selection flow then retints the buttons through observers that each
 * row holder registers. Ids passed in as a space-separated argument string are applied once, and
 * the confirm button returns the joined selection as a fragment result.
 */
package com.ixvano.android.dhealthcare.ui.column

import app.analytics2.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.HiltBottomSheetFragment
import com.google.android.gms.internal.ads.d60
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TroubleRowBinding as FragmentReportListBinding
import androidx.core.os.bundleOf
import app.result.sendResult
import kotlinx.coroutines.flow.combine
import entities.TroubleRecord
import app.flow.observe

@AndroidEntryPoint
class FilterArticleSheetFragment : HiltBottomSheetFragment() {
    val viewModel: HealthColumnViewModel by viewModels()
    private lateinit var adapter: TroubleButtonAdapter
    /**
     * Ids to preselect, taken from the arguments; set back to null after their first use so later
     * emissions keep the user's own choices.
     */
    private var troubleIds: List<String>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = d60.b(layoutInflater)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.B as ConstraintLayout)
        // A missing argument leaves this null, so nothing is preselected.
        troubleIds = arguments?.getString("key_trouble_ids")?.split(" ")
        val bottomSheetDialog = dialog as BottomSheetDialog
        (binding.C as ImageButton).setOnClickListener { bottomSheetDialog.dismiss() }
        val recyclerView = binding.D as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The activity is passed as lifecycle owner, so row observers follow the activity's
        // lifecycle rather than the dialog's.
        adapter = TroubleButtonAdapter(
            viewModel,
            dialog.layoutInflater,
            requireActivity(),
        ) {
            AnalyticsTracker.logClickTarget("column_category_category_${it.id}")
            // Toggle the tapped trouble in the user's selection
            if (viewModel.isTroubleSelected(it)) {
                viewModel.removeTrouble(it)
            } else {
                viewModel.addTrouble(it)
            }
        }
        recyclerView.adapter = adapter
        (binding.E as MaterialButton).setOnClickListener {
            // Sent under the request key "FilterArticleSheet" with the result in "key_categories";
            // the caller must listen on the same key to receive it.
            sendResult(bundleOf("key_categories" to viewModel.joinSelectedCategories()), this, "FilterArticleSheet")
            dialog.dismiss()
        }
        viewModel.loadTroubles()
        // Runs on every change to either the category list or the selection, so rows, the
        // select-all label and its action stay in step with both.
        viewModel.categories.combine(viewModel.userConfig) { a, b -> a to b }.observe(this) { (troubleList, userConfig) ->
            if (troubleList.isNotEmpty()) {
                // Group the troubles into rows of at most 4 buttons and about 22 characters of label text
                var wordCount = 0
                val listOfList = mutableListOf<List<TroubleRecord>>()
                var testList = mutableListOf<TroubleRecord>()
                troubleList.forEach {
                    // Each label after the first in a row adds 3 to the count as spacing; for
                    // names of lengths 8, 6 and 7 the count goes 8, then 17, then 27, so the third
                    // name starts a new row with the count reset to 7.
                    wordCount += if (wordCount != 0) 3 else 0
                    wordCount += it.name?.length ?: 0
                    if (wordCount > 22 || testList.size == 4) {
                        listOfList.add(testList)
                        testList = mutableListOf(it)
                        wordCount = it.name?.length ?: 0
                    } else {
                        testList.add(it)
                    }
                }
                // The last row is never closed inside the loop, so it is added here.
                listOfList.add(testList)
                adapter.submitList(listOfList)
                // Decides "all selected" by comparing counts only; a null selection never matches
                // a non-empty list.
                val isAllSelected = troubleList.size == userConfig?.size
                val selectAllButton = binding.F as MaterialButton
                selectAllButton.text = if (isAllSelected) getString(R.string.deselect_all) else getString(R.string.select_all_interest_worry)
                // The listener is replaced on each emission so it uses the latest list and the
                // latest all-selected state.
                selectAllButton.setOnClickListener {
                    if (isAllSelected) viewModel.clearFilter() else viewModel.applyFilter(troubleList)
                }
                // Keeps only the listed ids that exist in the loaded list.
                troubleIds?.let { listId ->
                    viewModel.applyFilter(troubleList.filter { it.id in listId })
                    troubleIds = null
                }
            } else {
                // With no categories to show, any earlier selection is dropped.
                viewModel.clearFilter()
            }
        }
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("column_category")
    }

    class TroubleButtonAdapter(
        private val viewModel: HealthColumnViewModel,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
        private val onItemClick: (TroubleRecord) -> Unit,
    ) : ListAdapter<List<TroubleRecord>, TroubleButtonAdapter.TroubleRowViewHolder>(TroubleRowDiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TroubleRowViewHolder {
            val holder = TroubleRowViewHolder(FragmentReportListBinding.inflate(inflater, parent), viewModel, lifecycleOwner, onItemClick)
            // Each new holder retints itself whenever the selection changes, so the adapter does
            // not need to rebind rows on selection changes.
            viewModel.userConfig.observe(lifecycleOwner) { userConfig -> holder.tint(userConfig) }
            return holder
        }

        override fun onBindViewHolder(holder: TroubleRowViewHolder, position: Int) {
            val troubles = getItem(position)
            val textViews = listOf(
                holder.binding.firstButton as MaterialButton, holder.binding.secondButton as MaterialButton,
                holder.binding.thirdButton as MaterialButton, holder.binding.fourthButton as MaterialButton
            )
            // Rows have four fixed buttons; slots past the row's size are hidden and keep no new
            // listener.
            for (i in 0..3) {
                val columnCategory = troubles.getOrNull(i)
                textViews[i].text = columnCategory?.name
                textViews[i].isVisible = columnCategory != null
                if (columnCategory != null) textViews[i].setOnClickListener {
                    holder.onClick(columnCategory)
                }
            }
            // Must be set before tinting, and before any later selection update, because tint
            // reads these records to decide each button's colour.
            holder.troubles = troubles
            holder.tint(holder.viewModel.userConfig.value)
        }

        class TroubleRowViewHolder(
            val binding: FragmentReportListBinding,
            val viewModel: HealthColumnViewModel,
            val lifecycleOwner: LifecycleOwner,
            val onClick: (TroubleRecord) -> Unit,
        ) : RecyclerView.ViewHolder(binding.root) {
            val context: Context = binding.root.context
            var troubles: List<TroubleRecord> = emptyList()

            fun tint(userConfig: List<TroubleRecord>?) {
                val textViews = listOf(binding.firstButton, binding.secondButton, binding.thirdButton, binding.fourthButton)
                // A null selection counts as empty, so every button gets the white background.
                val userThemesIdList = userConfig.orEmpty().map { it.id }
                for (i in 0..3) {
                    val columnCategory = troubles.getOrNull(i)
                    // A hidden slot has a null record, whose null id is never in the list, so it
                    // gets the white background.
                    val color = if (userThemesIdList.contains(columnCategory?.id)) R.color.dark_green_background else R.color.white
                    (textViews[i] as MaterialButton).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
                }
            }
        }
    }

    companion object

    /**
     * Compares rows by their lists of records, and treats two rows as having the same contents
     * when they hold the same ids in the same order.
     */
    object TroubleRowDiffCallback : DiffUtil.ItemCallback<List<TroubleRecord>>() {
        override fun areItemsTheSame(oldItem: List<TroubleRecord>, newItem: List<TroubleRecord>): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: List<TroubleRecord>, newItem: List<TroubleRecord>): Boolean {
            // Builds a comma-separated id string for each row and compares the two strings, so
            // name changes alone do not count as a content change.
            return oldItem.joinToString { it.id } == newItem.joinToString { it.id }
        }
    }
}
