package app.mission2

import kotlinx.serialization.Serializable

/** The unit a step count summary covers: one device record, a day, a week, a month or a year. */
@Serializable
enum class AggregatePeriod {
    DEVICE,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
}
