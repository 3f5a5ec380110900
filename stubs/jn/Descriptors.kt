// Stand-in for kotlinx-serialization's renamed SerialDescriptor (e_2) and serial kinds (j_2:
// SerialKind, j_2.b_2: ENUM, d_2: PrimitiveKind, c_2: PolymorphicKind). e_2.Served hands a real
// descriptor's name and annotations on.
package jn

import kotlinx.serialization.descriptors.SerialDescriptor

interface e_2 {
    val annotations: List<Annotation>

    /** The serial name. */
    fun l(): String

    /** A real descriptor of the library under the short names. */
    class Served(@JvmField val descriptor: SerialDescriptor) : e_2 {
        override val annotations: List<Annotation> get() = descriptor.annotations
        override fun l(): String = descriptor.serialName
    }
}

abstract class j_2 {
    /** The enum kind. */
    class b_2 : j_2()
}

/** The primitive kinds. */
abstract class d_2 : j_2()

/** The polymorphic kinds. */
abstract class c_2 : j_2()
