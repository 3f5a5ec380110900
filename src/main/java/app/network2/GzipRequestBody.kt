/*
 * Wraps another request body and gzip-compresses it while streaming, keeping the wrapped body's
 * content type.
 */
package app.network2

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestBody(
    private val delegate: RequestBody
) : RequestBody() {

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    // Compressed size is unknown in advance
    override fun contentLength(): Long = -1L

    override fun writeTo(sink: BufferedSink) {
        val gz = GzipSink(sink).buffer()
        delegate.writeTo(gz)
        // Closing finishes the gzip stream and writes its trailer; without this the body is cut
        // short.
        gz.close()
    }
}
