package app.mission2

import kotlinx.serialization.KSerializer

// Hands out the serializer object declared in AplCategory's companion, for its cached serializer.
object CachedSerializerSupplier : () -> KSerializer<AplCategory> {
    /**
     * Every call returns the same Serializer object from the companion.
     */
    override fun invoke(): KSerializer<AplCategory> = AplCategory.Companion.Serializer
}
