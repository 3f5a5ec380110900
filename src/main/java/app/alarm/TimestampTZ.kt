package app.alarm

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Wraps a ZonedDateTime, which is encoded through ZonedDateTimeSerializer.
 */
@Serializable
@SerialName("com.ixvano.android.dhealthcare.helpers.TimestampTZ")
@JvmInline
value class TimestampTZ(@Serializable(with = ZonedDateTimeSerializer::class) val value: ZonedDateTime) {

    /** The date part of the wrapped date-time, in its own zone. */
    fun toLocalDate(): LocalDate = value.toLocalDate()

    /** The local date-time part of the wrapped date-time, in its own zone. */
    fun toLocalDateTime(): LocalDateTime = value.toLocalDateTime()

    /** Orders as ZonedDateTime does: by instant first. */
    operator fun compareTo(other: TimestampTZ): Int = value.compareTo(other.value)

    /**
     * Writes a TimestampTZ as its bare date-time string, through ZonedDateTimeSerializer.
     */
    object Serializer : KSerializer<TimestampTZ> {
        override val descriptor: SerialDescriptor
            get() = ZonedDateTimeSerializer.descriptor

        override fun serialize(encoder: Encoder, value: TimestampTZ) =
            ZonedDateTimeSerializer.serialize(encoder, value.value)

        override fun deserialize(decoder: Decoder): TimestampTZ =
            TimestampTZ(ZonedDateTimeSerializer.deserialize(decoder))
    }
}
