package app.mission2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The level of a course (`level` of a course in the user configs). The server's code is
 * kept as sent: no caller compares it with a known value, so no values are listed.
 */
@Serializable(with = Level.Companion.Serializer::class)
data class Level(val code: String) {
    companion object {
        /** Reads and writes the value as its plain [code]. */
        object Serializer : KSerializer<Level> {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("app.mission2.Level", PrimitiveKind.STRING)

            override fun serialize(encoder: Encoder, value: Level) = encoder.encodeString(value.code)

            override fun deserialize(decoder: Decoder): Level = Level(decoder.decodeString())
        }
    }
}
