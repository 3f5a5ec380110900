/*
 * Function object whose invocation returns the kotlinx serializer generated for GraphRange.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.GraphRange のシリアライザを返す関数
 */
object GraphRangeSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = GraphRange.serializer()
}
