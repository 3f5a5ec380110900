/*
 * Sets scanState.A when b receives class id a0_2.c; b returns null for every class id.
 */
package app.annotations

import gl.a0_2
import pl.u_2

class JvmAnnotationScanner(
    @JvmField val scanState: ik.d0_2
    ): u_2.c_2 {
    override fun a() {
        // nothing to do
    }

    override fun b(classId: wl.b_2, source: cl.b_2?): u_2.a_2? {
        if (classId == a0_2.c)
            scanState.A = true
        return null
    }
}
