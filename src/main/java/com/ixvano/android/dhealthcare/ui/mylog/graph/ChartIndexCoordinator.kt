/*
 * Converts between calendar dates and chart x positions for one GraphRange, counted from a
 * reference date. An index counts whole periods of range.truncationUnit from refDate, and a
 * sub-value adds range.stepUnit steps inside that period. indexOfDate and indexOfDateTime turn
 * dates back into those counts, and toCoordinate combines them into a fractional x. Build
 * instances through create so refDate is first snapped to the start of its range. Equality and
 * hashing use only range and refDate.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import app.mission2.GraphRange
import com.ixvano.android.dhealthcare.ui.mylog.graph.DateRangeUtils.startOfRange
import com.ixvano.android.dhealthcare.ui.mylog.graph.DateRangeUtils.truncateTo
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

class ChartIndexCoordinator(val range: GraphRange, val refDate: LocalDate) {

    fun dateAt(indexValue: Int, subValue: Int): LocalDate {
        return dateTime(indexValue, subValue).toLocalDate()
    }

    fun dateTime(indexValue: Int, subValue: Int): LocalDateTime {
        // The period start is midnight of refDate moved forward by indexValue truncation units; a
        // negative index moves it back.
        val t = refDate.atStartOfDay().plus(indexValue.toLong(), range.truncationUnit)
        val startTime = when(range) {
            GraphRange.MONTH_WEEKLY -> {
                // For MONTH_WEEKLY, sub-steps count from the first Monday on or after the 1st of
                // the month, not from the 1st itself.
                t.withDayOfMonth(1).with(TemporalAdjusters.nextOrSame(weekStart))
            }
            else -> t
        }
        return if(subValue != 0) {
            startTime.plus(subValue.toLong(), range.stepUnit)
        } else {
            startTime
        }
    }

    // x: coordinate value
    fun toCoordinate(x: Float): Float {
        val dx = x.toInt()
        // The integer part of x is read as a step count from refDate, and the period index that
        // contains that step's date is found.
        val startXOfDay = indexOfDate(dateAt(0,dx))
        val startX = indexOfDateTime(dateTime(startXOfDay, 0))
        val endX = indexOfDateTime(dateTime(startXOfDay+1, 0))
        // Adds the fraction of that period already covered: startX 7, endX 14 and x 10.5 give the
        // period index plus 0.5.
        return startXOfDay + ((x - startX) / (endX - startX))
    }

    // date: a date without time
    fun indexOfDate(date: LocalDate): Int {
        // The date is snapped to the start of its range first, so any day inside a period yields
        // the same index.
        val strict = startOfRange(range, date)

        // calculate day of base
        val periodOfBase = refDate
        return when(range) {
            GraphRange.DAY_HOURLY -> ChronoUnit.DAYS.between(periodOfBase.atStartOfDay(), strict.atStartOfDay()).toInt()
            GraphRange.WEEK_DAILY -> ChronoUnit.WEEKS.between(periodOfBase.atStartOfDay(), strict.atStartOfDay()).toInt()
            GraphRange.MONTH_DAILY -> ChronoUnit.MONTHS.between(periodOfBase.atStartOfDay(), strict.atStartOfDay()).toInt()
            // Both sides are moved to day 1, so only whole calendar months are counted, whatever
            // the day of the month.
            GraphRange.MONTH_WEEKLY -> ChronoUnit.MONTHS.between(periodOfBase.withDayOfMonth(1).atStartOfDay(), strict.withDayOfMonth(1).atStartOfDay()).toInt()
            GraphRange.YEAR_MONTHLY -> ChronoUnit.YEARS.between(periodOfBase.atStartOfDay(), strict.atStartOfDay()).toInt()
        }
    }

    // dateTime: a date with time
    // return: index on the coordinate for the given date-time in step units
    fun indexOfDateTime(dateTime: LocalDateTime): Long {
        // truncate to the range's step unit
        val strict = truncateTo(range.stepUnit, dateTime)
        // Counts whole step units from midnight of refDate; a date-time before refDate gives a
        // negative result.
        return range.stepUnit.between(refDate.atStartOfDay(), strict)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChartIndexCoordinator

        if (range != other.range) return false
        if (refDate != other.refDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = range.hashCode()
        result = 31 * result + refDate.hashCode()
        return result
    }

    companion object Factory {
        val weekStart: DayOfWeek = DayOfWeek.MONDAY

        fun create(range: GraphRange, refDate: LocalDate): ChartIndexCoordinator {
            // Snapping refDate here makes index 0 begin exactly at a range boundary.
            val _strict: LocalDate =
                startOfRange(range, refDate)
            return ChartIndexCoordinator(
                range,
                _strict
            )
        }
    }
}
