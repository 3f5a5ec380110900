package image.keyer

import m3.k_2

/** Map input data to a key that identifies it. */
interface Keyer<T : Any> {

    /** Return a key for [data]. */
    fun key(data: T, options: k_2): String?
}
