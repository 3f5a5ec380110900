package pathutil

import bo.Buffer
import bo.ByteString
import bo.ByteString.Companion.encodeUtf8
import bo.FilePath

@JvmField
val SLASH = "/".encodeUtf8()

@JvmField
val BACKSLASH = "\\".encodeUtf8()

@JvmField
val ANY_SLASH = "/\\".encodeUtf8()

@JvmField
val DOT = ".".encodeUtf8()

@JvmField
val DOT_DOT = "..".encodeUtf8()

// True if this path is ".." or ends with a "/.." or "\.." segment.
fun FilePath.endsWithDotDot(): Boolean {
    // Example: "a/.." has size 4, so ".." is matched at offset 2 and the separator at offset 1. A
    // plain ".." passes through the size == 2 check.
    return bytes.rangeEquals(bytes.size - DOT_DOT.size, DOT_DOT, DOT_DOT.size) &&
        (bytes.size == 2 || bytes.rangeEquals(bytes.size - 3, SLASH, 1) ||
            bytes.rangeEquals(bytes.size - 3, BACKSLASH, 1))
}

/**
 * Returns the length of this path's root, or -1 if it has none:
 *
 *  * 1 for a path that starts with a slash, or with a single backslash.
 *
 *  * The length of the "\\(server)" prefix for a UNC path.
 *
 *  * 3 for a Windows-style drive like "C:\".
 */
fun FilePath.rootLength(): Int {
    // Handle an empty path.
    if (bytes.size == 0) return -1

    val firstC = bytes.getByte(0)

    // A forward slash. Possibly a Unix path, possibly a Windows volume-relative path.
    if (firstC == '/'.code.toByte()) {
        return 1
    }

    if (firstC == '\\'.code.toByte()) {
        // A '\\' prefix. Possibly UNC.
        if (bytes.size > 2 && bytes.getByte(1) == '\\'.code.toByte()) {
            // Example: for "\\srv\x" the next backslash after index 2 is at 5, so the root is
            // "\\srv" (length 5). With no further backslash, the whole path is the root.
            val uncRootEnd = bytes.indexOf(BACKSLASH, 2)
            return if (uncRootEnd == -1) bytes.size else uncRootEnd
        }

        // A standalone '\'-prefixed path. The root is this '\'.
        return 1
    }

    // Windows paths optionally start with a drive prefix.
    if (bytes.size > 2 && bytes.getByte(1) == ':'.code.toByte() &&
        bytes.getByte(2) == '\\'.code.toByte()
    ) {
        val c = firstC.toInt().toChar()
        // '{' follows 'z' and '[' follows 'Z', so these are the ASCII letter ranges.
        val isLetter = ('a' <= c && c < '{') || ('A' <= c && c < '[')
        if (isLetter) return 3
    }

    return -1
}

/**
 * Appends child to this path. The separator comes from this path's first separator, then from the
 * child's, then from the platform default.
 */
fun FilePath.resolve(
    child: FilePath,
    normalize: Boolean,
): FilePath {
    // A rooted child or one with a drive letter replaces this path.
    if (child.rootLength() != -1 || child.volumeLetter != null) {
        return child
    }

    val separator = getPrefixSeparator() ?: child.getPrefixSeparator() ?: FilePath.DIRECTORY_SEPARATOR.stringToSeparator()
    val buffer = Buffer()
    buffer.write(bytes)
    // An empty base gets no separator, so "" resolved with "a" gives "a".
    if (buffer.size > 0) buffer.write(separator)
    buffer.write(child.bytes)
    return buildNormalizedPath(buffer, normalize)
}

// The separator this path already uses, or null if it has none.
fun FilePath.getPrefixSeparator(): ByteString? {
    // A slash wins even when a backslash appears earlier in the path.
    val slashIndex = bytes.indexOf(SLASH)
    if (slashIndex != -1) return SLASH
    val backslashIndex = bytes.indexOf(BACKSLASH)
    if (backslashIndex != -1) return BACKSLASH
    return null
}

/**
 * @param removeRelativePaths If true, then `..` segments remove the segment before them where possible.
 *    `.` and empty segments are always dropped.
 */
fun buildNormalizedPath(
    input: Buffer,
    removeRelativePaths: Boolean,
): FilePath {
    val result = Buffer()

    // Get the root.
    var separator: ByteString? = null
    var rootComponents = 0
    // Consumes every leading slash or backslash. The first one fixes the separator, so "/\a" uses
    // "/".
    while (true) {
        if (input.startsWith(SLASH)) {
            val slashByte = input.readByte()
            if (separator == null) separator = slashByte.byteToSeparator()
            rootComponents++
        } else if (input.startsWith(BACKSLASH)) {
            val slashByte = input.readByte()
            if (separator == null) separator = slashByte.byteToSeparator()
            rootComponents++
        } else {
            break
        }
    }

    // Get the volume.
    val isUncRoot = rootComponents >= 2 && separator == BACKSLASH
    val slashIndex: Long
    if (isUncRoot) {
        // Copy the '\\' prefix of a UNC path.
        result.write(separator!!)
        result.write(separator)
    } else if (rootComponents > 0) {
        // This is a /-prefixed or \-prefixed path.
        result.write(separator!!)
    } else {
        // This is a relative path, possibly with a drive letter; infer the separator from its first slash.
        slashIndex = input.indexOfAny(ANY_SLASH)
        if (separator == null) {
            separator = if (slashIndex == -1L) FilePath.DIRECTORY_SEPARATOR.stringToSeparator() else input[slashIndex].byteToSeparator()
        }
        // Drive letters are recognized only when the inferred separator is a backslash.
        val hasDriveLetter =
            separator == BACKSLASH &&
                input.size >= 2 &&
                input[1L] == ':'.code.toByte() &&
                input[0].toInt().toChar().let { return@let 'a' <= it && it < '{' || 'A' <= it && it < '[' }
        if (hasDriveLetter) {
            // "C:\a" is rooted, so "C:\" is copied. "C:a" is drive-relative, so only "C:" is
            // copied.
            if (slashIndex == 2L) {
                // We are rooting by volume.
                result.write(input, 3L)
            } else {
                // We are at a potentially relative path.
                result.write(input, 2L)
            }
        }
    }

    // This includes a bare "C:" prefix, which makes ".." at the start be dropped.
    val hasRoot: Boolean = result.size > 0

    // Split the rest of the path into segments, resolving '.' and '..' as they come.
    val segments = mutableListOf<ByteString>()
    while (!input.exhausted()) {
        val nextSlash = input.indexOfAny(ANY_SLASH)
        val segment =
            when (nextSlash) {
                -1L -> input.readByteString()
                else ->
                    input.readByteString(nextSlash).also {
                        // Only one separator is consumed, so "a//b" yields an empty segment that
                        // is dropped below.
                        input.readByte() // Discard the slash.
                    }
            }
        when {
            // Handle '..'.
            segment == DOT_DOT ->
                when {
                    // Skip redundant parent segments on rooted paths; they're a no-op.
                    hasRoot && segments.isEmpty() -> Unit
                    // Otherwise ".." is kept: on relative paths with nothing left to remove, and
                    // after another "..", so "../.." stays as is.
                    removeRelativePaths && (hasRoot || segments.isNotEmpty() && segments.last() != DOT_DOT) -> {
                        when {
                            // Keep the server name of a UNC path.
                            isUncRoot && segments.size == 1 -> Unit
                            segments.isEmpty() -> Unit
                            else -> segments.removeAt(segments.lastIndex)
                        }
                    }
                    else -> segments.add(segment)
                }
            // '.' and empty segments are dropped.
            segment == DOT || segment == ByteString.EMPTY -> Unit
            // Handle other names. Always add as a name to the result path.
            else -> segments.add(segment)
        }
    }

    // Coalesce all segments into result.
    segments.forEachIndexed { index, it ->
        if (index > 0) result.write(separator!!)
        result.write(it)
    }
    // A path that normalizes to nothing, such as "a/..", becomes ".".
    if (result.size == 0L) {
        result.write(DOT)
    }

    return FilePath(result.readByteString())
}

/**
 * Throws for any byte other than '/' or '\'.
 */
fun Byte.byteToSeparator(): ByteString =
    when (toInt()) {
        '/'.code -> SLASH
        '\\'.code -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: ${toInt()}")
    }

fun String.stringToSeparator(): ByteString =
    when (this) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
