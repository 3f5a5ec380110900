/*
 * Models a serializable request body that wraps optional push-notification permission flags and an
 * update timestamp under the JSON key push_permission.
 */
package app.models.params

import app.alarm.TimestampTZ
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The outer object's single field is required, so every encoded body carries one push_permission
 * object.
 */
@Serializable
data class PostPushSettingParams(
    @SerialName("push_permission") val pushPermission: Permission,
) {
    /**
     * Each flag and the timestamp default to null, so a Permission can name only some settings;
     * whether nulls are written depends on the Json configuration.
     */
    @Serializable
    data class Permission(
        @SerialName("receive_push") val receivePush: Boolean? = null,
        @SerialName("important_info") val importantInfo: Boolean? = null,
        @SerialName("campaign_notice") val campaignNotice: Boolean? = null,
        @SerialName("column_addition") val columnAddition: Boolean? = null,
        @SerialName("mission_success") val missionSuccess: Boolean? = null,
        @SerialName("mission_update") val missionUpdate: Boolean? = null,
        @SerialName("coupon_expiration") val couponExpiration: Boolean? = null,
        @SerialName("lottery_expiration") val lotteryExpiration: Boolean? = null,
        @SerialName("fc_ans") val fcAns: Boolean? = null,
        @SerialName("talk_msg") val talkMsg: Boolean? = null,
        @SerialName("present") val present: Boolean? = null,
        @SerialName("update_dt")
        val updateDt: TimestampTZ? = null,
    )

}
