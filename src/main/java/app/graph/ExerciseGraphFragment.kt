/*
 * Sets up the graph fragment for the exercise habit. It supplies the position, graph and category
 * types, picks the exercise fields from headers and records, and maps each condition level to a
 * legend label and an icon. loadIcons fills iconsByLevel with view and drawable pairs. getIconRes
 * and onViewCreated read that map, so an icon appears only for a level that was loaded before they
 * run.
 */
package app.graph

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.mission2.ConditionLevel
import app.mission2.GraphDataType
import app.mission2.LifeHabitType
import app.mylog2.MyLogGraph
import com.ixvano.android.dhealthcare.R

class ExerciseGraphFragment : HiltExerciseGraphFragment() {

    override val position = 3

    override val graphType = GraphDataType.EXERCISE

    override val category = LifeHabitType.EXERCISE

    override fun getIconRes(value: ConditionLevel): Int {
        // Returns 0 for a level not yet in the map, for example before loadIcons has run.
        return iconsByLevel[value]?.iconResId ?: 0
    }

    override fun getHeaderValue(header: MyLogGraph.Header): MyLogGraph.Header.Item? {
        return header.exercise
    }

    override fun getRecordValue(record: MyLogGraph.Record): MyLogGraph.LifeHabitValue? {
        return record.exercise
    }

    override fun getLegendLabel(value: ConditionLevel): String {
        // The when has no else branch, so adding a ConditionLevel stops this from compiling until
        // the new level gets a label.
        return when (value) {
            ConditionLevel.BAD -> getString(R.string.label_legend_exercise_1)
            ConditionLevel.A_LITTLE_BAD -> getString(R.string.label_legend_exercise_2)
            ConditionLevel.NORMAL -> getString(R.string.label_legend_exercise_3)
            ConditionLevel.A_LITTLE_GOOD -> getString(R.string.label_legend_exercise_4)
            ConditionLevel.GOOD -> getString(R.string.label_legend_exercise_5)
        }
    }

    /**
     * Pairs a legend ImageView with the drawable it shows, which is also the value getIconRes
     * reports.
     */
    private class LegendIcon(val view: ImageView, val iconResId: Int)

    private val iconsByLevel = mutableMapOf<ConditionLevel, LegendIcon>()

    override fun loadIcons() {
        /**
         * The map plus-assign puts each key, so calling this again replaces the five entries
         * instead of adding more.
         */
        iconsByLevel += mapOf(
            ConditionLevel.BAD to LegendIcon(binding.graphLegendIcon1, R.drawable.rate1_filled_nopad_24_off),
            ConditionLevel.A_LITTLE_BAD to LegendIcon(binding.graphLegendIcon2, R.drawable.rate2_filled_nopad_24_off),
            ConditionLevel.NORMAL to LegendIcon(binding.graphLegendIcon3, R.drawable.rate3_filled_nopad_24_on),
            ConditionLevel.A_LITTLE_GOOD to LegendIcon(binding.graphLegendIcon4, R.drawable.rate4_filled_nopad_24_on),
            ConditionLevel.GOOD to LegendIcon(binding.graphLegendIcon5, R.drawable.rate5_filled_nopad_24_on)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (binding) {
            rootLayout.id = R.id.my_log_graph_root_exercise

            title.text = getString(R.string.label_exercise)
            ideal.text = getString(R.string.label_ideal_exercise)
            graphLegendLabel1.text = getString(R.string.label_legend_exercise_1)
            graphLegendLabel2.text = getString(R.string.label_legend_exercise_2)
            graphLegendLabel3.text = getString(R.string.label_legend_exercise_3)
            graphLegendLabel4.text = getString(R.string.label_legend_exercise_4)
            graphLegendLabel5.text = getString(R.string.label_legend_exercise_5)

            // Only entries already loaded are drawn; an empty map leaves the legend icons
            // unchanged.
            iconsByLevel.values.forEach { legend ->
                legend.view.setImageResource(legend.iconResId)
            }
        }
    }
}
