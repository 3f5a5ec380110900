// Stand-in for kotlinx-serialization's renamed DeserializationStrategy (a_2) and KSerializer (b_2)
// under the short member names util.CommonUtils calls: a() is the descriptor, c(decoder)
// deserializes. Served wraps a real serializer of the library and hands the work to it.
package `in`

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder

interface a_2<T> {
    fun a(): jn.e_2
    fun c(decoder: Any?): T
}

interface b_2<T> : a_2<T>

/** A real serializer of the library under the short names. */
class Served<T>(@JvmField val serializer: KSerializer<T>) : b_2<T> {
    override fun a(): jn.e_2 = jn.e_2.Served(serializer.descriptor)
    override fun c(decoder: Any?): T = serializer.deserialize(decoder as Decoder)
}
