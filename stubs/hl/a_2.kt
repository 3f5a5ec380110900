// Stand-in for kotlin-reflect's renamed override strategy of DescriptorResolverUtils: a adds a
// fake override to the result.
package hl

class a_2(
    @JvmField val errorReporter: jm.r_2?,
    @JvmField val result: MutableSet<Any?>,
    @JvmField val isStaticContext: Boolean,
) {
    fun a(fakeOverride: Any?) {
        result.add(fakeOverride)
    }
}
