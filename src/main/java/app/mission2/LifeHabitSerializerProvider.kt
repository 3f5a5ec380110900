/*
 * Function object whose invocation returns the serializer generated for LifeHabitType.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.LifeHabit のシリアライザを返す関数
 */
object LifeHabitSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = LifeHabitType.serializer()
}
