// Stand-in for kotlin-reflect's renamed FqName (kotlin.reflect.jvm.internal.impl.name): a dotted
// qualified name; c gives the name of a child.
package wl

data class c_2(private val value: String) {
    fun c(name: f_2): c_2 = c_2(if (value.isEmpty()) name.toString() else "$value.$name")

    override fun toString() = value
}
