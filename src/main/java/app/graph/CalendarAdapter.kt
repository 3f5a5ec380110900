/*
 * Lays out one month as a grid of day cells whose rows start on Monday, and shows an icon for each
 * day taken from the graph records. setMonth works out the leading blank count, the day count and
 * the row count, stores the result and refreshes the list. getItemCount and bindDayCell read only
 * those fields, so the grid has zero cells until setMonth has run.
 */
package app.graph

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CalendarDayBinding
import app.mylog2.MyLogGraph
import app.network.ApiResult
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class CalendarAdapter(
    private var currentMonth: LocalDate,
    private val inflater: LayoutInflater,
    private val iconMapper: CalendarGridPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Blank cells before day 1, in the range 0..6.
     */
    private var firstDayOffset: Int = 0
    private var daysInMonth: Int = 0
    private var weekCount: Int = 0

    private var legendData: ApiResult<MyLogGraph>? = null

    override fun getItemCount(): Int = weekCount * 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CalendarDayBinding.inflate(inflater, parent)
        return CalendarGridPresenter.CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindDayCell(holder as CalendarGridPresenter.CalendarViewHolder, position)
    }

    private fun bindDayCell(holder: CalendarGridPresenter.CalendarViewHolder, position: Int) {
        // Turns a cell position into a day number: with an offset of 2, position 0 gives -1
        // (blank) and position 2 gives day 1.
        val day = position + 1 - firstDayOffset
        val valid = day in 1..daysInMonth

        with(holder.binding) {
            (dayNumber as TextView).text = day.toString()
            (dayNumber as TextView).visibility = if (valid) View.VISIBLE else View.INVISIBLE
            (dayIcon as ImageView).visibility = if (valid) View.VISIBLE else View.INVISIBLE

            // A null or non-Success result yields no records, so every icon is cleared.
            val records = (legendData as? ApiResult.Success)?.value?.records

            if (!valid || records == null || day > records.size) {
                (dayIcon as ImageView).setImageDrawable(null)
            } else {
                // Records are indexed by day minus one, and the size check above keeps a short
                // list from being overrun.
                val record = records[day - 1]
                val iconRes = iconMapper.recordLabel(record)
                (dayIcon as ImageView).setImageResource(iconRes)
            }
        }
    }

    fun setMonth(date: LocalDate, icons: ApiResult<MyLogGraph>?) {
        currentMonth = date

        val firstDayOfWeek = currentMonth.dayOfWeek.value
        val startOfWeek = DayOfWeek.MONDAY

        // This is the length of the month starting at date, so the grid matches the calendar when
        // date is the first of a month.
        daysInMonth = ChronoUnit.DAYS.between(currentMonth.atStartOfDay(), currentMonth.plusMonths(1).atStartOfDay()).toInt()
        // Number of leading empty cells so that each week row starts on Monday
        firstDayOffset = (firstDayOfWeek + (7 - startOfWeek.value)) % 7
        // For example, a 31-day month starting on a Wednesday gives an offset of 2 and ceil(33/7)
        // = 5 rows, so 35 cells.
        weekCount = kotlin.math.ceil((firstDayOffset + daysInMonth) / 7.0f).toInt()

        this.legendData = icons

        notifyDataSetChanged()
    }
}
