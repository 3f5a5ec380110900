// Stand-in for kotlin-reflect's renamed KotlinBuiltIns (kotlin.reflect.jvm.internal.impl.builtins),
// as uk.d_2 (DefaultBuiltIns) extends it: built on a storage manager; c asks for the built-ins module.
package uk

open class k_2(@JvmField val storageManager: mm.d_2) {
    /** The built-ins module is not built here (kotlin-reflect's descriptors are not in the project). */
    fun c(isFallback: Boolean) {
    }
}
