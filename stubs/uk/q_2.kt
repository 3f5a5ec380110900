// Stand-in for kotlin-reflect's renamed StandardNames (kotlin.reflect.jvm.internal.impl.builtins):
// k is the built-ins package "kotlin", h the package "kotlin.reflect".
package uk

import wl.c_2

object q_2 {
    @JvmField
    val k = c_2("kotlin")

    @JvmField
    val h = c_2("kotlin.reflect")
}
