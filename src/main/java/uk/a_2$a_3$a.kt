/*
 * Loads the first a_2 implementation registered through ServiceLoader, using a_2's own class
 * loader. When none is registered, error() throws an IllegalStateException that the catch does not
 * cover. Only the named parse exception is caught, and it makes t() return null. The companion
 * keeps one shared instance in B.
 */
package uk

import java.util.ServiceLoader

import kotlin.reflect.jvm.internal.impl.builtins.`BuiltInsLoader$Companion$Instance$2$ParseException`

class `a_2$a_3$a` : ik.s_2(0), hk.a_2 {
    override fun t(): a_2? {
        try {
            return ServiceLoader.load(a_2::class.java, a_2::class.java.classLoader)
                .firstOrNull()
                ?: error(
                    "No BuiltInsLoader implementation was found. " +
                            "Please ensure that the META-INF/services/ is not stripped from your application " +
                            "and that the Java virtual machine is not running under a security manager"
                )
        } catch (e: `BuiltInsLoader$Companion$Instance$2$ParseException`) { }
        return null
    }

    companion object {
        @JvmField
        val B = `a_2$a_3$a`()
    }
}
