/*
 * Lists meal log records in a RecyclerView, using an adapter that the base fragment gets from
 * createAdapter. Each row shows the record's date in two formats, a rating icon, and a label for
 * its meal ConditionLevel, or a no-data label when there is none. The click callback built in
 * createAdapter opens a LifeHabitDataEditSheet for a record. Each holder collects the view model's
 * edit-mode flow once and shows or hides its button from it.
 */
package app.quatebex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.ads.jf0
import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel

import app.alarm.DateUtils
import app.dialog.showDialogIfAbsent
import app.flow.collectWithLifecycle
import app.listeners.LifestyleClickListener
import app.mission2.ConditionLevel
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList.MyLogDataListRecord

/**
 * Meal variant of the shared list fragment; the overrides below supply the habit type, the screen
 * names and a meal-specific adapter.
 */
class MealListFragment : HiltMealDataListFragment() {
    override fun getScreenName(): String = "log_lifestyle_list_meal"
    override val dataType = LifeHabitType.MEAL
    override val screenName2 = "log_lifestyle_list_meal_dropdown_month_upsell"

    init {
        LifeHabitDataEditSheet.getEditSheetTag(dataType)
    }

    /**
     * Runs the base setup first, then gives the root a meal-specific view id and sets the title to
     * the meal label.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.a as ConstraintLayout).id = R.id.my_log_list_root_meal
        (binding.b as TextView).text = getString(R.string.label_meal)
    }

    /**
     * The callback builds an edit sheet from the record's time, its meal level (which may be null)
     * and its delete query, and shows it under the per-type tag from getEditSheetTag.
     */
    override fun createAdapter(): ListAdapter<MyLogDataListRecord, *> = MealAdapter(
        viewModel = viewModel,
        inflater = layoutInflater,
        lifecycleOwner = viewLifecycleOwner,
        onClick = { item: MyLogDataListRecord ->   // itemの型を明示的に指定
            LifeHabitDataEditSheet
                .newInstance(
                    measuredAt = item.measuredAt.value,
                    type = dataType,
                    value = item.activity?.meal,
                    deleteQuery = item.deleteQuery
                ).also {
                    it.showDialogIfAbsent(
                        childFragmentManager,
                        LifeHabitDataEditSheet.getEditSheetTag(dataType)
                    )
                }
        }
    )

    /**
     * Rows are diffed with the shared DiffCallback, and every holder gets the adapter's own view
     * model, lifecycle owner and click callback.
     */
    class MealAdapter(
        val viewModel: MyLogCyleNixListViewModel,
        val inflater: LayoutInflater,
        val lifecycleOwner: LifecycleOwner,
        val onClick: (MyLogDataListRecord) -> Unit,
    ) : ListAdapter<MyLogDataListRecord, MealAdapter.MealViewHolder>(
        LifeHabitDataListPageFragment.DiffCallback
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MealViewHolder =
            MealViewHolder(
                binding = jf0.c(inflater, parent),
                viewModel = viewModel,
                lifecycleOwner = lifecycleOwner,
                onClick = onClick
            )

        // The button listener is replaced on every bind so it acts on the current item, while the
        // edit-mode collector starts only once per holder.
        override fun onBindViewHolder(
            holder: MealViewHolder,
            position: Int
        ) {
            val item = getItem(position)
            // One date feeds both formatted texts; a null meal gives icon resource 0, which leaves
            // the ImageView with no drawable.
            val date = item.measuredAt.value
            (holder.binding.d as TextView).text = DateUtils.formatDateJpD(date)
            (holder.binding.e as TextView).text = DateUtils.formatDateJpE(date)
            (holder.binding.f as ImageView).setImageResource(
                item.activity?.meal?.let { LifeHabitDataListPageFragment.getRatingIconRes(it, false) } ?: 0)
            (holder.binding.g as TextView).text = item.activity?.meal?.let {
                // Covers all five ConditionLevel values; for example, A_LITTLE_GOOD maps to
                // label_meal_value_4, and a null meal falls back to label_no_data.
                when (it) {
                    ConditionLevel.BAD -> holder.context.getString(R.string.label_meal_value_1)
                    ConditionLevel.A_LITTLE_BAD -> holder.context.getString(R.string.label_meal_value_2)
                    ConditionLevel.NORMAL -> holder.context.getString(R.string.label_meal_value_3)
                    ConditionLevel.A_LITTLE_GOOD -> holder.context.getString(R.string.label_meal_value_4)
                    ConditionLevel.GOOD -> holder.context.getString(R.string.label_meal_value_5)
                }

            } ?: holder.context.getString(R.string.label_no_data)



            // 編集モード切り替えロジック
            if (!holder.editModeCollecting) {
                // Set before collecting so that rebinding a recycled holder adds no second
                // collector; the single collector is tied to the view lifecycle owner passed in
                // createAdapter.
                holder.editModeCollecting = true
                holder.viewModel.editModeFlow.collectWithLifecycle(holder.lifecycleOwner) {
                    (holder.binding.c as MaterialButton).visibility = if (it) {
                        View.VISIBLE
                    } else {
                        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                        View.GONE
                    }
                }
            }


            (holder.binding.c as MaterialButton).setOnClickListener(LifestyleClickListener(holder, 4, item))


        }

        class MealViewHolder(
            val binding: jf0,
            val viewModel: MyLogCyleNixListViewModel,
            val lifecycleOwner: LifecycleOwner,
            val onClick: (MyLogDataListRecord) -> Unit,
        ) : RecyclerView.ViewHolder(binding.a()) {
            /**
             * Context for the string lookups in onBindViewHolder.
             */
            val context: Context = (binding.d as TextView).context

            /**
             * Stays false until the first bind starts the edit-mode collector.
             */
            var editModeCollecting = false
        }
    }
}
