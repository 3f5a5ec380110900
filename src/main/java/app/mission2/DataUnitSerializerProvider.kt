/*
 * Function object whose invocation returns the generated AggregatePeriod serializer.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.DataUnit のシリアライザを返す関数
 */
object DataUnitSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = AggregatePeriod.serializer()
}
