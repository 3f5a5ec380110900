// Stand-in for kotlin-reflect's renamed PrimitiveType (kotlin.reflect.jvm.internal.impl.builtins):
// A is the type's name, B its array type's name (uk.m_2 and uk.l_2 read them).
package uk

import wl.f_2

enum class n_2(typeName: String) {
    BOOLEAN("Boolean"), CHAR("Char"), BYTE("Byte"), SHORT("Short"), INT("Int"), FLOAT("Float"), LONG("Long"), DOUBLE("Double");

    @JvmField
    val A: f_2 = f_2.n(typeName)

    @JvmField
    val B: f_2 = f_2.n(typeName + "Array")
}
