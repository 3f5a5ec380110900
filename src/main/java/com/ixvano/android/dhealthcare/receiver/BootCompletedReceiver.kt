/*
 * When the device finishes booting, this restarts the step counting service if the user is logged
 * in, the Google Fit step service if enabled, and the stress service in every case. It then
 * reloads the family list and re-registers every alarm from it on a background coroutine.
 * super.onReceive runs before any injected field is read, and goAsync keeps the broadcast open
 * until the alarm work ends.
 */
package com.ixvano.android.dhealthcare.receiver

import android.content.Context
import android.content.Intent
import app.alarm.AlarmScheduler
import app.alarm.StepCountManager
import app.analytics2.AppLog
import app.receiver.BootCompletedReceiverBase
import app.repository.HealthRepository
import com.ixvano.android.dhealthcare.service.StepCountGoogleFitService
import com.ixvano.android.dhealthcare.service.StressService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BootCompletedReceiver : BootCompletedReceiverBase() {
  @Inject
  lateinit var alarmManagerHelper: AlarmScheduler

  @Inject
  lateinit var stepCountHelper: StepCountManager

  @Inject
  lateinit var accountRepository: HealthRepository

  /**
   * SupervisorJob keeps one failed launch from cancelling the scope for later broadcasts.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  override fun onReceive(context: Context?, intent: Intent?) {
    super.onReceive(context, intent)

    if (context == null) return
    if (intent == null) return

    if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
      AppLog.logDebug("start stepCountService")
      if (accountRepository.isLoggedIn) {
        stepCountHelper.startStepService()
      }
      if (accountRepository.isEnabled) {
        // 歩数（Google Fit）
        StepCountGoogleFitService.launcher.startService(context)
      }
      // ストレス測定
      StressService.startService(
        context,
        Intent(context, StressService::class.java)
      )

      // アラーム再構成
      // The broadcast stays pending until the alarms are set, so the process is kept alive.
      val pendingResult = goAsync()
      scope.launch {
        try {
          val familyDataList = accountRepository.loadFamilyList()
          alarmManagerHelper.rescheduleAll(familyDataList)
        } finally {
          // This runs in finally so the pending broadcast is released even if loading or
          // rescheduling throws.
          pendingResult.finish()
        }
      }
    }
  }
}
