package app.mission2

import kotlinx.serialization.Serializable

/**
 * The spans a graph page shows and the step of its points, shortest first. [apiCode] names the
 * range in graph requests.
 */
@Serializable
enum class GraphRange {
    DAY_HOURLY,
    WEEK_DAILY,
    MONTH_DAILY,
    MONTH_WEEKLY,
    YEAR_MONTHLY;

    val apiCode: String
        get() = name.lowercase()
}
