/*
 * Describes a kotlinx.serialization JSON payload nested three levels deep, with snake_case keys
 * mapped to Kotlin property names through @SerialName.
 */
package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * resultData has no default, so decoding input that lacks "result_data" fails.
 */
@Serializable
data class Reward(
    @SerialName("result_data")
    val resultData: ResultData
) {
    /**
     * A payload without "lottery_reward" still decodes, leaving the list null rather than empty.
     */
    @Serializable
    data class ResultData(
        @SerialName("lottery_reward")
        val lotteryReward: List<LotteryReward>? = null,
    ) {
        /**
         * Every property defaults to null, so an entry carrying any subset of these keys decodes;
         * dates and status codes are kept raw, without parsing.
         */
        @Serializable
        data class LotteryReward(
            @SerialName("reward_id")
            val rewardId: String? = null,
            @SerialName("get_date")
            val getDate: String? = null,
            val title: String? = null,
            @SerialName("image_list")
            val imageList: String? = null,
            @SerialName("validity_period")
            val validityPeriod: String? = null,
            val status: Int? = null,
            @SerialName("stop_status")
            val stopStatus: Int? = null,
            @SerialName("is_lottery_only")
            val isLotteryOnly: Boolean? = null,
        )
    }
}
