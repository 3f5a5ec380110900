/*
 * Function object whose invocation returns the generated PageType serializer.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.PageType のシリアライザを返す関数
 */
object PageTypeSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = PageType.serializer()
}
