package app.graph

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.binding.CalendarDayBinding
import app.mylog2.MyLogGraph

/**
 * Gives [CalendarAdapter] the icon of each day's record in the calendar grid.
 */
interface CalendarGridPresenter {

    /** The drawable shown for [record], or 0 for none. */
    @DrawableRes
    fun recordLabel(record: MyLogGraph.Record): Int

    /** Holds one day cell of the grid. */
    class CalendarViewHolder(val binding: CalendarDayBinding) : RecyclerView.ViewHolder(binding.root)
}
