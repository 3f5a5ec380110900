/*
 * After the app package is replaced, this restarts the step counting, Google Fit step and stress
 * services, skipping any whose isRunning flag is already set. In offline mode, account state
 * decides whether each step service may start; otherwise the stored previous-version checks
 * decide. The stress service has no such check.
 */
package com.ixvano.android.dhealthcare.receiver

import android.content.Context
import android.content.Intent
import app.alarm.StepCountManager
import app.analytics2.AppLog
import app.receiver.UpdateReceiverBase
import app.repository.HealthRepository
import app.repository.LegacyVersionStore
import com.ixvano.android.dhealthcare.service.StepCountGoogleFitService
import com.ixvano.android.dhealthcare.service.StepCountService
import com.ixvano.android.dhealthcare.service.StressService
import javax.inject.Inject

class UpdateReceiver : UpdateReceiverBase() {
  @Inject
  lateinit var prevVersionRepository: LegacyVersionStore

  @Inject
  lateinit var stepCountHelper: StepCountManager

  @Inject
  lateinit var accountRepository: HealthRepository

  override fun onReceive(context: Context?, intent: Intent?) {
    super.onReceive(context, intent)

    if (context == null) return
    if (intent == null) return

    if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
      AppLog.logDebug("onReceive ACTION_MY_PACKAGE_REPLACED")

      // Offline, logged-in state decides; online, isCurrentVersion decides, so a logged-in online
      // user can still be skipped.
      val isCurrentVersion = if (accountRepository.isOffline) {
        accountRepository.isLoggedIn
      } else {
        prevVersionRepository.isCurrentVersion()
      }
      if (isCurrentVersion) {
        if (!StepCountService.isRunning) {
          stepCountHelper.startStepService()
        }
      }

      // Google Fit uses the same split: isEnabled when offline, isLegacyVersion when online. Both
      // step services can start in one pass.
      val isLegacyVersion = if (accountRepository.isOffline) {
        accountRepository.isEnabled
      } else {
        prevVersionRepository.isLegacyVersion()
      }
      if (isLegacyVersion) {
        // 歩数（Google Fit）
        if (!StepCountGoogleFitService.isRunning) {
          StepCountGoogleFitService.launcher.startService(context)
        }
      }

      // ストレス測定
      if (!StressService.isRunning) {
        StressService.startService(
          context,
          Intent(context, StressService::class.java)
        )
      }
    }
  }
}
