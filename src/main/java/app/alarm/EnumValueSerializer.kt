/*
 * Maps Labeled enum constants to and from their label string for kotlinx.serialization. serialize
 * writes value.label, and deserialize goes through findValue, which scans the constants of the
 * enum class passed in by a subclass. The descriptor is a primitive string named after the
 * concrete subclass.
 */
package app.alarm

import app.mission2.Labeled
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class EnumValueSerializer<T : Enum<T>>(
    private val kClass: KClass<T>
) : KSerializer<T> where T : Labeled {
    val defaultValue: T? = null

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(javaClass.name, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T {
        return findValue(decoder)
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.label)
    }

    /**
     * Returns the first constant whose label exactly equals the decoded string. With no match it
     * falls back to defaultValue, and a null result throws SerializationException naming the
     * string and the enum type.
     */
    fun findValue(decoder: Decoder): T {
        val serializableValue = decoder.decodeString()
        val value: T? = kClass.java.getEnumConstants()?.let {
            return@let when (val enumValue =
                it.firstOrNull { value -> value.label == serializableValue }) {
                null -> defaultValue
                else -> enumValue
            }
        } ?: defaultValue

        return value
            ?: throw SerializationException("Could not find value '$serializableValue' of type '${kClass.simpleName}'")
    }
}
