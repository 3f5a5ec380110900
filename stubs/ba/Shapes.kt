// Stand-in for material's renamed shape classes (com.google.android.material.shape:
// MaterialShapeDrawable, RoundedCornerTreatment, CutCornerTreatment, EdgeTreatment) as
// util.CommonUtils uses them: a shape drawable with an elevation and a drawable state A, and the
// default treatments.
package ba

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A shape drawable: n sets its elevation, A is its state, t() applies a changed elevation. */
open class f_2 : Drawable() {
    @JvmField
    val A = State()

    /** Elevation overlay: a says whether the theme's overlay is on. */
    class Overlay(@JvmField val a: Boolean)

    /** The drawable state: b the elevation overlay, m the parent's absolute elevation, z the elevation. */
    class State {
        @JvmField
        var b: Overlay? = null

        @JvmField
        var m = 0f

        @JvmField
        var z = 0f
    }

    fun n(elevation: Float) {
        if (A.z != elevation) {
            A.z = elevation
            t()
        }
    }

    fun t() = invalidateSelf()

    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** The rounded corner treatment. */
open class i_2 : x7.a_2()

/** The cut corner treatment. */
open class d_2 : x7.a_2()

/** The default edge treatment. */
open class e_2
