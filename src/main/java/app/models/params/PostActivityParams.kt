/*
 * Defines the serializable request body for posting activity records, converted to and from JSON
 * with kotlinx.serialization. A top-level object holds a list of Record entries and an optional
 * mapping_id. Each Record nests one Activity2 carrying its readings, and @SerialName maps every
 * property to a snake_case JSON key.
 */
package app.models.params

import app.alarm.TimestampTZ
import app.mission2.QuateBex
import app.mission2.ConditionLevel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * mappingId defaults to null, so decoding succeeds when mapping_id is absent; whether a null is
 * written on encoding depends on the Json configuration.
 */
@Serializable
data class PostActivityParams(
    val records: List<Record>,
    @SerialName("mapping_id") val mappingId: String? = null
) {
    /**
     * Decoding fails if measured_at, activity, device_type or device_id is missing, because only
     * recordId has a default.
     */
    @Serializable
    data class Record(
        @SerialName("measured_at") val measuredAt: TimestampTZ,
        @SerialName("activity") val activity: Activity2,
        @SerialName("device_type") val deviceType: String,
        @SerialName("device_id") val deviceId: String,
        @SerialName("record_id") val recordId: String? = null
    ) {
        /**
         * Every field is nullable with a null default, so a record may carry any subset of
         * readings. Numeric readings stay strings here and are never parsed. The bowel_movement
         * key decodes into quateBex.
         */
        @Serializable
        data class Activity2(
            @SerialName("apl_start") val aplStart: String? = null,
            @SerialName("weight") val weight: String? = null,
            @SerialName("body_fat") val bodyFat: String? = null,
            @SerialName("blood_pressure_hi") val bloodPressureHi: String? = null,
            @SerialName("blood_pressure_lo") val bloodPressureLo: String? = null,
            @SerialName("heart_rate") val heartRate: String? = null,
            @SerialName("step_count") val stepCount: String? = null,
            @SerialName("manual_total_step_count") val manualTotalStepCount: String? = null,
            @SerialName("bmi") val bmi: String? = null,

            @SerialName("temperature") val temperature: String? = null,
            @SerialName("func_mission") val funcMission: String? = null,
            @SerialName("sleepiness") val sleepiness: ConditionLevel? = null,
            @SerialName("mood") val mood: ConditionLevel? = null,
            @SerialName("bowel_movement") val quateBex: QuateBex? = null,
            @SerialName("exercise") val exercise: ConditionLevel? = null,
            @SerialName("meal") val meal: ConditionLevel? = null
        )
    }
}
