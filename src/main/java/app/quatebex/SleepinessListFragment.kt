/*
 * Shows the sleepiness list page: the fragment fixes the data type to SLEEPINESS and supplies an
 * adapter that turns each record into a row with date, time, a rating icon and a text label. The
 * fragment's click lambda opens an edit sheet for a record and is handed through the adapter to
 * every holder. Each holder watches the view model's edit-mode flow to show or hide its edit
 * button, while binding sets the button's listener for the current record.
 */
package app.quatebex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alarm.formatDateJpD
import app.alarm.formatDateJpE
import app.dialog.showDialogIfAbsent
import app.flow.observeFlow
import app.injected.MultiActionClickListener
import app.mission2.ConditionLevel
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList.MyLogDataListRecord
import app.databinding.MyLogUpsellBinding
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepinessListFragment : HiltSleepinessDataListFragment() {

    init {
        // The tag is computed at construction; its value is not kept
        LifeHabitDataEditSheet.getEditSheetTag(dataType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.id = R.id.my_log_list_root_sleepiness

        binding.label.text = getString(R.string.label_sleepiness)
    }

    /**
     * Drives both the edit sheet tag and the type passed to the edit sheet below.
     */
    override val dataType: LifeHabitType
        get() {
            return LifeHabitType.SLEEPINESS
        }
    override fun getScreenName(): String {
            return "log_lifestyle_list_sleepy"
        }
    override val screenName2: String
        get() {
            return "log_lifestyle_list_sleepy_dropdown_month_upsell"
        }

    /**
     * The lambda builds a sheet from the record's time, its sleepiness (null when the record has
     * no activity) and its delete query, then shows it under the tag derived from dataType.
     */
    override fun createAdapter(): ListAdapter<MyLogDataListRecord, *> {
        return SleepinessAdapter(
            viewModel,
            layoutInflater,
            viewLifecycleOwner,
            { record ->
                LifeHabitDataEditSheet.newInstance(
                    record.measuredAt.value,
                    dataType,
                    record.activity?.sleepiness,
                    record.deleteQuery
                ).showDialogIfAbsent(
                    childFragmentManager,
                    LifeHabitDataEditSheet.getEditSheetTag(dataType)
                )
            }
        )
    }

    /**
     * Row diffing uses the shared DiffCallback from LifeHabitDataListPageFragment.
     */
    class SleepinessAdapter(
        val viewModel: MyLogCyleNixListViewModel,
        val inflater: LayoutInflater,
        val lifecycleOwner: LifecycleOwner,
        val onClick: (MyLogDataListRecord) -> Unit
    ) : ListAdapter<MyLogDataListRecord, SleepinessAdapter.ViewHolder>(LifeHabitDataListPageFragment.DiffCallback) {

        /**
         * Every holder gets the same view model, lifecycle owner and click lambda.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                MyLogUpsellBinding.inflateSleepinessItem(inflater, parent),
                viewModel,
                lifecycleOwner,
                onClick
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val record = getItem(position)
            val measuredAt = record.measuredAt.value
            holder.binding.itemSleepinessDate.text = measuredAt.formatDateJpD()
            holder.binding.time.text = measuredAt.formatDateJpE()
            val activity = record.activity
            // Without activity or sleepiness, the resource is 0, so the icon view is left without
            // a drawable.
            holder.binding.icon.setImageResource(
                activity?.sleepiness
                    ?.let {
                        LifeHabitDataListPageFragment.getRatingIconRes(it, true)
                    }
                    ?: 0
            )
            // The when covers all five ConditionLevel values, for example A_LITTLE_BAD gives
            // label_sleepiness_value_2_one_line; a missing value shows label_no_data.
            holder.binding.text.text = activity
                ?.sleepiness
                ?.let {
                    when (it) {
                        ConditionLevel.BAD -> holder.context.getString(R.string.label_sleepiness_value_1_one_line)
                        ConditionLevel.A_LITTLE_BAD -> holder.context.getString(R.string.label_sleepiness_value_2_one_line)
                        ConditionLevel.NORMAL -> holder.context.getString(R.string.label_sleepiness_value_3)
                        ConditionLevel.A_LITTLE_GOOD -> holder.context.getString(R.string.label_sleepiness_value_4_one_line)
                        ConditionLevel.GOOD -> holder.context.getString(R.string.label_sleepiness_value_5)
                    }
                }
                ?: holder.context.getString(R.string.label_no_data)
            // A new listener is set on every bind, so a recycled holder acts on the record it now
            // shows rather than an earlier one.
            holder.binding.sleepinessEditButton.setOnClickListener(
                MultiActionClickListener(holder, 2, record)
            )
        }

        class ViewHolder(
            val binding: MyLogUpsellBinding,
            val viewModel: MyLogCyleNixListViewModel,
            val lifecycleOwner: LifecycleOwner,
            @JvmField val onClick: (MyLogDataListRecord) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The date view's context is used for all string lookups in onBindViewHolder.
             */
            val context: Context = binding.itemSleepinessDate.context

            init {
                // Observation starts once per holder at creation, not per bind, and follows the
                // given lifecycle owner, so edit-button visibility tracks edit mode whatever
                // record is bound.
                viewModel.editModeFlow.observeFlow(
                    lifecycleOwner
                ) {
                    binding.sleepinessEditButton.isVisible = it
                }
            }
        }
    }
}
