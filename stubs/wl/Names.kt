// Stand-in for kotlin-reflect's renamed Name and ClassId (kotlin.reflect.jvm.internal.impl.name),
// as util.CommonUtils and app.annotations use them: a name made from a string, and a class id made from a qualified
// class name.
package wl

/** A name; n makes one from a string. */
data class f_2(private val value: String) {
    override fun toString() = value

    companion object {
        @JvmStatic
        fun n(value: String): f_2 = f_2(value)
    }
}

/** A class id: its package path, relative class name and whether it is local. */
data class b_2(val packageFqName: String, val relativeClassName: String, val local: Boolean) {
    companion object {
        /** From a name of the form "a/b/C.D": the part before the last '/' is the package. */
        @JvmStatic
        fun f(string: String, isLocal: Boolean): b_2 {
            val slash = string.lastIndexOf('/')
            return if (slash < 0) b_2("", string, isLocal)
            else b_2(string.substring(0, slash).replace('/', '.'), string.substring(slash + 1), isLocal)
        }

        /** A top-level class's id from its qualified name: the part before the last '.' is the package. */
        @JvmStatic
        fun l(fqName: c_2): b_2 {
            val name = fqName.toString()
            val dot = name.lastIndexOf('.')
            return b_2(if (dot < 0) "" else name.substring(0, dot), name.substring(dot + 1), false)
        }
    }
}
