/*
 * Shows the user's mood records as a list. The fragment fixes the data type to MOOD, labels the
 * view and builds a MoodAdapter whose click callback opens an edit sheet for the tapped record.
 * The adapter binds each record's date, weekday, rating icon and mood label. It shows the edit
 * button only while the view model's editModeFlow emits true. Each view holder subscribes to that
 * flow once, tied to the view lifecycle owner, so rebinding a recycled holder only refreshes its
 * content and click target.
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
import app.databinding.DialogConfirmBinding
import app.mission2.ConditionLevel
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel
import app.dialog.showDialogIfAbsent
import app.flow.collectFlow

/**
 * 気分リストページ
 */
class MoodListFragment : HiltMoodDataListFragment() {
    override fun getScreenName(): String = "log_lifestyle_list_feeling"
    override val dataType: LifeHabitType = LifeHabitType.MOOD

    init {
        LifeHabitDataEditSheet.getEditSheetTag(dataType)
    }

    override val screenName2: String = "log_lifestyle_list_feeling_dropdown_month_upsell"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class setup runs first, before the root id and the type label are set.
        super.onViewCreated(view, savedInstanceState)
        binding.root.id = R.id.my_log_list_root_mood
        binding.txtTypeName.text = getString(R.string.label_mood)
    }

    override fun createAdapter():
        ListAdapter<MyLogDataList.MyLogDataListRecord, out RecyclerView.ViewHolder> {
        return MoodAdapter(
            viewModel, layoutInflater, viewLifecycleOwner,
        ) {
            // The argument is the tapped record. The sheet gets its measured time, the MOOD type,
            // its current mood (null when there is no activity) and its delete query.
            LifeHabitDataEditSheet.newInstance(
                it.measuredAt.value, dataType, it.activity?.mood, it.deleteQuery
            ).apply {
                // The sheet goes to the child fragment manager under the MOOD edit-sheet tag, so
                // every tap uses the same tag.
                showDialogIfAbsent(childFragmentManager, LifeHabitDataEditSheet.getEditSheetTag(dataType))
            }
        }
    }

    /**
     * Submitted lists are compared through LifeHabitDataListPageFragment.DiffCallback, so only
     * changed rows are rebound.
     */
    class MoodAdapter(
        val viewModel: MyLogCyleNixListViewModel,
        val inflater: LayoutInflater,
        val lifecycleOwner: LifecycleOwner,
        val onClick: (MyLogDataList.MyLogDataListRecord) -> Unit
    ) : ListAdapter<MyLogDataList.MyLogDataListRecord, RecyclerView.ViewHolder>(LifeHabitDataListPageFragment.DiffCallback) {
        class MoodViewHolder(
            val binding: DialogConfirmBinding,
            val viewModel: MyLogCyleNixListViewModel,
            val lifecycleOwner: LifecycleOwner,
            @JvmField val onClick: (MyLogDataList.MyLogDataListRecord) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * This context resolves the mood label strings when the holder is bound.
             */
            val context: Context = binding.itemMoodDate.context

            /**
             * Whether this holder already follows editModeFlow; set once per holder.
             */
            var editModeCollected = false
        }

        /**
         * Every view type gets a MoodViewHolder, because viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return MoodViewHolder(
                DialogConfirmBinding.inflateMoodItem(inflater, parent), viewModel,
                lifecycleOwner, onClick
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only MoodViewHolder instances.
            bindRecord(holder as MoodViewHolder, position)
        }

        fun bindRecord(holder: MoodViewHolder, position: Int) {
            val record = getItem(position)
            val localDateTime = record.measuredAt.value
            holder.binding.run {
                itemMoodDate.text = localDateTime.formatDateJpD()
                itemMoodDay.text = localDateTime.formatDateJpE()
                // A record with no mood gets resource 0, which leaves the icon empty.
                itemMoodIcon.setImageResource(
                    record.activity?.mood?.let { LifeHabitDataListPageFragment.getRatingIconRes(it, false) } ?: 0
                )
                // The five levels map in order to labels 1 to 5, for example A_LITTLE_GOOD to
                // label_mood_value_4. A missing mood shows the no-data label.
                itemMoodText.text = when (record.activity?.mood) {
                    ConditionLevel.BAD -> holder.context.getString(R.string.label_mood_value_1)

                    ConditionLevel.A_LITTLE_BAD -> holder.context.getString(R.string.label_mood_value_2)
                    ConditionLevel.NORMAL -> holder.context.getString(R.string.label_mood_value_3)
                    ConditionLevel.A_LITTLE_GOOD -> holder.context.getString(R.string.label_mood_value_4)
                    ConditionLevel.GOOD -> holder.context.getString(R.string.label_mood_value_5)
                    null -> holder.context.getString(R.string.label_no_data)
                }

                // Collection starts on the first bind only, and later binds of a recycled holder
                // skip it. The button's visibility then follows the flow, whatever record the
                // holder shows.
                if (!holder.editModeCollected) {
                    holder.editModeCollected = true
                    holder.viewModel.editModeFlow.collectFlow(holder.lifecycleOwner) {
                        moodEditButton.isVisible = it
                    }
                }

                // The listener is reset on every bind, so a recycled holder reports its current
                // record and not the one it showed first.
                moodEditButton.setOnClickListener { holder.onClick(record) }
            }
        }
    }
}
