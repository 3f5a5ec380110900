/*
 * Kotlinx serializer that stores a ZonedDateTime as one string through a fixed formatter, with the
 * descriptor built lazily once as a STRING primitive named after this object.
 */
package app.alarm

import com.ixvano.android.dhealthcare.helpers.`ZonedDateTimeSerializer$NullPointerException` as NullPointerException
import com.ixvano.android.dhealthcare.helpers.`ZonedDateTimeSerializer$descriptor$2$IOException`
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {

    private val lazyDescriptor: Lazy<SerialDescriptor?> = lazy {
        try {
            PrimitiveSerialDescriptor(ZonedDateTimeSerializer::class.simpleName!!, PrimitiveKind.STRING)
        } catch (e: `ZonedDateTimeSerializer$descriptor$2$IOException`) {
            null
        }
    }
    /**
     * Writes a four-digit year, month, day, a literal T, hours, minutes and seconds, then the
     * offset as +HH:MM or Z; fractional seconds and any zone ID are dropped, so a value read back
     * carries only its offset.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ssXXX")

    override val descriptor: SerialDescriptor
        get() = (try {
            lazyDescriptor.value
        } catch (e: NullPointerException) {
            null
        }) as SerialDescriptor


    /**
     * Reading needs exactly that shape, including seconds and an offset.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime = (try {
        val dateStr = decoder.decodeString()
        ZonedDateTime.parse(dateStr, formatter)
    } catch (e: NullPointerException) {
        null
    }) as ZonedDateTime

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        try {
            val stationStr = value.format(formatter)
            encoder.encodeString(stationStr)
        } catch (e: NullPointerException) {
        }
    }
}
