/*
 * Function object whose invocation returns the kotlinx serializer generated for MissionCategory.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.MissionCategory のシリアライザを返す関数
 */
object MissionCategorySerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = MissionCategory.serializer()
}
