/*
 * Models the account menu payload as kotlinx.serialization classes: a result string, a required
 * menu with two flags, optional contract info, and a list of services that each may carry a
 * validity period. Apart from result and accountMenu, every field has a default, so a missing key
 * decodes to false or null instead of failing.
 */
package app.mylog2

import app.alarm.TimestampTZ
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when either key is absent.
 */
@Serializable
@SerialName("com.ixvano.android.dhealthcare.data.models.view.AccountMenuViewData")
data class AccountMenuViewData(
    val result: String,
    @SerialName("account_menu")
    val accountMenu: AccountMenu,
) {
    /**
     * Missing flags decode as false.
     */
    @Serializable
    @SerialName("com.ixvano.android.dhealthcare.data.models.view.AccountMenuViewData.AccountMenu")
    data class AccountMenu(
        @SerialName("paid_flag")
        val paidFlag: Boolean = false,
        @SerialName("for_biz_flag")
        val forBizFlag: Boolean = false,
        @SerialName("contract_info")
        val contractInfo: ContractInfo? = null,
        val services: List<Service>? = null,
    ) {
        @Serializable
        @SerialName("com.ixvano.android.dhealthcare.data.models.view.AccountMenuViewData.AccountMenu.ContractInfo")
        data class ContractInfo(
            val service: String? = null,
            val fee: String? = null,
            @SerialName("upsell_url")
            val upsellUrl: String? = null,
        )

        /**
         * An empty object still decodes, with every field null.
         */
        @Serializable
        @SerialName("com.ixvano.android.dhealthcare.data.models.view.AccountMenuViewData.AccountMenu.Service")
        data class Service(
            val name: String? = null,
            val id: String? = null,
            val period: Period? = null,
            val url: String? = null,
        ) {
            /**
             * Either bound may be null.
             */
            @Serializable
            @SerialName("com.ixvano.android.dhealthcare.data.models.view.AccountMenuViewData.AccountMenu.Service.Period")
            data class Period(
                val start: TimestampTZ? = null,
                val end: TimestampTZ? = null
            )
        }
    }
}
