// Stand-in for the image loading library's renamed transition target (coil's
// coil.transition.TransitionTarget): f shows a success drawable, g an error drawable.
package q3

import android.graphics.drawable.Drawable

interface c_2 {
    fun f(result: Drawable)

    fun g(error: Drawable?)
}
