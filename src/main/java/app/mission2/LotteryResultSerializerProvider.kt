/*
 * Function object whose invocation returns the kotlinx serializer generated for LotteryResult.
 */
package app.mission2

import kotlinx.serialization.KSerializer

/**
 * Enums.LotteryResult のシリアライザを返す関数
 */
object LotteryResultSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = LotteryResult.serializer()
}
