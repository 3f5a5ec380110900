/*
 * Shows the exercise entries of the life-habit log as a list, each row giving a date, a rating
 * icon and a rating text, and opens an edit sheet for a row when its edit button is tapped. The
 * fragment gives its base class the screen names, the EXERCISE data type and a root id, and
 * returns from createAdapter an Adapter whose click callback builds that sheet. Each ViewHolder
 * keeps its edit button's visibility in step with the view model's editModeFlow, while
 * onBindViewHolder fills in the row data and resets the click listener on every bind.
 */
package app.quatebex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alarm.formatDateJpD
import app.alarm.formatDateJpE
import app.databinding.CouponDetailBinding
import app.dialog.showDialogIfAbsent
import app.flow.collectFlow
import app.mission2.ConditionLevel
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel

class ExerciseListFragment : HiltExerciseDataListFragment() {

    override fun getScreenName(): String = "log_lifestyle_list_exercise"
    override val screenName2: String = "log_lifestyle_list_exercise_dropdown_month_upsell"
    override val dataType: LifeHabitType = LifeHabitType.EXERCISE

    init {
        LifeHabitDataEditSheet.getEditSheetTag(dataType)
    }
 override fun onViewCreated(view: View, bundle: Bundle?) {
     super.onViewCreated(view, bundle)
     binding.root.id = R.id.my_log_list_root_exercise
     binding.label.text = getString(R.string.label_exercise)
  }

    /**
     * The callback passes the record's date, this data type, its current exercise level (null when
     * there is none) and its deleteQuery to the sheet, and shows it under the tag derived from the
     * same data type.
     */
    override fun createAdapter(): ListAdapter<MyLogDataList.MyLogDataListRecord, *> =
        Adapter(
            viewModel, layoutInflater, viewLifecycleOwner,
            // タップしたらデータ編集シート表示
            onItemClick = {
                val editSheet = LifeHabitDataEditSheet.newInstance(it.measuredAt.value, dataType, it.activity?.exercise, it.deleteQuery)
                editSheet.showDialogIfAbsent(
                    childFragmentManager,
                    LifeHabitDataEditSheet.getEditSheetTag(dataType)
                )
            }
        )

    /**
     * Row changes are computed with the DiffCallback shared from LifeHabitDataListPageFragment, so
     * updates to the list only rebind the rows that differ.
     */
    class Adapter(
        private val viewModel: MyLogCyleNixListViewModel,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
         val onItemClick: (MyLogDataList.MyLogDataListRecord) -> Unit
    ) : ListAdapter<MyLogDataList.MyLogDataListRecord, Adapter.ViewHolder>(
        LifeHabitDataListPageFragment.DiffCallback
    ) {

        // The holder keeps the click callback so that bind can route each tap through it to the
        // item currently shown.
        class ViewHolder(val binding: CouponDetailBinding, val viewModel: MyLogCyleNixListViewModel, val lifecycleOwner: LifecycleOwner, val onClick: (MyLogDataList.MyLogDataListRecord) -> Unit) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The context comes from a child view and serves only the string lookups made while
             * binding.
             */
            val context: Context = binding.itemExerciseDate.context

            // One collection per holder, scoped to the view lifecycle, so the edit button follows
            // editModeFlow without adding another collector on every bind.
            init {
                viewModel.editModeFlow.collectFlow(
                    lifecycleOwner
                ) { binding.exerciseEditButton.isVisible = it }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(CouponDetailBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner, onItemClick)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            val item = getItem(position)
            val date = item.measuredAt.value
            val binding = viewHolder.binding
            binding.itemExerciseDate.text = date.formatDateJpD()
            (binding.progressBar as TextView).text = date.formatDateJpE()
            // The level is null when the record has no activity or no exercise value; the image
            // resource then falls back to 0 and the text to the no-data label.
            val level = item.activity?.exercise
            (binding.scrollView as ImageView).setImageResource(level?.let { LifeHabitDataListPageFragment.getRatingIconRes(it, false) } ?: 0)
            (binding.webView as TextView).text = level?.getEvaluationText(viewHolder) ?: viewHolder.context.getString(R.string.label_no_data)

            // The listener is set again on each bind so that a recycled holder opens the sheet for
            // its new item, not a stale one.
            binding.exerciseEditButton.setOnClickListener { viewHolder.onClick(item) }
        }

        // The when has no else branch, so it must list every ConditionLevel, and a newly added
        // level needs its own text here.
        private fun ConditionLevel.getEvaluationText(viewHolder: ViewHolder): String {
            return when (this) {
                ConditionLevel.BAD -> viewHolder.context.getString(R.string.label_exercise_value_1_one_line)
                ConditionLevel.A_LITTLE_BAD -> viewHolder.context.getString(R.string.label_exercise_value_2_one_line)
                ConditionLevel.NORMAL -> viewHolder.context.getString(R.string.label_exercise_value_3)
                ConditionLevel.A_LITTLE_GOOD -> viewHolder.context.getString(R.string.label_exercise_value_4_one_line)
                ConditionLevel.GOOD -> viewHolder.context.getString(R.string.label_exercise_value_5)
            }
        }
    }
}
