package app.mission2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The paid plan of a contract. [code] is the plan's value in the `contractplan` field of the plan
 * API; the code strings are guesses (the callers only compare them).
 */
enum class ContractPlan(val code: String) {
    PLAN_500("1"),
    PLAN_300("2"),
    IN_APP_PURCHASE("3"),
    DUPLICATE("4");

    /** Reads and writes a plan as its [code]. */
    object Serializer : KSerializer<ContractPlan> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("app.mission2.ContractPlan", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: ContractPlan) = encoder.encodeString(value.code)

        override fun deserialize(decoder: Decoder): ContractPlan {
            val code = decoder.decodeString()
            return entries.first { it.code == code }
        }
    }
}
