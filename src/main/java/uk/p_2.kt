/*
 * Keeps the module in B and, in t(), calls v0(q_2.h) on it and then t() on that result, returning
 * null if the named IOException is thrown.
 */
package uk

import al.h0_2

import kotlin.reflect.jvm.internal.impl.builtins.`ReflectionTypes$kotlinReflectScope$2$IOException`

import xk.b0_2

class p_2(module: h0_2) : ik.s_2(0), hk.a_2 {
    @JvmField
    val B: b0_2 = module
    override fun t(): gm.h_2? {
        try {
            return B.v0(q_2.h).t()
        } catch (e: `ReflectionTypes$kotlinReflectScope$2$IOException`) { }
        return null
    }
}
