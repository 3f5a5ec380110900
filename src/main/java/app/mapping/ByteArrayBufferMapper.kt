package app.mapping

import coil.map.`ByteArrayMapper$Exception`
import coil.map.Mapper
import coil.request.Options
import java.nio.ByteBuffer

/**
 * A [Mapper] that wraps a [ByteArray] in a [ByteBuffer].
 */
class ByteArrayBufferMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(data: ByteArray, options: Options): ByteBuffer? {
        return try {
            // The buffer shares this array, so later writes to either are visible through both.
            ByteBuffer.wrap(data)
        } catch (e: `ByteArrayMapper$Exception`) {
            return null
        }
    }
}
