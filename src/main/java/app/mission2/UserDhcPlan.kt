/*
 * Maps a user plan record between snake_case JSON keys and Kotlin properties using
 * kotlinx.serialization.
 */
package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * contractplan and policy_code_list default to null, so they may be absent from the input; the
 * other three keys must be present for decoding to succeed.
 */
@Serializable
@SerialName("com.ixvano.android.dhealthcare.data.models.UserDhcPlan")
data class UserDhcPlan(
    @SerialName("business_service_id")
    val businessServiceId: String,
    @SerialName("healthcarepack")
    val healthcarepack: HealthcarePack,
    @SerialName("acct_type")
    val acctType: AcctType,
    @SerialName("contractplan")
    val contractplan: String? = null,
    @SerialName("policy_code_list")
    val policyCodeList: List<PolicyCode>? = null
) {
    /**
     * A list element without policy_code decodes with a null policyCode.
     */
    @Serializable
    @SerialName("com.ixvano.android.dhealthcare.data.models.UserDhcPlan.PolicyCode")
    data class PolicyCode(
        @SerialName("policy_code")
        val policyCode: String? = null
    )
}
