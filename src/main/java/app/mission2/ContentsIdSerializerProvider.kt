/*
 * Exposes ContentsId.Serializer through a no-argument function type, letting code that takes a
 * serializer factory obtain it.
 */
package app.mission2

import kotlinx.serialization.KSerializer

class ContentsIdSerializerProvider : () -> KSerializer<ContentsId> {
    override fun invoke(): KSerializer<ContentsId> = ContentsId.Serializer
}
