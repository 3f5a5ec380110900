/*
 * Decodes a snake_case JSON object into Kotlin properties, mapping each key through @SerialName.
 * Numeric readings arrive as strings and stay unparsed, each paired with a TimestampTZ for when it
 * was measured. Steps, weight, blood pressure and temperature also carry a last date and an
 * improvement string, with blood pressure keeping separate hi and lo improvements. Symptom entries
 * use ConditionLevel, except the bowel_movement key, which maps to quateBex of type QuateBex.
 */
package app.mylog2

import app.alarm.TimestampTZ
import app.mission2.QuateBex
import app.mission2.ConditionLevel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only result lacks a default, so a payload without it fails to decode. Any other absent key
 * yields null, or false for adFlag. Because adFlag is a non-null Boolean, an explicit JSON null
 * there is rejected under the default Json configuration rather than becoming false. Callers must
 * parse readings such as weight or heart rate themselves and should expect null for any reading
 * that was not sent.
 */
@Serializable
data class MyLogTop(
    val result: String,
    @SerialName("advice_text") val adviceText: String? = null,
    @SerialName("step_count") val stepCount: String? = null,
    // 運動関連
    @SerialName("step_count_measured_at")
    val stepCountMeasuredAt: TimestampTZ? = null,
    @SerialName("step_count_last_date")
    val stepCountLastDate: TimestampTZ? = null,
    @SerialName("step_count_improvement") val stepCountImprovement: String? = null,
    @SerialName("weight") val weight: String? = null,
    @SerialName("weight_measured_at")
    val weightMeasuredAt: TimestampTZ? = null,
    @SerialName("body_fat") val bodyFat: String? = null,
    @SerialName("body_fat_measured_at")
    val bodyFatMeasuredAt: TimestampTZ? = null,
    @SerialName("heart_rate") val heartRate: String? = null,
    @SerialName("heart_rate_measured_at")
    val heartRateMeasuredAt: TimestampTZ? = null,
    @SerialName("weight_last_date")
    val weightLastDate: TimestampTZ? = null,
    @SerialName("weight_improvement") val weightImprovement: String? = null,
    // 血圧
    @SerialName("blood_pressure_hi") val bloodPressureHi: String? = null,
    @SerialName("blood_pressure_lo") val bloodPressureLo: String? = null,
    @SerialName("blood_pressure_measured_at")
    val bloodPressureMeasuredAt: TimestampTZ? = null,
    @SerialName("blood_pressure_last_date")
    val bloodPressureLastDate: TimestampTZ? = null,
    @SerialName("blood_pressure_hi_improvement") val bloodPressureHiImprovement : String? = null,
    @SerialName("blood_pressure_lo_improvement") val bloodPressureLoImprovement : String? = null,
    // 体温
    @SerialName("temperature") val temperature: String? = null,
    @SerialName("temperature_measured_at")
    val temperatureMeasuredAt: TimestampTZ? = null,
    @SerialName("temperature_last_date")
    val temperatureLastDate: TimestampTZ? = null,
    @SerialName("temperature_improvement") val temperatureImprovement: String? = null,
    // 症状
    @SerialName("sleepiness") val sleepiness: ConditionLevel? = null,
    @SerialName("sleepiness_measured_at")
    val sleepinessMeasuredAt: TimestampTZ? = null,
    @SerialName("mood") val mood: ConditionLevel? = null,
    @SerialName("mood_measured_at")
    val moodMeasuredAt: TimestampTZ? = null,
    @SerialName("bowel_movement") val quateBex: QuateBex? = null,
    @SerialName("bowel_movement_measured_at")
    val quateBexMeasuredAt: TimestampTZ? = null,
    @SerialName("exercise") val exercise: ConditionLevel? = null,
    @SerialName("exercise_measured_at")
    val exerciseMeasuredAt: TimestampTZ? = null,
    @SerialName("meal") val meal: ConditionLevel? = null,
    @SerialName("meal_measured_at")
    val mealMeasuredAt: TimestampTZ? = null,
    // 広告表示フラグ
    @SerialName("ad_flag") val adFlag: Boolean = false,
)
