/*
 * A foreground service that counts steps from the device's step-counter sensor and keeps a step
 * notification current. onCreate sets up the channel, the notification and the recurring step
 * send, builds the sensor listener, and starts a collector that refreshes the notification on
 * every step-flow emission. The listener is registered in onStartCommand, not in onCreate, and
 * each start re-registers it, so the service stops itself if the sensor cannot be enabled. Sensor
 * events turn the cumulative total into per-event differences through lastTotalSteps, guarded by
 * lock, and each difference goes to the repository on the shared scope. onDestroy unregisters the
 * listener and cancels the scope.
 */
package com.ixvano.android.dhealthcare.service

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import baseservice.StepBaseService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.analytics2.AppLog
import util.CommonUtils

class StepCountService : StepBaseService() {
    /**
     * Set in onCreate and cleared in onDestroy; while it is null, the sensor calls in
     * onStartCommand are skipped and success ends up null.
     */
    private var sensorManager: SensorManager? = null
    private var sensorListener: SensorEventListener? = null

    /**
     * Zero means there is no baseline yet, so the next sensor reading only seeds it and records
     * nothing.
     */
    private var lastTotalSteps: Long = 0
    private val scope = CoroutineScope(CommonUtils.createJob()!! + Dispatchers.Default)
    /**
     * Guards the read-compute-write of lastTotalSteps so that overlapping callbacks cannot compute
     * from the same baseline.
     */
    private val lock = Any()

    companion object {
        var isRunning = false
            private set

        fun stopService(context: FragmentActivity) {
            try {
                context.stopService(Intent(context, StepCountService::class.java))
            } catch (e: Exception) {
                AppLog.logException(e)
            }
        }
    }

    override fun onCreate() {
        try {
            super.onCreate()
            isRunning = true
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            createStepChannel()
            restoreNotification()
            scheduleStepSend("ACTION_STEP_SEND")
            sensorListener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent?) {
                    event?.values?.let {
                        // For TYPE_STEP_COUNTER, values[0] is a float total of steps since the
                        // last reboot; it is truncated to Long here.
                        val totalStepCountSinceReboot = it[0].toLong()
                        AppLog.log("totalStepCountSinceReboot: $totalStepCountSinceReboot")
                        // The sensor reports a running total, so only the difference to the last reading is stored
                        if (lastTotalSteps > 0) {
                            synchronized(lock) {
                                // A baseline of 1200 and a reading of 1215 give stepCount 15 and a
                                // new baseline of 1215; a total below the baseline gives a
                                // negative value.
                                val stepCount = totalStepCountSinceReboot - lastTotalSteps
                                try {
                                    lastTotalSteps = totalStepCountSinceReboot
                                } catch (e: ServiceIOException) {
                                }
                                // Only the arithmetic is done under the lock; the repository call
                                // and the notification refresh run later on the scope.
                                scope.launch {
                                    stepCountRepository.deleteRecordsBefore(stepCount)
                                    handleStepNotification()
                                }
                            }
                        } else {
                            try {
                                // This also runs when the sensor reports 0, which leaves the
                                // baseline at zero, so the following reading seeds it again.
                                lastTotalSteps = totalStepCountSinceReboot
                            } catch (e: ServiceIOException) {
                            }
                        }
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                }
            }
            scope.launch {
                try {
                    // The step flow emits Unit, so StepCollector uses each emission only as a
                    // signal to refresh the notification.
                    stepCountRepository.getStepFlow().collect(StepCollector(this@StepCountService))
                } catch (e: CollectException) {
                }
            }
        } catch (e: ServiceIOException) {
        }
    }

    class CollectException : RuntimeException()
    class StepCollector(private val service: StepCountService) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            try {
                service.handleStepNotification()
            } catch (e: CollectException) {
            }
        }
    }

    class SendStepsException : RuntimeException()
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.log("StepCountService onStartCommand")
        restoreNotification()
        if (intent != null && intent.hasExtra("SERVICE_ACTION")) {
            intent.getStringExtra("SERVICE_ACTION")?.let {
                when (it) {
                    "ACTION_STEP_SEND" -> {
                        AppLog.log("ACTION_STEP_SEND")
                        scheduleStepSend("ACTION_STEP_SEND")
                        scope.launch {
                            try {
                                AppLog.log("start sendSevenDaysStepCountToServer from StepCountService")
                                sendSevenDaysStepCountToServer(isCrossDay = true)
                            } catch (e: SendStepsException) {
                            }
                        }
                    }
                }
            }
        }

        val stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        /**
         * Removing the listener first keeps repeated start commands from registering it twice.
         */
        sensorManager?.unregisterListener(sensorListener, stepSensor)
        /**
         * registerListener returns false when the sensor cannot be enabled, including when
         * getDefaultSensor found no step counter and returned null.
         */
        val success = sensorManager?.registerListener(sensorListener, stepSensor, SensorManager.SENSOR_DELAY_FASTEST)

        /**
         * This also covers null, which happens when sensorManager is null, so the service stops
         * whenever registration did not clearly succeed.
         */
        if (success != true) {
            stopSelf()
        }

        return START_STICKY
    }

    class SensorSetupException : RuntimeException()
    class SensorChangeException : RuntimeException()
    class ServiceIOException : RuntimeException()

    override fun onDestroy() {
        AppLog.log("StepCountService onDestroy")
        /**
         * Unregistering without a sensor argument removes the listener from every sensor it was
         * registered for.
         */
        sensorManager?.unregisterListener(sensorListener)
        sensorManager = null
        scope.cancel()
        isRunning = false
        super.onDestroy()
    }
}
