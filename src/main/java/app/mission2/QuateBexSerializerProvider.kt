package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Wraps QuateBex.Serializer as a no-argument function for code expecting a serializer
 * factory.
 */
class QuateBexSerializerProvider : () -> KSerializer<QuateBex> {
    override fun invoke(): KSerializer<QuateBex> = QuateBex.Serializer
}
