package com.ixvano.android.dhealthcare.ui.mylog.graph

import app.mission2.GraphRange
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters

/** The unit a range's periods are aligned to (a day, week, month or year). */
val GraphRange.truncationUnit: java.time.temporal.ChronoUnit get() = DateRangeUtils.getTruncationUnit(this)

/** The unit of one step within a range's period. */
val GraphRange.stepUnit: java.time.temporal.ChronoUnit get() = DateRangeUtils.getStepUnit(this)

/**
 * Date alignment helpers for graph ranges.
 */
object DateRangeUtils {

    /**
     * Returns the chrono unit to which a timestamp should be truncated for the given range.
     */
    fun getTruncationUnit(range: GraphRange): java.time.temporal.ChronoUnit {
        return when (range) {
            GraphRange.DAY_HOURLY -> java.time.temporal.ChronoUnit.DAYS
            GraphRange.WEEK_DAILY -> java.time.temporal.ChronoUnit.WEEKS
            GraphRange.MONTH_DAILY -> java.time.temporal.ChronoUnit.MONTHS
            GraphRange.MONTH_WEEKLY -> java.time.temporal.ChronoUnit.MONTHS
            GraphRange.YEAR_MONTHLY -> java.time.temporal.ChronoUnit.YEARS
        }
    }

    /**
     * Truncates a [LocalDateTime] to the supplied [unit]; weeks start on
     * [ChartIndexCoordinator.weekStart], months on day 1 and years on January 1.
     */
    fun truncateTo(unit: java.time.temporal.ChronoUnit, time: LocalDateTime): LocalDateTime {
        // ChronoUnit ordinals rise with duration; LocalDateTime.truncatedTo rejects units longer
        // than DAYS, so those are aligned by hand below.
        return if (unit.ordinal <= java.time.temporal.ChronoUnit.DAYS.ordinal) {
            time.truncatedTo(unit)
        } else {
            val truncatedDay = time.truncatedTo(java.time.temporal.ChronoUnit.DAYS)
            when (unit) {
                // Moves back to the nearest weekStart, keeping the day if it already is one.
                java.time.temporal.ChronoUnit.WEEKS ->
                    truncatedDay.with(
                        java.time.temporal.TemporalAdjusters.previousOrSame(ChartIndexCoordinator.weekStart)
                    )
                java.time.temporal.ChronoUnit.MONTHS ->
                    truncatedDay.withDayOfMonth(1)
                else ->
                    truncatedDay.withDayOfMonth(1).withMonth(1)
            }
        }
    }

    /**
     * Computes the start date for a range that contains [reference].
     */
    fun startOfRange(range: GraphRange, reference: LocalDate): LocalDate {
        val truncationUnit = getTruncationUnit(range)
        val truncated = truncateTo(truncationUnit, reference.atStartOfDay()).toLocalDate()

        return when (range) {
            GraphRange.MONTH_WEEKLY -> {
                val weekStart = ChartIndexCoordinator.weekStart
                // A MONTH_WEEKLY range starts on the first weekStart on or after the 1st. E.g. the
                // 1st is a Wednesday and weekStart Monday: days 1 to 5 come before it.
                val candidate = truncated.with(TemporalAdjusters.nextOrSame(weekStart))
                if (reference < candidate) {
                    // Those earlier days belong to the previous month's range, which starts on
                    // that month's first weekStart.
                    truncated.minusMonths(1).with(TemporalAdjusters.nextOrSame(weekStart))
                } else {
                    candidate
                }
            }
            else -> truncated
        }
    }

    /**
     * Returns the unit of one step within the given range.
     */
    fun getStepUnit(range: GraphRange): java.time.temporal.ChronoUnit = when (range) {
        // Step units are one size finer than the truncation units; MONTH_WEEKLY steps by weeks
        // within a month.
        GraphRange.DAY_HOURLY -> java.time.temporal.ChronoUnit.HOURS
        GraphRange.WEEK_DAILY -> java.time.temporal.ChronoUnit.DAYS
        GraphRange.MONTH_DAILY -> java.time.temporal.ChronoUnit.DAYS
        GraphRange.MONTH_WEEKLY -> java.time.temporal.ChronoUnit.WEEKS
        GraphRange.YEAR_MONTHLY -> java.time.temporal.ChronoUnit.MONTHS
    }
}
