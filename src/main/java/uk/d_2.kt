/*
 * Subclass of k_2 built with the name "DefaultBuiltIns", shared through companion field g.
 */
package uk

class d_2 : k_2(mm.d_2("DefaultBuiltIns")) {
    init {
        c(false)
    }

    class a_2

    companion object {
        @JvmField
        val f = a_2()

        @JvmField
        val g = d_2()
    }
}
