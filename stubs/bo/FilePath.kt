// Stand-in (what it stands in for: the class comment below).
package bo

import okio.Path
import okio.Path.Companion.toPath

/**
 * Stand-in for the renamed okio path type, whose bytes the path helpers read directly; the
 * volume letter and the separator come from the real [okio.Path].
 */
class FilePath(val bytes: ByteString) {

    /** The Windows drive letter of this path, or null. */
    val volumeLetter: Char?
        get() = bytes.utf8().toPath().volumeLetter

    override fun equals(other: Any?): Boolean = other is FilePath && other.bytes == bytes

    override fun hashCode(): Int = bytes.hashCode()

    override fun toString(): String = bytes.utf8()

    companion object {
        /** The host's directory separator, as [okio.Path.DIRECTORY_SEPARATOR]. */
        @JvmField
        val DIRECTORY_SEPARATOR: String = Path.DIRECTORY_SEPARATOR
    }
}

