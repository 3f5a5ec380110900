/*
 * Function object, usable as a serializer factory lambda, that returns MissionClearManualFlag's
 * generated serializer.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.MissionClearManualFlag のシリアライザを返す関数
 */
object MissionClearManualFlagSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = MissionClearManualFlag.serializer()
}
