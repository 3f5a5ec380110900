/*
 * Serializes enums that implement CodedEnum as their integer code, and decodes by matching one
 * read int against the enum's constants. Subclasses pass in the enum class, which decoding uses to
 * list the constants.
 */
package app.alarm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.mission2.Coded as CodedEnum
import kotlin.reflect.KClass

abstract class EnumIntSerializer<T>(private val kClass: KClass<T>) : KSerializer<T>
        where T : Enum<T>, T : CodedEnum {

    /**
     * Named after the concrete subclass and declared as a primitive INT, so formats write a plain
     * number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(javaClass.name, PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): T {
        return decodeValue(decoder)
    }

    private fun decodeValue(decoder: Decoder): T {
        val value = decoder.decodeInt()
        // If several constants share a code, the first in declaration order wins; an unmatched
        // code falls through to defaultValue and then to SerializationException.
        return kClass.java.enumConstants?.firstOrNull { it.code == value }
            ?: defaultValue
            ?: throw SerializationException("Could not find value '$value' of type '${kClass.simpleName}'")
    }

    private val defaultValue: T? = null
}
