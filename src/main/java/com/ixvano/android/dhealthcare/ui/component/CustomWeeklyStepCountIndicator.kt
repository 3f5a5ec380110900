/*
 * A circular step-count chart for one day. It inflates its layout into itself, looks up the day
 * label and the progress indicator by ID to build the binding, and exposes setters for the label,
 * the maximum and the progress. Each setter returns early when the value is unchanged. A new
 * progress animates up from zero over 500 milliseconds, unless the indicator was already at its
 * maximum.
 */
package com.ixvano.android.dhealthcare.ui.component

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.r_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.`CustomWeeklyStepCountIndicatorBinding$IOException`
import f4.WeeklyStepCountIndicatorBinding

/**
 * 歩数円グラフ用コンポーネント
 */
class CustomWeeklyStepCountIndicator : ConstraintLayout {
    val binding: WeeklyStepCountIndicatorBinding

    class ParseException : RuntimeException()

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0,
    ) {
        val inflater = LayoutInflater.from(context)
        var created: WeeklyStepCountIndicatorBinding? = null
        try {
            inflater.inflate(
                R.layout.custom_weekly_step_count_indicator,
                this,
            )
            // ID of the first required child view that could not be found
            var missingId = R.id.day
            // Lookups run in order: the indicator is only searched for once the day label is
            // found, so missingId names the first absent child.
            val day = r_2.r(this, R.id.day) as TextView?
            if (day != null) {
                missingId = R.id.step_count_indicator
                val stepCountIndicator = r_2.r(this, R.id.step_count_indicator) as CircularProgressIndicator?
                if (stepCountIndicator != null) {
                    created = WeeklyStepCountIndicatorBinding(5, this, day, stepCountIndicator)
                }
            }
            if (created == null) {
                // getResourceName turns the numeric ID into its resource name, so the error shows
                // which child view is missing.
                val resourceName = resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        } catch (_: `CustomWeeklyStepCountIndicatorBinding$IOException`) {
        }
        /**
         * If the caught exception type was thrown, created stays null and this !! fails the
         * constructor.
         */
        binding = created!!
    }

    fun setDay(day: String) {
        try {
            if ((binding.day as TextView).text == day) {
                return
            }
            (binding.day as TextView).text = day
        } catch (_: ParseException) {
        }
    }

    /**
     * The maximum is set without touching the progress. A later setStepCountProgress compares
     * against this value to decide whether to animate.
     */
    fun setMax(max: Int) {
        try {
            if ((binding.stepCountIndicator as CircularProgressIndicator).max == max) {
                return
            }
            (binding.stepCountIndicator as CircularProgressIndicator).max = max
        } catch (_: ParseException) {
        }
    }

    /**
     * Example: at progress 3000 of max 8000, a call with 5000 resets the progress to 0 and then
     * animates it up to 5000. If the progress already equals the max of 8000, a call with 5000
     * sets it directly with no animation.
     */
    fun setStepCountProgress(progress: Int) {
        try {
            if ((binding.stepCountIndicator as CircularProgressIndicator).progress == progress) {
                // 変化なし
                return
            }
            if ((binding.stepCountIndicator as CircularProgressIndicator).progress ==
                (binding.stepCountIndicator as CircularProgressIndicator).max
            ) {
                // すでに最大値の場合はアニメーションしない
                (binding.stepCountIndicator as CircularProgressIndicator).progress = progress
                return
            }
            // 0からアニメーション
            (binding.stepCountIndicator as CircularProgressIndicator).progress = 0
            // The animator drives the indicator's progress property by name through its setter,
            // starting from the 0 just assigned and ending at the target.
            val animation: ObjectAnimator =
                ObjectAnimator.ofInt(binding.stepCountIndicator as CircularProgressIndicator, "progress", progress)
            animation.duration = 500 // in milliseconds
            animation.start()
        } catch (_: ParseException) {
        }
    }
}
