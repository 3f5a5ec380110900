/*
 * Checks for a hardware step counter, starts StepCountService in the foreground only when one
 * exists, and converts step counts to calorie and distance figures.
 */
package app.alarm

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.analytics2.AppLog
import com.ixvano.android.dhealthcare.service.StepCountService
import kotlin.math.floor
import kotlin.math.round

class StepCountManager(private val context: Context) {

    val preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE)
    val sensorDialogShownKey = "key_is_step_sensor_not_available_dialog_shown"

    fun hasStepSensor(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
    }

    fun startStepService() {
        // Without the step-counter feature the service is never started; a failure to start is
        // logged, not rethrown.
        if (!hasStepSensor()) {
            return
        }
        try {
            context.startForegroundService(Intent(context, StepCountService::class.java))
        } catch (e: Exception) {
            AppLog.e(e)
        }
    }

    companion object {

        fun stepsToKilocalories(steps: Long?): Int? {
            if (steps == null) {
                return null
            }
            // Rounds down: 1,000 steps gives floor(31.5) = 31; null in gives null out.
            return floor(steps * 0.0315).toInt()
        }

        fun stepsToDistance(steps: Long?): Int? {
            if (steps == null) {
                return null
            }
            // Rounds to nearest: 1,000 steps gives 670 and 1 step gives 1; null in gives null out.
            return round(steps * 0.67).toInt()
        }
    }
}
