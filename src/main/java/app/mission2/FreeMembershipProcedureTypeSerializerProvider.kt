/*
 * Function object, usable as a serializer factory lambda, that returns
 * FreeMembershipProcedureType's generated serializer.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.FreeMembershipProcedureType のシリアライザを返す関数
 */
object FreeMembershipProcedureTypeSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = FreeMembershipProcedureType.serializer()
}
