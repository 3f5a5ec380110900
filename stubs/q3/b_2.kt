// Stand-in for the image loading library's renamed transition factory (coil's
// coil.transition.Transition.Factory): a makes the transition for a target and a request result.
package q3

interface b_2 {
    fun a(target: c_2, result: m3.h_2): a_2
}
