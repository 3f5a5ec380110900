package app.alarm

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

    /** Writes a TimestampTZ as its ZonedDateTime's string, through ZonedDateTimeSerializer. */
    object Serializer : KSerializer<TimestampTZ> {
        override val descriptor: SerialDescriptor
            get() = ZonedDateTimeSerializer.descriptor

        override fun deserialize(decoder: Decoder): TimestampTZ =
            TimestampTZ(ZonedDateTimeSerializer.deserialize(decoder))

        override fun serialize(encoder: Encoder, value: TimestampTZ) {
            ZonedDateTimeSerializer.serialize(encoder, value.value)
        }
    }
}
