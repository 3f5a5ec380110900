/*
 * Function object whose invocation returns the kotlinx serializer generated for MissionType.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.MissionType のシリアライザを返す関数
 */
object MissionTypeSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = MissionType.serializer()
}
