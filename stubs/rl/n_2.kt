// Stand-in for kotlin-reflect's renamed metadata qualified-name table (ProtoBuf.QualifiedNameTable,
// kotlin.reflect.jvm.internal.impl.metadata): B holds the names, by index. Each name has the index of
// its parent name (C, -1 for none), the string index of its short name (D) and its kind (E).
package rl

class n_2(@JvmField val B: List<c_2>) {
    class c_2(@JvmField val C: Int, @JvmField val D: Int, @JvmField val E: c_3?) {
        enum class c_3 { CLASS, PACKAGE, LOCAL }
    }
}
