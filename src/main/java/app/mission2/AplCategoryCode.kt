package app.mission2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The category of a linked app (`apl_category` of a user service). The server's code is
 * kept as sent: no caller compares it with a known value, so no values are listed.
 */
@Serializable(with = AplCategory.Companion.Serializer::class)
data class AplCategory(val code: String) {
    companion object {
        /** Reads and writes the value as its plain [code]. */
        object Serializer : KSerializer<AplCategory> {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("app.mission2.AplCategory", PrimitiveKind.STRING)

            override fun serialize(encoder: Encoder, value: AplCategory) = encoder.encodeString(value.code)

            override fun deserialize(decoder: Decoder): AplCategory = AplCategory(decoder.decodeString())
        }
    }
}
