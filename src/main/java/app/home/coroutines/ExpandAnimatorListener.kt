/*
 * Animates the advice panel on each animator tick. The animated value is scaled against 10: it
 * sets the container's height between startHeight and endHeight, keeps 4dp side margins, pins the
 * container's bottom to the margin view, and fades the opened background and foreground between 0
 * and 0.8 alpha. On the frame where the value reaches 10, infoExpanded is reset to false, and when
 * expanding the text line limit is raised. Any exception is logged rather than thrown, so one bad
 * frame does not stop the animation.
 */
package app.home.coroutines

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.ixvano.android.dhealthcare.ui.home.HomeFragment
import com.ixvano.android.dhealthcare.ui.home.adviceOpenedForeground
import app.analytics2.AppLog
import app.analytics2.WindowUtil

/**
 * The expand flag picks the fade direction and whether the text limit is lifted; cs is reused and
 * overwritten on every frame.
 */
class ExpandAnimatorListener(
    private val startHeight: Int,
    private val endHeight: Int,
    private val homeFragment: HomeFragment,
    private val expand: Boolean,
    private val cs: ConstraintSet,
    private val unexpanded: ConstraintLayout
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        try {
            val b = homeFragment.binding
            val animatedValue = updatedAnimation.animatedValue as Int
            // Multiplying before dividing keeps the integer maths exact until the end, e.g. start
            // 100, end 300, value 5 gives 100 - (-200)*5/10 = 200.
            val calculatedHeight: Int =
                    startHeight - (startHeight - endHeight) * animatedValue / 10
            val layoutParams =
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, calculatedHeight)
            layoutParams.setMargins(WindowUtil.WindowImpl.dpToPx(homeFragment.requireActivity(),4), 0, WindowUtil.WindowImpl.dpToPx(homeFragment.requireActivity(),4), 0)
            b.adviceContainer.layoutParams = layoutParams
            try {
                // アニメーションの終了時が展開されたとき
                if (expand && animatedValue == 10) {
                    b.adviceText.maxLines = 100;
                }

                // Cloning first copies every current constraint of unexpanded, so applyTo changes
                // only the bottom link instead of dropping the others.
                cs.clone(unexpanded)
                cs.connect(b.adviceContainer.id, ConstraintSet.BOTTOM, b.adviceContainerMargin.id,ConstraintSet.BOTTOM)
                cs.applyTo(unexpanded)

                // Value 5 gives 0.4, so an expanding panel is at 0.4 and a collapsing one at 0.8 -
                // 0.4 = 0.4.
                val alpha = 0.8F*animatedValue/10
                if(expand) {
                    b.adviceOpenedBackground.alpha = alpha
                    b.adviceOpenedForeground.alpha = alpha
                }else {
                    b.adviceOpenedBackground.alpha = 0.8F - alpha
                    b.adviceOpenedForeground.alpha = 0.8F - alpha
                }
                if (animatedValue == 10) {
                    homeFragment.infoExpanded = false
                }
            } catch (e: Exception) {
                AppLog.logException(e)
            }
        }catch (e: Exception) {
            AppLog.logException(e)
        }
    }
}
