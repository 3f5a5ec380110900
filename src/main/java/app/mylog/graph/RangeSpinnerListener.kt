package app.mylog.graph

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import app.analytics2.AnalyticsTracker
import app.mission2.GraphRange
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner

/**
 * AdapterView.OnItemSelectedListener + View.OnTouchListener for spinners
 * tied to the graph-range filter.
 *
 * Behavior:
 *   - onTouch sets the userTouched flag and returns false (so the spinner
 *     continues to handle its own click);
 *   - onItemSelected, when the flag was set, clears it and logs a click-target
 *     analytics event for the selected range (per graph_units_long /
 *     graph_units_short mapping);
 *   - position is then validated against the ranges list, and the chosen
 *     range is filtered via the supplied callback;
 *   - when the filter rejects, the spinner snaps back to the previously
 *     approved range's index (or no change if none approved yet).
 */
class RangeSpinnerListener(
    private val owner: VitalGraphSpinnerFragment,
    private val ranges: List<GraphRange>,
    private val rangeFilter: (GraphRange) -> Boolean,
    private val spinner: CustomSpinner,
) : AdapterView.OnItemSelectedListener, View.OnTouchListener {

    /**
     * Only onTouch sets this, so setSelection calls made in code, including the snap-back below,
     * are never logged.
     */
    private var userTouched = false
    private var selectedRange: GraphRange? = null

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (userTouched) {
            userTouched = false
            val arrayRes = owner.unitsArrayRes
            val isLong = arrayRes == R.array.graph_units_long
            val isShort = arrayRes == R.array.graph_units_short
            // The long array maps positions 0-3 to daily, weekly, monthly and year. The short
            // array starts at monthly, so its 0 is monthly and 1 is year.
            val rangeName: String? = when {
                isLong && position == 0 -> "daily"
                isLong && position == 1 -> "weekly"
                (isLong && position == 2) || (isShort && position == 0) -> "monthly"
                (isLong && position == 3) || (isShort && position == 1) -> "year"
                else -> null
            }
            // Logs only when both referenceKey and a range name exist, e.g. base "x" at long
            // position 1 gives "x_weekly".
            val clickTarget = owner.referenceKey?.let { base ->
                rangeName?.let { suffix -> "${base}_${suffix}" }
            }
            if (clickTarget != null) {
                AnalyticsTracker.logClickTarget(clickTarget)
            }
        }

        // Positions outside ranges are ignored and leave selectedRange unchanged.
        if (position in ranges.indices) {
            val chosen = ranges[position]
            if (rangeFilter(chosen)) {
                selectedRange = chosen
            } else {
                // A rejected range reverts to the last approved one, matched by identity. Before
                // any approval, the rejected item stays selected.
                val previous = selectedRange
                if (previous != null) {
                    val idx = ranges.indexOfFirst { it === previous }
                    if (idx >= 0) spinner.setSelection(idx)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { /* no action */ }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        userTouched = true
        // Returning false leaves the spinner's own touch handling and dropdown in place.
        return false  // let the spinner handle the touch
    }
}
