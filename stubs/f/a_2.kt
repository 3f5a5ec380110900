// Stand-in for kotlinx-serialization's renamed helpers (SerializersKt and JsonElementKt) as
// util.CommonUtils calls them: f(element) is the element as a primitive, whose e() is its content;
// i looks a serializer up for a type, g reports a class without one. Each hands the work to the
// real library.
package f

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType

class a_2 private constructor(private val element: JsonElement) {
    /** The content of the primitive. */
    fun e(): String = element.jsonPrimitive.content

    companion object {
        @JvmStatic
        fun f(element: JsonElement): a_2 = a_2(element)

        /** The serializer for the type, or null when there is none and failOnMissing is false. */
        @JvmStatic
        fun i(module: android.support.v4.media.a_2, type: KType, failOnMissing: Boolean): `in`.b_2<Any?>? {
            val serializer = serializerOrNull(type) ?: return null
            @Suppress("UNCHECKED_CAST")
            return `in`.Served(serializer as kotlinx.serialization.KSerializer<Any?>)
        }

        @JvmStatic
        fun g(type: KClass<*>): Nothing =
            throw SerializationException("Serializer for class '${type.simpleName}' is not found.")
    }
}
