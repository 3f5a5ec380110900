package app.mission2

import kotlinx.serialization.Serializable

/** The result of a lottery draw. */
@Serializable
enum class LotteryResult {
    GOLD,
    SILVER,
    BRONZE,
    COUPON,
    LOSE,
    ERROR,
}
