package app.mapping

import coil.request.Options

/**
 * Converts a [T] to a [V] of a given type.
 */
interface Mapper<in T : Any, out V : Any> {

    /**
     * Convert [data] to [V].
     */
    fun map(data: T, options: Options): V?
}
