// Stand-in (what it stands in for: the class comment below).
package bo

import okio.ByteString.Companion.encodeUtf8 as okioEncodeUtf8

/**
 * Stand-in for the renamed okio byte string under the member names the path helpers call; the
 * bytes are held by, and every member hands the work to, a real [okio.ByteString].
 */
class ByteString(val data: okio.ByteString) {

    /** The number of bytes. */
    val size: Int
        get() = data.size

    /** The byte at [index]. */
    fun getByte(index: Int): Byte = data[index]

    /** True if the [byteCount] bytes at [offset] equal the first [byteCount] bytes of [other]. */
    fun rangeEquals(offset: Int, other: ByteString, byteCount: Int): Boolean =
        data.rangeEquals(offset, other.data, 0, byteCount)

    /** The index of the first [other] at or after [fromIndex], or -1. */
    fun indexOf(other: ByteString, fromIndex: Int = 0): Int = data.indexOf(other.data, fromIndex)

    /** The digest of these bytes by [algorithm] (e.g. "SHA-256"). */
    fun l(algorithm: String): ByteString = ByteString(
        okio.ByteString.of(*java.security.MessageDigest.getInstance(algorithm).digest(data.toByteArray()))
    )

    /** These bytes in lower-case hexadecimal. */
    fun q(): String = data.hex()

    /** The bytes decoded as UTF-8. */
    fun utf8(): String = data.utf8()

    override fun equals(other: Any?): Boolean = other is ByteString && other.data == data

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = data.toString()

    companion object {
        /** The empty byte string. */
        @JvmField
        val EMPTY: ByteString = ByteString(okio.ByteString.EMPTY)

        /** The UTF-8 bytes of [text]. */
        @JvmStatic
        fun b(text: String): ByteString = ByteString(text.okioEncodeUtf8())

        /** The UTF-8 bytes of this string. */
        fun String.encodeUtf8(): ByteString = ByteString(okioEncodeUtf8())
    }
}
