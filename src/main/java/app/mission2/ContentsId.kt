package app.mission2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The id of a linked service's contents (`contents_id`). The server's code is
 * kept as sent: no caller compares it with a known value, so no values are listed.
 */
@Serializable(with = ContentsId.Serializer::class)
data class ContentsId(val code: String) {
    /** Reads and writes the id as its plain [code]. */
    object Serializer : KSerializer<ContentsId> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("app.mission2.ContentsId", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: ContentsId) = encoder.encodeString(value.code)

        override fun deserialize(decoder: Decoder): ContentsId = ContentsId(decoder.decodeString())
    }
}
