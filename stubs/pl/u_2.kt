// Stand-in for kotlin-reflect's renamed KotlinJvmBinaryClass (kotlin.reflect.jvm.internal.impl.load.kotlin)
// as app.annotations.JvmAnnotationScanner implements its annotation visitor: b is called for each
// annotation (returning a visitor for its arguments, or null to skip them), a at the end.
package pl

interface u_2 {
    interface c_2 {
        fun a()

        fun b(classId: wl.b_2, source: cl.b_2?): a_2?
    }

    /** The visitor of one annotation's arguments; no member of it is called. */
    interface a_2
}
