// Stand-in for kotlin-reflect's renamed JvmAbi (kotlin.reflect.jvm.internal.impl.load.java): c is the
// class id of the meta-annotation that marks a repeatable annotation's container.
package gl

object a0_2 {
    @JvmField val c: wl.b_2 = wl.b_2.l(wl.c_2("kotlin.jvm.internal.RepeatableContainer"))
}
