/*
 * Function object whose invocation returns the kotlinx serializer generated for GraphDataType.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.GraphDataType のシリアライザを返す関数
 */
object GraphDataTypeSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = GraphDataType.serializer()
}
