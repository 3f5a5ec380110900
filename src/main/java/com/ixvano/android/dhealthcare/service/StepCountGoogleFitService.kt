/*
 * A foreground service that refreshes a step notification from Google Fit step records and keeps
 * two recurring jobs going: a fetch just after each hour and a periodic seven-day step send.
 * onCreate marks the service running, sets up the channel and notification, schedules both jobs,
 * and launches a collector that refreshes the notification on every emission of the repository's
 * record flow. onStartCommand dispatches on the SERVICE_ACTION string extra, using the same action
 * names passed to scheduleWorker and scheduleStepSend, and each branch schedules its own next run.
 * All coroutines share one scope, which onDestroy cancels.
 */
package com.ixvano.android.dhealthcare.service

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import baseservice.GoogleFitBaseService
import app.alarm.DateUtils
import app.mission2.DeviceType
import entities.StepCountRecord
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.analytics2.AppLog
import util.CommonUtils

class StepCountGoogleFitService : GoogleFitBaseService() {
    /**
     * Work runs on the Default dispatcher, and cancelling this scope in onDestroy stops the
     * collector and any pending launches; the !! throws if createJob returns null.
     */
    private val scope = CoroutineScope(CommonUtils.createJob()!! + Dispatchers.Default)

    companion object launcher {
        // Set to true in onCreate and false in onDestroy; other code can read it but not change
        // it.
        var isRunning = false
            private set

        fun startService(context: Context) {
            try {
                context.startForegroundService(Intent(context, StepCountGoogleFitService::class.java))
            } catch (e: Exception) {
                AppLog.logException(e)
            }
        }

        fun stopService(context: FragmentActivity) {
            try {
                context.stopService(Intent(context, StepCountGoogleFitService::class.java))
            } catch (e: Exception) {
                AppLog.logException(e)
            }
        }
    }

    class ParseException : RuntimeException()

    override fun onCreate() {
        try {
            super.onCreate()
            isRunning = true
            createStepChannel()
            restoreNotification()
            scheduleNextFetch()
            scheduleStepSend("ACTION_GOOGLE_FIT_STEP_SEND")
            // collect suspends for as long as the flow stays open, so this coroutine lives until
            // the scope is cancelled.
            scope.launch {
                try {
                    stepCountRepository
                        .fetchStepRecordById(DeviceType.GOOGLE_FIT.code)
                        .collect(StepCountCollector(this@StepCountGoogleFitService))
                } catch (e: OnCreateIOException) {
                }
            }
        } catch (e: ParseException) {
        }
    }

    class OnCreateIOException : RuntimeException()

    class StepCountCollector(private val service: StepCountGoogleFitService) : FlowCollector<StepCountRecord?> {
        /**
         * The record itself is ignored, including a null one; each emission only triggers a
         * notification refresh.
         */
        override suspend fun emit(stepRecord: StepCountRecord?) {
            try {
                AppLog.log("StepCountGoogleFitService collect findLastStepCountFlow")
                service.handleStepNotification()
            } catch (e: OnCreateIOException) {
            }
        }
    }

    override fun onDestroy() {
        try {
            AppLog.log("StepCountGoogleFitService onDestroy")
            isRunning = false
            scope.cancel()
            super.onDestroy()
        } catch (e: ParseException) {
        }
    }

    class OnStartCommandFetchException : RuntimeException()
    class OnStartCommandSendException : RuntimeException()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.log("StepCountGoogleFitService onStartCommand")
        restoreNotification()
        /**
         * A start without the extra, such as a sticky restart with a null intent, only restores
         * the notification.
         */
        if (intent != null && intent.hasExtra("SERVICE_ACTION")) {
            intent.getStringExtra("SERVICE_ACTION")?.let {
                when (it) {
                    "ACTION_GOOGLE_FIT_STEP_FETCH" -> {
                        AppLog.log("ACTION_GOOGLE_FIT_STEP_FETCH")
                        scope.launch {
                            try {
                                stepCountRepository.deleteAllStepRecords()
                            } catch (e: OnStartCommandFetchException) {
                            }
                        }
                        // The next fetch is scheduled at once, without waiting for the delete
                        // coroutine to finish.
                        scheduleNextFetch()
                    }

                    "ACTION_GOOGLE_FIT_STEP_SEND" -> {
                        AppLog.log("ACTION_GOOGLE_FIT_STEP_SEND")
                        // The next send is scheduled before the send coroutine is launched, so
                        // rescheduling does not depend on how the send turns out.
                        scheduleStepSend("ACTION_GOOGLE_FIT_STEP_SEND")
                        scope.launch {
                            AppLog.log("start sendSevenDaysStepCountToServer from StepCountGoogleFitService")
                            sendSevenDaysStepCountToServer(isCrossDay = true)
                        }
                    }
                }
            }
        }
        /**
         * START_STICKY asks the system to recreate the service after it is killed, and the restart
         * arrives here with a null intent.
         */
        return START_STICKY
    }

    fun scheduleNextFetch() {
        try {
            val now = ZonedDateTime.now()
            val currentTimeMillis = now.toInstant().toEpochMilli()
            val nextHour = DateUtils.truncateToHour(now.plusHours(1))
            // The delay runs to the start of the next hour plus five minutes, provided
            // truncateToHour drops minutes and seconds; at 14:20:30 it targets 15:00:00, giving
            // 39m30s plus 5m, so the job fires at 15:05.
            val delay = nextHour.toInstant().toEpochMilli() - currentTimeMillis + 5 * 60 * 1000 // +5分
            scheduleWorker(this, "ACTION_GOOGLE_FIT_STEP_FETCH", delay)
            // The logged time is rebuilt from the same base millis plus delay in the system zone,
            // so it matches the scheduled moment.
            val nextDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(currentTimeMillis + delay) , ZoneId.systemDefault())
            AppLog.log("register google fit next fetch time:" + DateUtils.formatDateTime(nextDate))
        } catch (e: ParseException) {
        }
    }
}
