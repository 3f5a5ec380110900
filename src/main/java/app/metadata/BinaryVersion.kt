/*
 * Represents a version as a list of integers, with the first three exposed as major, minor and
 * patch, each -1 when absent. Any further numbers are kept in extra. isAtLeast compares major,
 * then minor, then patch. Equality requires the same concrete subclass and equal components.
 */
package app.metadata

abstract class BinaryVersion(vararg val numbers: Int) {

    val major: Int = numbers.getOrNull(0) ?: -1
    val minor: Int = numbers.getOrNull(1) ?: -1
    val patch: Int = numbers.getOrNull(2) ?: -1
    val extra: List<Int> = if (numbers.size > 3) {
        require(numbers.size <= 1024) {
            "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
        }
        numbers.asList().subList(3, numbers.size).toList()
    } else {
        emptyList()
    }

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this.javaClass != other.javaClass) return false
        val that = other as BinaryVersion

        return major == that.major && minor == that.minor && patch == that.patch && extra == that.extra
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch

        return result + 31 * result + extra.hashCode()
    }

    override fun toString(): String {
        val list = ArrayList<Int>()
        for (number in numbers) {
            // Printing stops at the first -1, so [1, -1, 5] prints as 1, and a leading -1 prints
            // unknown.
            if (number == -1) break
            list.add(number)
        }
        return if (list.isEmpty()) "unknown" else list.joinToString(separator = ".")
    }




}
