/*
 * Pairs a with b; calling a() passes data taken from b to a.f or a.g, chosen by b's runtime type,
 * and a_3 creates such pairs.
 */
package q3

import m3.e_2
import m3.h_2
import m3.o_2

class a_2(
    val a: c_2,
    val b: h_2
) {
    fun a() {
        // When b is neither o_2 nor e_2, a() does nothing.
        when (val e = b) {
            is o_2 -> a.f(e.a)
            is e_2 -> a.g(e.a())
        }
    }

    class a_3 : b_2 {
        override fun a(target: c_2, result: h_2): a_2 = a_2(target, result)

        override fun equals(other: Any?): Boolean = other is a_3

        override fun hashCode(): Int = a_3::class.java.hashCode()
    }
}
