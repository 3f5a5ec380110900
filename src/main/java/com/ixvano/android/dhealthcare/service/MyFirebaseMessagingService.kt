/*
 * Receives push messages and token refreshes. onMessageReceived reads the title, scheme and
 * message ID from the data payload. When PushManager reports permission 1, it posts a notification
 * whose tap opens SplashActivity with those values as extras. onNewToken, once the downloaded
 * version does not exceed the terms version, clears the token-sent flag and re-registers the token
 * on a background scope, which onDestroy cancels.
 */
package com.ixvano.android.dhealthcare.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.analytics2.AppLog
import app.push.fcm.FcmActionManager
import app.repository.FileRepository
import app.repository.HealthRepository
import app.service.MyFirebaseMessagingServiceBase
import com.google.firebase.messaging.RemoteMessage
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.start.SplashActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import push.client.PushManager

/**
 * プッシュ通知の受信、トークンリフレッシュ時のコールバックを処理します。
 *
 */
class MyFirebaseMessagingService : MyFirebaseMessagingServiceBase() {
  @Inject
  lateinit var fileRepository: FileRepository

  @Inject
  lateinit var accountRepository: HealthRepository

  @Inject
  lateinit var fcmActionManager: FcmActionManager

  /** 通知チャンネルのID */
  private val channelId = "dHealthcare"
  /**
   * These keys are read from the data payload; a missing key yields null, which is passed through
   * as it is.
   */
  private val titleKey = "title"
  private val schemeKey = "scheme"
  private val messageIdKey = "xAPL_msg_id"

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  /**
   * プッシュ通知を受信した場合に実行されます。<br>
   *
   * @param remoteMessage 受信したメッセージ情報
   */
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    AppLog.logDebug(msg = "From: ${remoteMessage.from}")

    // メッセージがデータペイロードを含んでいるかを確認します。
    val map = remoteMessage.data
    // Messages without data produce no notification; only the sender is logged.
    if (map.isNullOrEmpty() == false) {
      AppLog.logDebug(msg = "Message data payload: " + remoteMessage.data)

      val title = map[titleKey]
      val scheme= map[schemeKey]
      val msgId = map[messageIdKey]
      AppLog.logDebug(msg = "onMessageReceived title:$title, scheme:$scheme, msgId:$msgId")

      // Only a value of exactly 1 shows a notification, whereas onNewToken treats any nonzero
      // value as permitted.
      if (PushManager.getPermission(this) == 1) {
        showNotification(title, scheme, msgId)
      } else {
        AppLog.logDebug(msg = "APLBase permission is not agreed.")
      }
    }
  }

  /**
   * 現在もらったばかりのトークンはサーバーに送信できます。
   *
   * @param token RegistrationToken
   */
  override fun onNewToken(token: String) {
    AppLog.logDebug("Refreshed token")

    val downloadVersion = fileRepository.getDownloadedVersion()
    // For example, downloaded 2 and terms 2 proceeds, while downloaded 3 and terms 2 only logs.
    if (downloadVersion <= fileRepository.getTermVersion()) {
      if (token.isNotEmpty()) {
        val permissionFlag = (PushManager.getPermission(this) != 0)
        AppLog.logDebug("AplBase PermissionFlag:$permissionFlag")
        // The flag is cleared before the launch, so it already reads false while registerToken
        // runs; onNewToken returns without waiting for it.
        fcmActionManager.setTokenSent(false)
        scope.launch {
          fcmActionManager.registerToken(permissionFlag)
        }
      } else {
        AppLog.logDebug("Failed to get token")
      }
    } else {
      AppLog.logDebug("Still before Terms of Use agreement")
    }
  }

  /**
   * 通知を受診した際にシステムのトレイに通知を表示する。
   *
   * @param title タイトル
   * @param scheme スキーム
   * @param messageId メッセージID
   */
  private fun showNotification(title: String?, scheme: String?, messageId: String?) {
    // Notification channels are only available in OREO and higher
    val channel = NotificationChannel(
      channelId,
      getString(R.string.app_name),
      NotificationManager.IMPORTANCE_DEFAULT
    )
    channel.enableVibration(false)

    val notificationManager =
      getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    // Creating a channel with an existing ID keeps any settings the user changed, so this can run
    // on every message.
    notificationManager.createNotificationChannel(channel)
    val startIntent = Intent(this, SplashActivity::class.java)

    // 通知をタップした時のスキーム起動とアプリ起動を分ける処理
    startIntent.putExtra("key_start_from", "from_notification")
    startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

    val notifiedTime = System.currentTimeMillis()
    startIntent.putExtra("key_notified_time", notifiedTime)
    startIntent.putExtra("key_message_id", messageId)
    startIntent.putExtra("key_scheme", scheme)

    // Extras are ignored when matching PendingIntents, so the request code (the millisecond time
    // truncated to Int) keeps each notification's extras from being replaced through
    // FLAG_UPDATE_CURRENT.
    val pendingIntent = PendingIntent.getActivity(
      this,
      notifiedTime.toInt(),
      startIntent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    AppLog.logDebug(
      "Send notification: " +
        "scheme = $scheme, msgId = $messageId, notifiedTime = $notifiedTime"
    )
    val notificationBuilder =
      NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.drawable.ic_notification_small)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(title)
        .setAutoCancel(true) // タップ時に通知バーをクリアする
    notificationBuilder.setContentIntent(pendingIntent)
    val notificationManagerCompat = getSystemService(
      NOTIFICATION_SERVICE
    ) as NotificationManager
    // The ID is whole seconds, so 5,001 ms and 5,999 ms both give 5 and the second notification
    // replaces the first; messages in different seconds stack.
    notificationManagerCompat.notify(
      (notifiedTime / 1000).toInt(), // make seconds a unique parameter, In this way, when multiple notifications arrive it will show multiple
      notificationBuilder.build()
    )
  }

  override fun onDestroy() {
    // Cancels any token registration still running before the service is torn down.
    scope.cancel()
    super.onDestroy()
  }
}
