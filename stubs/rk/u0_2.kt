// Stand-in for a renamed lambda of kotlin-reflect (the parameter-descriptor transform of its method
// signatures): B maps a class to its JVM descriptor.
package rk

object u0_2 {
    @JvmField
    val B: (Class<*>) -> CharSequence = { dl.d_2.b(it) }
}
