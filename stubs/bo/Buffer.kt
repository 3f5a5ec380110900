// Stand-in (what it stands in for: the class comment below).
package bo

/**
 * Stand-in for the renamed okio buffer under the member names the path helpers call; the bytes
 * are held by, and every member hands the work to, a real [okio.Buffer].
 */
class Buffer {
    val data = okio.Buffer()

    /** The number of bytes held. */
    val size: Long
        get() = data.size

    /** Appends [bytes]. */
    fun write(bytes: ByteString): Buffer {
        data.write(bytes.data)
        return this
    }

    /** Moves the first [byteCount] bytes of [source] to the end of this buffer. */
    fun write(source: Buffer, byteCount: Long) {
        data.write(source.data, byteCount)
    }

    /** True if the first bytes held are [prefix]. */
    fun startsWith(prefix: ByteString): Boolean = data.rangeEquals(0L, prefix.data)

    /** Removes and returns the first byte. */
    fun readByte(): Byte = data.readByte()

    /** The index of the first byte that is any of [targetBytes], or -1. */
    fun indexOfAny(targetBytes: ByteString): Long = data.indexOfElement(targetBytes.data)

    /** The byte at [pos]. */
    operator fun get(pos: Long): Byte = data[pos]

    /** True if no bytes are held. */
    fun exhausted(): Boolean = data.exhausted()

    /** Removes and returns all bytes. */
    fun readByteString(): ByteString = ByteString(data.readByteString())

    /** Removes and returns the first [byteCount] bytes. */
    fun readByteString(byteCount: Long): ByteString = ByteString(data.readByteString(byteCount))
}
