/*
 * Function object whose invocation returns the kotlinx serializer generated for DeviceType.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.DeviceType のシリアライザを返す関数
 */
object DeviceTypeSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = DeviceType.serializer()
}
