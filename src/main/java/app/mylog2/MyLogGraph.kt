/*
 * Holds a health-log graph response read with kotlinx.serialization: a date window, optional goals
 * and navigation dates, a list of per-measurement records and optional header summaries. Most
 * readings stay as nullable strings, so any numeric parsing of them happens outside these types.
 * Life-habit fields instead go through a custom serializer that turns the text into a
 * ConditionLevel plus a float while keeping the raw text for re-encoding. Headers hold current,
 * previous and average summaries, and each maps the same metric keys to an Item.
 */
package app.mylog2

import app.alarm.TimestampTZ
import app.mission2.QuateBex
import app.mission2.ConditionLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.math.roundToInt

/**
 * The result, from, to, now and records keys have no defaults, so decoding fails when any of them
 * is absent. Every other key decodes to null when missing.
 */
@Serializable
data class MyLogGraph(
    @SerialName("result") val result: String,
    @SerialName("from") val from: TimestampTZ,
    @SerialName("to") val to: TimestampTZ,
    @SerialName("now") val now: TimestampTZ,
    @SerialName("next_date") val nextDate: TimestampTZ? = null,
    @SerialName("prev_date") val prevDate: TimestampTZ? = null,
    @SerialName("prev_date_limit") val prevDateLimit: TimestampTZ? = null,
    @SerialName("goal_steps") val goalSteps: String? = null,
    @SerialName("goal_weight") val goalWeight: String? = null,
    @SerialName("records") val records: List<Record>,
    @SerialName("headers") val headers: HeaderSet? = null,
    @SerialName("upsell_url") val upsellUrl: String? = null,
    @SerialName("allow_annual_range") val allowAnnualRange: Boolean? = null
) {

    /**
     * One entry per measuredAt timestamp. Any metric not recorded at that time stays null.
     */
    @Serializable
    data class Record(
        @SerialName("measured_at") val measuredAt: TimestampTZ,
        @SerialName("step_count") val stepCount: String? = null,
        @SerialName("weight") val weight: String? = null,
        @SerialName("body_fat") val bodyFat: String? = null,
        @SerialName("bmi") val bmi: String? = null,
        @SerialName("blood_pressure_hi") val bloodPressureHi: String? = null,
        @SerialName("blood_pressure_lo") val bloodPressureLo: String? = null,
        @SerialName("blood_pressure_hi_mo") val bloodPressureHiMo: String? = null,
        @SerialName("blood_pressure_lo_mo") val bloodPressureLoMo: String? = null,
        @SerialName("blood_pressure_hi_ni") val bloodPressureHiNi: String? = null,
        @SerialName("blood_pressure_lo_ni") val bloodPressureLoNi: String? = null,
        @SerialName("heart_rate") val heartRate: String? = null,
        @SerialName("heart_rate_mo") val heartRateMo: String? = null,
        @SerialName("heart_rate_ni") val heartRateNi: String? = null,
        @SerialName("temperature") val temperature: String? = null,
        @SerialName("sleepiness") val sleepiness: LifeHabitValue? = null,
        @SerialName("mood") val mood: LifeHabitValue? = null,
        @SerialName("bowel_movement") val quateBex: QuateBex? = null,
        @SerialName("exercise") val exercise: LifeHabitValue? = null,
        @SerialName("meal") val meal: LifeHabitValue? = null
    )

    /**
     * Each of the three summaries is optional, so a response may carry only some of them.
     */
    @Serializable
    data class HeaderSet(
        @SerialName("current") val current: Header? = null,
        @SerialName("previous") val previous: Header? = null,
        @SerialName("average") val average: Header? = null
    )

    /**
     * The original text is stored next to the parsed value so that encoding writes back exactly
     * what was read. For example, "2.0" stays "2.0" and is not rewritten as "2".
     */
    @Serializable(with = LifeHabitValue.Companion.LifeHabitValueSerializer::class)
    class LifeHabitValue(
        val kind: ConditionLevel,
        val value: Float,
        val string: String
    ) {
        companion object {
            object LifeHabitValueSerializer : KSerializer<LifeHabitValue> {
                /**
                 * The descriptor declares a primitive string, so formats treat this type as a
                 * plain string value and not as an object.
                 */
                override val descriptor: SerialDescriptor =
                    PrimitiveSerialDescriptor(LifeHabitValueSerializer::class.java.name, PrimitiveKind.STRING)

                /**
                 * Parses twice: first as a float, then by exact match against each ConditionLevel
                 * value. For example, "2.6" gives v = 2.6f. If no level has the value "2.6", the
                 * number rounds to 3 and the level whose value is "3" is used.
                 */
                override fun deserialize(decoder: Decoder): LifeHabitValue {
                    val s = decoder.decodeString()
                    val v = s.toFloatOrNull()
                    // Falls back to the level matching the rounded number when the raw text matches none
                    val kind = (ConditionLevel.values().firstOrNull { it.value == s } ?: run {
                        v?.roundToInt()?.toString()
                            ?.let { s -> ConditionLevel.values().firstOrNull { it.value == s } }
                    })
                    // A value decodes only when it is numeric and also resolves to a level. Text
                    // such as "abc" fails even if a level matches it, because v is null. A number
                    // whose exact and rounded forms match no level also fails.
                    return when {
                        kind == null || v == null -> throw SerializationException("Could not find value '$v' of type '${LifeHabitValue::class.simpleName}'")
                        else -> LifeHabitValue(kind, v, s)
                    }
                }

                /**
                 * Writes only the stored raw string. The kind and value are not used when
                 * encoding.
                 */
                override fun serialize(encoder: Encoder, value: LifeHabitValue) {
                    encoder.encodeString(value.string)
                }
            }
        }
    }

    /**
     * Only type is required. Every metric is an optional Item carrying the same serial names as
     * Record.
     */
    @Serializable
    data class Header(
        @SerialName("type") val type: String,
        @SerialName("description") val description: String? = null,
        @SerialName("step_count") val stepCount: Item? = null,
        @SerialName("burned_calories") val burnedCalories: Item? = null,
        @SerialName("distance") val distance: Item? = null,
        @SerialName("weight") val weight: Item? = null,
        @SerialName("body_fat") val bodyFat: Item? = null,
        @SerialName("bmi") val bmi: Item? = null,
        @SerialName("blood_pressure_hi") val bloodPressureHi: Item? = null,
        @SerialName("blood_pressure_lo") val bloodPressureLo: Item? = null,
        @SerialName("blood_pressure_hi_mo") val bloodPressureHiMo: Item? = null,
        @SerialName("blood_pressure_lo_mo") val bloodPressureLoMo: Item? = null,
        @SerialName("blood_pressure_hi_ni") val bloodPressureHiNi: Item? = null,
        @SerialName("blood_pressure_lo_ni") val bloodPressureLoNi: Item? = null,
        @SerialName("heart_rate") val heartRate: Item? = null,
        @SerialName("heart_rate_mo") val heartRateMo: Item? = null,
        @SerialName("heart_rate_ni") val heartRateNi: Item? = null,
        @SerialName("temperature") val temperature: Item? = null,
        @SerialName("sleepiness") val sleepiness: Item? = null,
        @SerialName("mood") val mood: Item? = null,
        @SerialName("bowel_movement") val quateBex: Item? = null,
        @SerialName("exercise") val exercise: Item? = null,
        @SerialName("meal") val meal: Item? = null
    ) {

        // value, sub_value and diff are kept as preformatted strings, and each may be absent.
        @Serializable
        data class Item(
            @SerialName("value") val value: String? = null,
            @SerialName("sub_value") val subValue: String? = null,
            @SerialName("diff") val diff: String? = null
        )
    }
}
