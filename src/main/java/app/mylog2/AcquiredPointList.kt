/*
 * Decodes a result string, an optional acquired point and a history list, where each history item
 * holds a monthly point and its own list of daily entries.
 */
package app.mylog2

import app.alarm.TimestampTZ
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only result is required; every other property defaults, so a missing key decodes to null instead
 * of failing.
 */
@Serializable
data class AcquiredPointList (
    val result: String,

	@SerialName("acquired_point")
	val acquiredPoint: String? = null,

    val history: List<History>? = null,
) {
    @Serializable
    data class History (
        @Serializable(TimestampTZ.Serializer::class)
        val date: TimestampTZ? = null,

        @SerialName("monthly_point")
        val monthlyPoint: Int? = null,

        @SerialName("daily_history")
        val dailyHistory: List<DailyHistory>? = null
    ) {
        /**
         * With no SerialName, isMonthly keeps its own key and becomes false when absent; the
         * two-argument constructor sets title to null and isMonthly to true.
         */
        @Serializable
        data class DailyHistory (
            @Serializable(TimestampTZ.Serializer::class)
            val date: TimestampTZ? = null,

            val title: String? = null,

            val point: Int? = null,

            val isMonthly: Boolean = false

        ) {
            // Monthly entry: no title, flagged as monthly
            constructor(
                date: TimestampTZ?,
                point: Int?
            ) : this(date, null, point, true)
        }
    }
}
