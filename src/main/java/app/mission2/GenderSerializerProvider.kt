/*
 * Function object whose invocation returns the generated Gender serializer.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.Gender のシリアライザを返す関数
 */
object GenderSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = Gender.serializer()
}
