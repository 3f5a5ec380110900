/*
 * Defines the sleepiness graph legend: position 0, the sleepiness graph type and category, and the
 * sleepiness field of MyLogGraph headers and records. It also gives a label and a drawable for
 * each ConditionLevel. Unlike the meal and mood legends, it overrides defaultLevels, and only GOOD
 * is given an _on drawable. loadIcons stores the binding's five icon views in iconsByLevel, which
 * onViewCreated reads last to set each image.
 */
package app.graph

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.mission2.ConditionLevel
import app.mission2.GraphDataType
import app.mission2.LifeHabitType
import app.mylog2.MyLogGraph
import com.ixvano.android.dhealthcare.R
import kotlin.collections.mapOf
import kotlin.Pair as newPair
import tuples.ResourceState

class SleepinessGraphLegend: HiltSleepinessGraphFragment() {

    override val position: Int get() = 0
    override val graphType: GraphDataType= GraphDataType.SLEEPINESS
    override val category= LifeHabitType.SLEEPINESS

    class SleepinessLegendIcon(val view: ImageView, @DrawableRes val iconRes: Int)

    private val iconsByLevel: MutableMap<ConditionLevel, SleepinessLegendIcon> = LinkedHashMap()

    /**
     * A getter, so each read builds a new pair of GOOD and GOOD. The pair is built with newPair,
     * the aliased kotlin.Pair, yet is typed as ResourceState.
     */
    override val defaultLevels: ResourceState<ConditionLevel, ConditionLevel>? get() = newPair(ConditionLevel.GOOD, ConditionLevel.GOOD)

    override fun getHeaderValue(header: MyLogGraph.Header): MyLogGraph.Header.Item? {
        return header.sleepiness
    }

    override fun getRecordValue(record: MyLogGraph.Record): MyLogGraph.LifeHabitValue? {
        return record.sleepiness
    }

    /**
     * The when must list every ConditionLevel because it has no else. Its strings mirror
     * graphLegendLabel1 to 5 as set in onViewCreated.
     */
    override fun getLegendLabel(value: ConditionLevel): String {
        return when (value) {
            ConditionLevel.BAD -> getString(R.string.label_legend_sleepiness_1)
            ConditionLevel.A_LITTLE_BAD -> getString(R.string.label_legend_sleepiness_2)
            ConditionLevel.NORMAL -> getString(R.string.label_legend_sleepiness_3)
            ConditionLevel.A_LITTLE_GOOD -> getString(R.string.label_legend_sleepiness_4)
            ConditionLevel.GOOD -> getString(R.string.label_legend_sleepiness_5)
        }
    }

    @DrawableRes
    override fun getIconRes(value: ConditionLevel): Int {
        // Returns 0 for any level missing from the map, which is all of them before loadIcons
        // runs.
        return iconsByLevel[value]?.iconRes ?: 0
    }

    /**
     * Needs binding. BAD through A_LITTLE_GOOD all get _off drawables, so only GOOD is marked _on
     * here, unlike the meal and mood legends.
     */
    override fun loadIcons() {
        iconsByLevel.putAll(
            mapOf(
                newPair(ConditionLevel.BAD, SleepinessLegendIcon(binding.graphLegendIcon1, R.drawable.rate1_filled_nopad_24_off)),
                newPair(ConditionLevel.A_LITTLE_BAD, SleepinessLegendIcon(binding.graphLegendIcon2, R.drawable.rate2_filled_nopad_24_off)),
                newPair(ConditionLevel.NORMAL, SleepinessLegendIcon(binding.graphLegendIcon3, R.drawable.rate3_filled_nopad_24_off)),
                newPair(ConditionLevel.A_LITTLE_GOOD, SleepinessLegendIcon(binding.graphLegendIcon4, R.drawable.rate4_filled_nopad_24_off)),
                newPair(ConditionLevel.GOOD, SleepinessLegendIcon(binding.graphLegendIcon5, R.drawable.rate5_filled_nopad_24_on))))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootLayout.id = R.id.my_log_graph_root_sleepiness
        binding.title.text = getString(R.string.label_sleepiness)

        binding.ideal.text = getString(R.string.label_ideal_sleepiness)
        binding.graphLegendLabel1.text = getString(R.string.label_legend_sleepiness_1)
        binding.graphLegendLabel2.text = getString(R.string.label_legend_sleepiness_2)
        binding.graphLegendLabel3.text = getString(R.string.label_legend_sleepiness_3)
        binding.graphLegendLabel4.text = getString(R.string.label_legend_sleepiness_4)
        binding.graphLegendLabel5.text = getString(R.string.label_legend_sleepiness_5)

        // Runs after super.onViewCreated and the label setup. An empty map, as before loadIcons,
        // leaves every icon view unchanged.
        for (entry in iconsByLevel.values) {
            entry.view.setImageResource(entry.iconRes)
        }
    }
}
