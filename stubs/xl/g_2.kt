// Stand-in for the renamed protobuf-lite message classes inside kotlin-reflect
// (GeneratedMessageLite, kotlin.reflect.jvm.internal.impl.protobuf), with the members
// app.metadata's extension helpers call: an extendable message (d_2) keeps its extension values in
// a field set (A); an extension (f_2) has a descriptor (d) and converts a stored element (a).
package xl

abstract class g_2 {
    abstract class d_2<M : d_2<M>> : g_2() {
        @JvmField
        val A = FieldSet()

        /** Whether the extension has a value. */
        fun o(extension: f_2<M, *>): Boolean {
            r(extension)
            return A.f(extension.d) != null
        }

        /** The extension's value, each element converted; null when it has none. */
        @Suppress("UNCHECKED_CAST")
        fun <T> n(extension: f_2<M, T>): T {
            r(extension)
            val value = A.f(extension.d)
            return (if (value is List<*> && extension.d.e()) value.map(extension::a) else value?.let(extension::a)) as T
        }

        /** Checks that the extension belongs to this message type. */
        fun r(extension: f_2<M, *>) {
            require(extension.containingType.isInstance(this)) {
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings."
            }
        }
    }

    /** An extension of messages of containingType; a converts a stored element to the value type. */
    class f_2<M, T>(@JvmField val containingType: Class<*>, @JvmField val d: Descriptor) {
        fun a(value: Any?): Any? = value
    }

    /** An extension's field number and whether it is repeated (e). */
    class Descriptor(@JvmField val number: Int, private val repeated: Boolean) {
        fun e(): Boolean = repeated
    }

    /** A message's extension values, by descriptor; f reads one (null when unset). */
    class FieldSet {
        private val fields = HashMap<Descriptor, Any?>()

        fun f(descriptor: Descriptor): Any? = fields[descriptor]

        fun set(descriptor: Descriptor, value: Any?) {
            fields[descriptor] = value
        }
    }
}
