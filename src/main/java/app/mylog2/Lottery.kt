/*
 * Holds one lottery result that kotlinx.serialization reads and writes, mapping snake_case keys to
 * properties through SerialName. Only result must be present, and every other field defaults to
 * null when its key is absent.
 */
package app.mylog2

import app.mission2.LotteryResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 抽選結果。
 *
 * [result] は必須項目。引数なしのコンストラクタでは "NG" になる。
 */
@Serializable
data class Lottery(
    val result: String,
    @SerialName("result_status") val resultStatus: LotteryResult? = null,
    val point: Int? = null,
    @SerialName("coupon_count") val couponCount: Int? = null,
    @SerialName("coupon_id") val couponId: String? = null,
    @SerialName("content_url") val contentUrl: String? = null,
    @SerialName("detail_url") val detailUrl: String? = null,
    @SerialName("lottery_count") val lotteryCount: Int? = null,
    @SerialName("upsell_url") val upsellUrl: String? = null,
) {
    /**
     * Every optional field stays null here, so such an instance carries nothing but the result
     * string.
     */
    constructor() : this("NG")
}
