// Stand-in for coil's renamed Size and Dimension (coil.size.Size, Dimension): a size of two
// dimensions a (width) and b (height); a_2 is a dimension in pixels.
package n3

/** A width a and a height b. */
class h_2(@JvmField val a: b_2, @JvmField val b: b_2)

/** One dimension of a size. */
sealed class b_2 {
    /** A dimension of a pixels. */
    class a_2(@JvmField val a: Int) : b_2()

    /** A dimension that is not set. */
    object b_3 : b_2()
}
