/*
 * Returns q_2.k.c applied to the owner's B field, or null when that call throws the named
 * IOException.
 */
package uk

import kotlin.reflect.jvm.internal.impl.builtins.`PrimitiveType$arrayTypeFqName$2$IOException`

class l_2(owner: n_2) : ik.s_2(0), hk.a_2 {
    @JvmField
    val B: n_2 = owner
    override fun t(): wl.c_2? {
        try {
            return q_2.k.c(B.B)
        } catch (e: `PrimitiveType$arrayTypeFqName$2$IOException`) { }
        return null
    }
}
