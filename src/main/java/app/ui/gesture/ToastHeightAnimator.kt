/*
 * Update listener for a 0..10 int animation that narrows a toast from startHeight toward endHeight
 * and grows one bound child. On every frame it also re-centers the toast horizontally in the
 * layout.
 */
package app.ui.gesture

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class ToastHeightAnimator(
    val startHeight: Int,
    val endHeight: Int,
    val toastView: ToastView,
    val constraintSet: ConstraintSet,
    val layout: ConstraintLayout?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // Linear interpolation with integer division: start 400, end 380 and value 5 give 400 -
        // 20*5/10 = 390.
        val newHeight = startHeight - (startHeight - endHeight) * value / 10

        // newHeight is used as the width, and -2 is WRAP_CONTENT for the height.
        val params = ConstraintLayout.LayoutParams(newHeight, -2)
        toastView.layoutParams = params

        // Yields 2, 4, … 20 as value runs 1..10; the 0 at the first frame is skipped.
        val marginValue = (value * 20) / 10
        if (marginValue != 0) {
            toastView.setMarginHeight(marginValue)
        }

        constraintSet.clone(layout)
        // 6 and 7 are ConstraintSet START and END, and 0 is PARENT_ID, so both sides are pinned to
        // the parent to center the view.
        constraintSet.connect(toastView.id, 6, 0, 6)
        constraintSet.connect(toastView.id, 7, 0, 7)
        constraintSet.applyTo(layout)
    }
}
