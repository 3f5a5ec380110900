// Stand-in for kotlin-reflect's renamed LazyJavaAnnotations: the annotations of an owner, read in
// the given resolver context.
package jl

class e_2(
    @JvmField val c: com.google.android.gms.internal.ads.d90,
    @JvmField val owner: nl.d_2,
    @JvmField val areDeprecationsHidden: Boolean,
) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = owner.annotations.iterator()
}
