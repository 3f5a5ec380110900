package f4

import android.view.View

/**
 * View binding of layout custom_weekly_step_count_indicator, which CustomWeeklyStepCountIndicator
 * inflates into itself: the day label and the step ring. [kind] is the number the caller passes.
 */
class WeeklyStepCountIndicatorBinding(
    val kind: Int,
    val root: View,
    val day: View,
    val stepCountIndicator: View
)
