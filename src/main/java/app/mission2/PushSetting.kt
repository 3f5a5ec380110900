/*
 * Models a JSON response whose "result_data" object carries per-category push notification flags
 * and an update timestamp, decoded with kotlinx.serialization. Every field inside ResultData
 * defaults to null, so keys absent from the payload still decode. ResultData.toModel copies each
 * value unchanged into PostPushSettingParams.Permission.
 */
package app.mission2

import app.alarm.TimestampTZ
import app.models.params.PostPushSettingParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * resultData has no default, so decoding fails when the "result_data" key is missing.
 */
@Serializable
data class PushSetting(
    @SerialName("result_data")
    val resultData: ResultData,
) {
    /**
     * update_dt is read through TimestampTZ.Serializer. A null flag means the key was absent or
     * explicitly null.
     */
    @Serializable
    data class ResultData(
        @SerialName("rcv_push")
        val receivePush: Boolean? = null,
        @SerialName("important_info")
        val importantInfo: Boolean? = null,
        @SerialName("campaign_notice")
        val campaignNotice: Boolean? = null,
        @SerialName("col_add")
        val columnAddition: Boolean? = null,
        @SerialName("m_success")
        val missionSuccess: Boolean? = null,
        @SerialName("m_update")
        val missionUpdate: Boolean? = null,
        @SerialName("coupon_expire")
        val couponExpiration: Boolean? = null,
        @SerialName("lottery_expire")
        val lotteryExpiration: Boolean? = null,
        @SerialName("fc_ans")
        val fcAns: Boolean? = null,
        @SerialName("talk_msg")
        val talkMsg: Boolean? = null,
        @SerialName("present")
        val present: Boolean? = null,
        @SerialName("update_dt")
        @Serializable(with = TimestampTZ.Serializer::class)
        val updateDt: TimestampTZ? = null,
    ) {
        /**
         * Field-for-field copy with no defaulting, so null flags and a null updateDt pass through
         * as null.
         */
        fun toModel(): PostPushSettingParams.Permission =
            PostPushSettingParams.Permission(
                receivePush = this.receivePush,
                importantInfo = this.importantInfo,
                campaignNotice = this.campaignNotice,
                columnAddition = this.columnAddition,
                missionSuccess = this.missionSuccess,
                missionUpdate = this.missionUpdate,
                couponExpiration = this.couponExpiration,
                lotteryExpiration = this.lotteryExpiration,
                fcAns = this.fcAns,
                talkMsg = this.talkMsg,
                present = this.present,
                updateDt = this.updateDt,
            )
    }
}
