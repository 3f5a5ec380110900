package app.alarm

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wraps a ZonedDateTime, which is encoded through ZonedDateTimeSerializer.
 */
@Serializable
@SerialName("com.ixvano.android.dhealthcare.helpers.TimestampTZ")
@JvmInline
value class TimestampTZ(@Serializable(with = ZonedDateTimeSerializer::class) val value: ZonedDateTime)
