package com.ixvano.android.dhealthcare.worker

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixvano.android.dhealthcare.service.StepCountGoogleFitService
import com.ixvano.android.dhealthcare.service.StepCountService

/**
 * The step services' scheduled work: hands the action the service queued under SERVICE_ACTION back
 * to that service as a start command with the same extra.
 */
class ServiceWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val action = inputData.getString(KEY_SERVICE_TYPE) ?: return Result.failure()
        val service = if (action.startsWith("ACTION_GOOGLE_FIT")) {
            StepCountGoogleFitService::class.java
        } else {
            StepCountService::class.java
        }
        applicationContext.startForegroundService(
            Intent(applicationContext, service).putExtra(KEY_SERVICE_TYPE, action)
        )
        return Result.success()
    }

    private companion object {
        const val KEY_SERVICE_TYPE = "SERVICE_ACTION"
    }
}
