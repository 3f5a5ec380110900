// Stand-in for kotlin-reflect's renamed OverridingUtil: l generates the overrides of a class's
// members named name and hands each to the strategy.
package zl

interface m_2 {
    fun l(
        name: wl.f_2?,
        membersFromSupertypes: Collection<*>?,
        membersFromCurrent: Collection<*>?,
        current: xk.e_2?,
        strategy: hl.a_2,
    )
}
