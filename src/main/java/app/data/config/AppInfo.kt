/*
 * Serializable settings model read from a remote config entry, holding optional data ranges,
 * stress upload settings and step send settings. The nested getters turn optional values into
 * usable numbers. Time strings are parsed as a time of day on 1970/1/1, and the default zone's raw
 * offset is added to the parsed epoch millis. Missing input uses a default, and any failure
 * returns 0. Each getter logs its result.
 */
package app.data.config

import app.alarm.DateUtils
import app.analytics2.AppLog as AppLogV2
import java.util.TimeZone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so keys absent from the remote JSON decode as null
 * instead of failing.
 */
@Serializable
data class AppInfo(
    @SerialName("upsell_lottery_count")
    val upsellLotteryCount: Int? = null,

    @SerialName("data_range")
    val dataRange: DataRange? = null,

    @SerialName("stress_upload_info")
    val stressUploadInfo: StressUploadInfo? = null,

    @SerialName("step_send_info")
    val stepSendInfo: StepSendInfo? = null,
) {
    companion object {
        /** The remote config key the app info is read under. */
        const val KEY = "app_info"
    }

    /**
     * Range values stay raw strings here; nothing in this model parses them.
     */
    @Serializable
    data class DataRange(
        @SerialName("height")
        val height: String? = null,

        @SerialName("weight")
        val weight: String? = null,

        @SerialName("bp_hi")
        val bpHi: String? = null,

        @SerialName("bp_lo")
        val bpLo: String? = null,

        @SerialName("heart_rate")
        val heartRate: String? = null,

        @SerialName("step_count")
        val stepCount: String? = null,

        @SerialName("temperature")
        val temperature: String? = null,

        @SerialName("body_fat")
        val bodyFat: String? = null
    )

    @Serializable
    data class StressUploadInfo(
        @SerialName("upload_time_from")
        val uploadTimeFrom: String? = null,

        @SerialName("upload_time_to")
        val uploadTimeTo: String? = null,

        @SerialName("upload_days")
        val uploadDays: Int? = null,

        @SerialName("retry_upload_interval")
        val retryUploadInterval: Int? = null,

        @SerialName("retry_upload_limit_times")
        val retryUploadLimitTimes: Int? = null,
    ) {
        fun getUploadDays(): Int {
            // Missing or negative values fall back to 7, while 0 is kept. For example, -3 gives 7
            // and 0 gives 0.
            val ret = uploadDays?.takeIf { it >= 0 } ?: 7
            AppLogV2.d("getUploadDays: $ret")
            return ret
        }

        fun getUploadTimeFrom(): Long {
            var ret: Long
            // A null or empty setting is treated as midnight.
            val time = (if (uploadTimeFrom.isNullOrEmpty()) {
                "00:00:00"
            } else uploadTimeFrom)
            try {
                val date = DateUtils.parseDateChecked("1970/1/1 $time")
                ret = if (date != null) {
                    // rawOffset ignores daylight saving, so the result does not shift with the
                    // summer offset.
                    date.time + TimeZone.getDefault().rawOffset
                } else {
                    0L
                }
            } catch (e: Exception) {
                // A parse exception gives the same 0 as a null parse result, so callers cannot
                // tell a failure from a value of 0.
                ret = 0L
                AppLogV2.e(e)
            }
            AppLogV2.d("getUploadTimeFrom : $uploadTimeFrom $ret")
            return ret
        }
    }

    @Serializable
    data class StepSendInfo(
        @SerialName("retry_send_times")
        val retrySendTimes: Int? = null,
        @SerialName("send_time_from")
        val sendTimeFrom: String? = null,

        @SerialName("send_time_to")
        val sendTimeTo: String? = null,
    ) {
        /**
         * Works the same way as getUploadTimeFrom, but on the send start time.
         */
        fun getSendTimeFrom(): Long {
            var ret: Long
            val time = (if (sendTimeFrom.isNullOrEmpty()) {
                "00:00:00"
            } else sendTimeFrom)
            try {
                val date = DateUtils.parseDateChecked("1970/1/1 $time")
                ret = if (date != null) {
                    date.time + TimeZone.getDefault().rawOffset
                } else {
                    0L
                }
            } catch (e: Exception) {
                ret = 0L
                AppLogV2.e(e)
            }
            AppLogV2.d("getSendTimeFrom : $sendTimeFrom $ret")
            return ret
        }

        fun getSendTimeTo(): Long {
            var ret: Long
            // The default end of 00:59:59 pairs with the 00:00:00 start default, so an unset
            // window covers the first hour of the day.
            val time = (if (sendTimeTo.isNullOrEmpty()) {
                "00:59:59"
            } else sendTimeTo)
            try {
                val date = DateUtils.parseDateChecked("1970/1/1 $time")
                ret = if (date != null) {
                    date.time + TimeZone.getDefault().rawOffset
                } else {
                    0L
                }
            } catch (e: Exception) {
                ret = 0L
                AppLogV2.e(e)
            }
            AppLogV2.d("getSendTimeTo : $sendTimeTo $ret")
            return ret
        }
    }
}
