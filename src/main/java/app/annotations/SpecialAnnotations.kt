/*
 * Holds class ids built with b_2.l from six b0_2 constants, plus one from b0_2.g.
 */
package app.annotations

import gl.b0_2
import wl.b_2

internal object SpecialAnnotations {
    val annotationTypes = setOf(
        b0_2.a,
        b0_2.h,
        b0_2.i,
        b0_2.c,
        b0_2.d,
        b0_2.f,
    ).mapTo(LinkedHashSet()) { b_2.l(it) }

    val targetClassId: b_2 = b_2.l(b0_2.g)

}
