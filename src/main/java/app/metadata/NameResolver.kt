package app.metadata

/** Reads the names of a class's metadata by index: plain strings and qualified class names. */
interface NameResolver {
    fun getString(index: Int): String

    fun getQualifiedName(index: Int): String

    fun isLocalName(index: Int): Boolean
}
