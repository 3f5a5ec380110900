package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of account the user signed in with (`acct_type`). The JSON values are guesses. */
@Serializable
enum class AcctType {
    @SerialName("0")
    D_ACCOUNT,

    @SerialName("1")
    BUSINESS_D_ACCOUNT,
}
