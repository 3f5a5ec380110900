/*
 * Drives the home screen's step count-up animation: each animator tick writes the value into the
 * calorie view and the step summary. On the tick that reaches goalSteps, it may play the main
 * activity's confetti and store the displayed date through the repository.
 */
package app.home.coroutines

import android.animation.ValueAnimator
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.home.HomeFragment
import app.analytics2.AppLog
import app.alarm.FormatUtils

class StepAnimationListener(
  private val fragment: HomeFragment,
  private val goalSteps: Long,
  private val stepCount: Long
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
    try {
      val v = updatedAnimation.animatedValue as Int
      fragment.binding.calorie.text = FormatUtils.formatInt(v)
      fragment.updateStepSummary(v.toLong(), goalSteps)
      // The remaining steps run only on the tick equal to goalSteps; with goalSteps 8000, every
      // tick from 0 to 7999 returns here.
      if (v != goalSteps.toInt()) {
        return
      }

      // stepCount must lie in 1..goalSteps inclusive, so 0, or 9000 against a goal of 8000, skips
      // the confetti.
      if (stepCount !in 1..goalSteps) {
        return
      }

      // アニメーション完了時
      val summaryDate = fragment.displayedStepDate
      val userId = fragment.homeViewModel.dataRepository.getDeviceId()
      // Confetti is skipped when displayedStepDate equals the value returned by getDeviceId().
      if (summaryDate == userId) {
        return
      }

      (fragment.activity as? MainActivity)?.binding?.let { mainBinding ->
        mainBinding.confettiAnimation.playAnimation()
      }

      val lastDate = fragment.displayedStepDate ?: return
      fragment.homeViewModel.dataRepository.setUserId(lastDate)
    } catch (e: Exception) {
      // Any exception, such as an animatedValue that is not an Int, is logged and that tick is
      // dropped.
      AppLog.e(e)
    }
  }
}
