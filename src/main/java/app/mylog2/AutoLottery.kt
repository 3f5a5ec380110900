/*
 * Holds a decoded response whose result is required, while the lottery flag defaults to false and
 * the upsell link to null.
 */
package app.mylog2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixvano.android.dhealthcare.data.models.view.AutoLottery")
data class AutoLottery(
    val result: String,
    @SerialName("auto_lottery_flag") val autoLotteryFlag: Boolean = false,
    @SerialName("upsell_url") val upsellUrl: String? = null,
)
