/*
 * Function object whose invocation returns the kotlinx serializer generated for MissionState.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.MissionState のシリアライザを返す関数
 */
object MissionStateSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = MissionState.serializer()
}
