// Stand-in for kotlin-reflect's renamed JvmAnnotationNames (kotlin.reflect.jvm.internal.impl.load.java):
// the qualified names of the annotations that app.annotations.SpecialAnnotations treats as special.
package gl

import wl.c_2

object b0_2 {
    @JvmField val a = c_2("kotlin.Metadata")
    @JvmField val h = c_2("org.jetbrains.annotations.NotNull")
    @JvmField val i = c_2("org.jetbrains.annotations.Nullable")
    @JvmField val c = c_2("java.lang.annotation.Target")
    @JvmField val d = c_2("java.lang.annotation.Retention")
    @JvmField val f = c_2("java.lang.annotation.Documented")
    @JvmField val g = c_2("java.lang.annotation.Repeatable")
}
