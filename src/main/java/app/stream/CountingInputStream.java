/*
 * Wraps an InputStream and keeps a running count of bytes consumed, exposed through position().
 * read, peek and skip each add what they consume to the count, and reset() rewinds the underlying
 * stream and zeroes the count together.
 */
package app.stream;

import com.github.penfeizhou.animation.io.StreamReader$ParseException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream implements ReadableStream {
    public int bytesRead;

    public CountingInputStream(InputStream inputStream) {
        super(inputStream);
        try {
            inputStream.reset();
        } catch (IOException unused) {
        }
    }

    @Override
    public final InputStream openStream() {
        return this;
    }

    @Override
    public final byte peek() throws IOException {
        try {
            byte b = (byte) read();
            bytesRead++;
            return b;
        } catch (StreamReader$ParseException unused) {
            return 0;
        }
    }

    @Override
    public final int position() {
        return bytesRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int read = super.read(buffer, offset, length);
            // Math.max keeps an end-of-stream result of -1 from lowering the count; a read
            // returning 8 adds 8, and one returning -1 adds 0.
            bytesRead += Math.max(0, read);
            return read;
        } catch (StreamReader$ParseException unused) {
            return 0;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        try {
            super.reset();
            bytesRead = 0;
        } catch (StreamReader$ParseException unused) {
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long remaining = byteCount;
        // When super.skip makes no progress, a single read() tells end of stream, which stops the
        // loop, from a byte that counts as skipped. For example, skip(10) with 4 bytes left
        // returns 4 and adds 4 to the count.
        while (remaining > 0) {
            long skip = super.skip(remaining);
            if (skip <= 0) {
                if (read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        long skipped = byteCount - remaining;
        bytesRead = (int) (((long) bytesRead) + skipped);
        return skipped;
    }
}
