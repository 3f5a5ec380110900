/*
 * Wraps an Okio sink so that failures from write, flush and close go to the handler instead of the
 * caller, and the first failure turns all later writes into discards.
 */
package app.diskcache

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

/**
 * Swallow IO exceptions from the given sink and report them to [onError].
 */
internal class FaultHidingSink(delegate: Sink, onError: WriteFailureHandler) : ForwardingSink(delegate) {

    val onError: (IOException) -> Unit = onError

    /**
     * true if an exception has been received
     */
    var hasError = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasError = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hasError = true
            onError(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        // After a failure the bytes are still skipped from source, so the caller's buffer shrinks
        // by byteCount just as it would after a successful write.
        if (hasError) {
            source.skip(byteCount)
            return
        } else {
            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                hasError = true
                onError(e)
            }
        }
    }
}
