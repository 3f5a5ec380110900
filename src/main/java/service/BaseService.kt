/*
 * Keeps a foreground step-count notification current, raises step-mission notifications when
 * today's progress crosses configured percentages of each goal, and syncs a week of step data to
 * the server. handleStepNotification drives each cycle. It combines local and aggregate counts,
 * refreshes the ongoing notification through updateStepNotificationState and showStepNotification,
 * runs handleStepMissionNotification for logged-in users, then sends data once per goal crossed
 * today. Mission keys and the ongoing notification's text are persisted in the repository, so
 * restoreNotification can redraw after a restart. scheduleStepSend queues a WorkManager job at a
 * randomized time early next day, driven by Remote Config.
 */
package service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.start.SplashActivity
import com.ixvano.android.dhealthcare.worker.ServiceWorker
import app.data.config.AppInfo
import app.data.config.PushInfo.StepNoticeInfo.StepNoticeContent
import app.alarm.DateFormats
import app.alarm.DateUtils.endOfDay
import app.alarm.DateUtils.formatDateTime
import app.alarm.DateUtils.formatDateYMD
import app.alarm.formatInt
import app.alarm.formatLong
import app.alarm.DateUtils.formatTime
import app.alarm.DateUtils.startOfDay
import app.alarm.DateUtils.toTokyoTime
import app.alarm.DateUtils.truncateToHour
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.analytics2.AppLog
import app.network.ApiResult
import app.repository.DataRepository
import app.repository.HealthRepository
import app.repository.MissionDataSource
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * The service refuses binding, since onBind returns null; the repository fields must be assigned
 * before any step or mission method runs.
 */
open class BaseService : Hilt_BaseService() {
    private companion object {
        /**
         * These keys are compared with StepNoticeContent.achievePercent strings and also end up as
         * the status part of buildKey keys.
         */
        const val ACHIEVE_100_KEY = "100"
        const val ACHIEVE_50_KEY = "50"
        /**
         * iconUrl values equal to these names load the bundled drawables instead of being fetched
         * as URLs.
         */
        const val ICON_100_NAME = "ic_poinco_100.png"
        const val ICON_50_NAME = "ic_poinco_50.png"
        /**
         * Fixed IDs mean each new notification of a kind replaces the previous one instead of
         * stacking.
         */
        const val FOREGROUND_NOTIFICATION_ID = 100
        const val MISSION_NOTIFICATION_ID = 101
        /**
         * Joins the parts of mission keys and of the stored notification state, so
         * restoreNotification expects exactly three parts.
         */
        private const val SEPARATOR = "_"
        private const val KEY_SERVICE_TYPE = "SERVICE_ACTION"
    }

    lateinit var stepCountRepository: DataRepository

    /**
     * Holds the goal and step strings joined without a separator, so an update with unchanged text
     * is skipped.
     */
    private var lastStepStatus: String? = null
    /**
     * Shared by the recursive retries of sendSevenDaysStepCountToServer; reset on success, when
     * retries run out, or when no delay is available.
     */
    private var retrySendCount: Int = 0

    /**
     * Goals that have already triggered a server send today; cleared in memory when lastDate
     * changes.
     */
    private var notifiedSteps: ArrayList<Float> = ArrayList<Float>()
    private var lastDate: String? = null

    lateinit var accountRepository: HealthRepository
    lateinit var missionRepository: MissionDataSource

    final override fun onBind(intent: Intent?): IBinder? { return null }

    /**
     * Builds the mission key, for example goal 8000.0 and status "50" give "8000.0_50_" followed
     * by today's formatDateYMD string. The date suffix lets getNotificationIcon keep only today's
     * keys.
     */
    fun buildKey(stepGoal: String, stepStatus: String): String {
        val nowZoned = ZonedDateTime.now()
        val nowdate = formatDateYMD(nowZoned)
        return "$stepGoal${SEPARATOR}$stepStatus${SEPARATOR}$nowdate"
    }

    // リモート設定から歩数送信設定を取得し、取得できない場合は既定値を返す
    fun getStepSendInfo(): AppInfo.StepSendInfo {
        val remoteConfig = Firebase.remoteConfig
        // Unknown JSON fields are tolerated, so new Remote Config fields do not break decoding.
        val json = Json { ignoreUnknownKeys = true }
        // Fallback when the key is missing, malformed or has no stepSendInfo.
        var stepSendInfo = AppInfo.StepSendInfo(1, "00:00:00", "00:59:59")
        try {
            val appInfoJson = remoteConfig.getString(AppInfo.KEY)
            val remoteStepSendInfo = json.decodeFromString<AppInfo>(appInfoJson).stepSendInfo
            if (remoteStepSendInfo != null) {
                stepSendInfo = remoteStepSendInfo
            }
        } catch (e: Exception) {
            AppLog.log(e, AppLog.Level.WARN)
        }
        return stepSendInfo
    }

    /**
     * A non-null findStepsBefore value is returned as is. Otherwise the result is the larger of
     * the sum of all stored records and (largest record in the current hour plus saveStepRecords'
     * count). Example: records 1000, 500 and 2000, with the 2000 one stamped at this hour, and
     * saveStepRecords giving 1800: max(3500, 3800) = 3800.
     */
    suspend fun calcLocalStepCount(): Long {
        val localProfiles = stepCountRepository.fetchAllStepRecords()
        val zoned = ZonedDateTime.now()
        val now = toTokyoTime(zoned)
        val lastProfile = stepCountRepository.findStepsBefore(now)
        if (lastProfile != null) {
            return lastProfile
        }
        var sumSteps: Long = 0
        for (item in localProfiles) {
            sumSteps += item.stepCount
        }
        var lastStepWithTruncateToNowHourSum: Long = 0
        if (localProfiles.isNotEmpty()) {
            val filteredList =
                localProfiles.filter { it.measuredAt.toEpochSecond() == truncateToHour(now).toEpochSecond() }
            if (filteredList.isNotEmpty()) {
                lastStepWithTruncateToNowHourSum =
                    filteredList.maxOf { item -> item.stepCount }
            }
        }
        return maxOf(
            sumSteps,
            lastStepWithTruncateToNowHourSum + (stepCountRepository.saveStepRecords()?.stepCount
                ?: 0L)
        )
    }

    /**
     * Low importance, no sound, a zero vibration pattern and no badge keep the always-on step
     * notification quiet; showStepNotification posts to this channel ID.
     */
    fun createStepChannel() {
        val channelId = getString(R.string.step_notification_channel_id)
        val channelName = getString(R.string.notification_category_step)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
            setShowBadge(false)
            setSound(null, null)
            vibrationPattern = longArrayOf(0)
        }
        manager.createNotificationChannel(channel)
    }

    /**
     * Hardware bitmaps are disabled so the bitmap can be passed to setLargeIcon. A failed load
     * yields a non-success result, and the cast then throws; getNotificationIcon catches this.
     */
    suspend fun getBitmapFromResId(resId: Int): Bitmap {
        val loader = ImageLoader.Builder(this).build()
        val request = ImageRequest.Builder(this)
            .data(resId)
            .allowHardware(false)
            .build()
        val result = loader.execute(request)
        val drawable = (result as SuccessResult).drawable
        val bitmap = (drawable as BitmapDrawable).bitmap
        return bitmap
    }

    /**
     * Same as getBitmapFromResId but fetched from a URL, with a new ImageLoader on every call.
     */
    suspend fun getBitmapFromUrl(url: String): Bitmap {
        val loader = ImageLoader.Builder(this).build()
        val request = ImageRequest.Builder(this)
            .data(url)
            .allowHardware(false)
            .build()
        val result = loader.execute(request)
        val drawable = (result as SuccessResult).drawable
        return (drawable as BitmapDrawable).bitmap
    }

    suspend fun getNotificationIcon(
        stepGoal: String,
        iconUrl: String?,
        stepMission: String
    ): Bitmap {
        // Keys without today's date are dropped, so the stored list only grows within one day.
        val stepMissionStatusList = stepCountRepository.getIgnoredApps()
            .filter { it.contains(formatDateYMD(ZonedDateTime.now())) }
            .toMutableList()
        // The key is saved before the icon loads, so the notification counts as sent even if
        // loading fails.
        stepMissionStatusList.add(stepMission)
        AppLog.d("set stepMissionStatusList : ${stepMissionStatusList.toList()}")
        stepCountRepository.setIgnoredApps(stepMissionStatusList.toList())
        try {
            AppLog.d("getNotificationIcon iconUrl : ${iconUrl}")
            // A configured iconUrl takes priority, and only the two bundled names avoid a network
            // fetch.
            if (iconUrl != null) {
                if (iconUrl == ICON_100_NAME)
                    return getBitmapFromResId(R.drawable.ic_poinco_100)
                else if (iconUrl == ICON_50_NAME)
                    return getBitmapFromResId(R.drawable.ic_poinco_50)
                else
                    return getBitmapFromUrl(iconUrl)
            } else {
                // Without an iconUrl, the achievement status picks a bundled icon, falling back to
                // the launcher icon.
                when (stepGoal) {
                    ACHIEVE_100_KEY -> return getBitmapFromResId(R.drawable.ic_poinco_100)

                    ACHIEVE_50_KEY -> return getBitmapFromResId(R.drawable.ic_poinco_50)

                    else -> return getBitmapFromResId(R.mipmap.ic_round_launcher)
                }
            }
        } catch (e: Exception) {
            // Any load or cast failure falls back to decoding the same bundled choice
            // synchronously, keyed by stepGoal.
            AppLog.d("getNotificationIcon catch Exception: ${e.message}")
            val defaultIcon = when (stepGoal) {
                ACHIEVE_100_KEY -> BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.ic_poinco_100
                )

                ACHIEVE_50_KEY -> BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.ic_poinco_50
                )

                else -> BitmapFactory.decodeResource(
                    this.resources,
                    R.mipmap.ic_round_launcher
                )
            }
            return defaultIcon
        }
    }

    /**
     * Does nothing unless both goals and count are present. For each goal below the count, it
     * notifies the highest content threshold reached; for each goal met, it notifies the first
     * content entry. Each goal and status pair is announced at most once a day.
     */
    suspend fun handleStepMissionNotification(stepGoal: List<Float>?, currentStep: Long?) {
        AppLog.d("handleStepMissionNotification stepGoal: $stepGoal, currentStep: $currentStep")
        if (stepGoal != null && currentStep != null) {
            // The mission channel is recreated on every call before showMissionNotification posts
            // to it.
            val channelId = getString(R.string.step_mission_notification_channel_id)
            val channelName =
                getString(R.string.notification_category_step_mission)
            val manager =
                this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
                setShowBadge(false)
            }
            manager.createNotificationChannel(channel)
            var stepNoticeContent: List<StepNoticeContent>? = null
            val now = ZonedDateTime.now()
            val availableContents =
                stepCountRepository.getSettings()
                    .filter {
                        var isCheck = false
                        // Bounds and today's date are compared as integers built from
                        // DateFormats.monthDayCompactFormatter. A period matches only if start <= today <= end, and a
                        // blank or non-numeric bound never matches.
                        if (it.startDate != null && it.endDate != null) {
                            val start = it.startDate!!.toIntOrNull()
                            val end = it.endDate!!.toIntOrNull()
                            if (start != null && end != null) {
                                val currentMd =
                                    now.format(DateFormats.monthDayCompactFormatter)
                                        .toIntOrNull()
                                if (currentMd != null) {
                                    isCheck = start <= currentMd && currentMd <= end
                                }
                            }
                        }
                        isCheck
                    }

            // Configured texts are used only when exactly one period matches and it has contents;
            // zero or several matches, or empty contents, fall back to the defaults, so the list
            // is never empty below.
            if (availableContents.count() == 1) {
                if (availableContents.firstOrNull()?.contents.isNullOrEmpty()) stepNoticeContent = null
                else stepNoticeContent = availableContents.firstOrNull()?.contents
            }
            if (stepNoticeContent == null) {
                // The 100 entry comes first on purpose: the inner loop stops at the first
                // threshold met, and reached goals use index 0.
                stepNoticeContent = listOf(
                    StepNoticeContent(
                        ACHIEVE_100_KEY,
                        this.getString(R.string.notification_msg_step_mission_achieve_100),
                        ICON_100_NAME,
                    ),
                    StepNoticeContent(
                        ACHIEVE_50_KEY,
                        this.getString(R.string.notification_msg_step_mission_achieve_50),
                        ICON_50_NAME,
                    ),
                )
            }
            // Read once, so keys saved while this loop runs are not in this list.
            val ltStepMissionStatusList = stepCountRepository.getIgnoredApps()

            for (goalStep in stepGoal) {
                if (currentStep < goalStep) {
                    // Example: 4000 steps toward 8000 gives 50.0; the "100" entry fails, the "50"
                    // entry matches and the key "8000.0_50_<date>" is checked.
                    val currentStepPercent = currentStep * 100.0 / goalStep
                    for (content in stepNoticeContent) {
                        // An entry whose percentage isn't numeric is skipped rather than failing
                        // the loop.
                        val stepAchievePercent = content.achievePercent.toDoubleOrNull() ?: continue
                        AppLog.d("check stepNoticeContent status: $currentStepPercent, stepAchievePercent: $stepAchievePercent")
                        if (currentStepPercent >= stepAchievePercent) {
                            val missionStatus = buildKey(goalStep.toString(), content.achievePercent)
                            // ミッションステータス保存済のステータスではない場合、新規の通知として送る
                            if (!ltStepMissionStatusList.contains(missionStatus)) {
                                val icon = getNotificationIcon(
                                    content.achievePercent,
                                    content.iconUrl,
                                    missionStatus
                                )
                                showMissionNotification(
                                    content.text,
                                    missionStatus,
                                    icon
                                )
                            }
                            // The loop stops at the first threshold met even when it was already
                            // notified, so lower thresholds are never announced after a higher
                            // one.
                            break
                        }
                    }
                } else {
                    // A reached goal always uses the first entry, which in the defaults is the 100
                    // percent text.
                    val content = stepNoticeContent[0]
                    val missionStatus = buildKey(goalStep.toString(), content.achievePercent)
                    // ミッションステータス保存済のステータスではない場合、新規の通知として送る
                    if (!ltStepMissionStatusList.contains(missionStatus)) {
                        val icon = getNotificationIcon(
                            content.achievePercent,
                            content.iconUrl,
                            missionStatus
                        )
                        showMissionNotification(
                            content.text,
                            missionStatus,
                            icon
                        )
                    }
                }
            }
        }
    }

    /**
     * Order matters: the ongoing notification is updated first, then mission notifications, then
     * the date reset, then the per-goal server sends.
     */
    suspend fun handleStepNotification() {
        val stepGoal = missionRepository.getStepGoals()?.toMutableList()
        val localStepCount = calcLocalStepCount()
        val aggregateStepCount =
            stepCountRepository.fetchAggregateStepCount()?.stepCount

        AppLog.d("handleStepNotification stepGoal: $stepGoal, localStepCount: $localStepCount, aggregateStepCount: $aggregateStepCount")
        // A missing aggregate counts as zero, so the local figure still applies.
        val currentStepCount = maxOf(localStepCount, aggregateStepCount ?: 0L)
        val formattedCurrentStepCount = formatLong(currentStepCount)
        if (stepGoal.isNullOrEmpty()) {
            val noStepDefault = this.getString(R.string.label_no_data_double)
            updateStepNotificationState(noStepDefault, formattedCurrentStepCount)
        } else {
            // Goals are scanned in stored order. Example: goals [5000, 8000] with 6000 steps shows
            // 8000; with 9000 steps every goal is met and the last one, 8000, is shown.
            val nextGoalStep = stepGoal.firstOrNull { currentStepCount < it }
            if (nextGoalStep != null) {
                updateStepNotificationState(
                    formatInt(nextGoalStep.toInt()),
                    formattedCurrentStepCount
                )
            } else {
                updateStepNotificationState(
                    formatInt(stepGoal.last().toInt()),
                    formattedCurrentStepCount
                )
            }
        }

        if (accountRepository.isLoggedIn) handleStepMissionNotification(
            stepGoal,
            currentStepCount
        )

        // 日付の更新だけをまず処理
        val currentDate = ZonedDateTime.now()
        val formattedDate = formatDateYMD(currentDate)
        // The first call of a new day resets the record of which goals triggered a send.
        if (lastDate != formattedDate) {
            notifiedSteps = ArrayList()
            lastDate = formattedDate
        }
        stepGoal ?: return
        for (goalStep in stepGoal) {
            // Each goal reached triggers one send per day per service instance, passing the goal
            // so progress is saved on success.
            if (currentStepCount >= goalStep && !notifiedSteps.contains(goalStep)) {
                notifiedSteps.add(goalStep)
                sendSevenDaysStepCountToServer(goalStep = goalStep)
            }
        }

    }

    /**
     * Picks a send time tomorrow with Gaussian jitter. The mean is the midpoint of from and to and
     * the deviation a sixth of their span, which puts about 99.7% of draws inside the window. The
     * delay is measured from now to tomorrow's start plus the offset, plus 6000 ms.
     */
    fun scheduleStepSend(serviceMode: String) {
        val config = getStepSendInfo()
        val zoned = ZonedDateTime.now()
        val currentTime = zoned.toInstant().toEpochMilli()
        val from = config.getSendTimeFrom()
        val to = config.getSendTimeTo()
        val mean = (from + to) / 2.0
        val stddev = (to - from) / 6.0
        // Seeding with the current millisecond gives different devices and calls different
        // offsets.
        val offset = Random(currentTime).run {
            val value = (mean + stddev * nextGaussian()).toLong()
            value
        }
        val timeLater = zoned.plusDays(1)
        val startOfDay = startOfDay(timeLater).toInstant().toEpochMilli()
        var desiredTime = startOfDay + offset - currentTime + 6000
        scheduleWorker(
            this@BaseService,
            serviceMode,
            desiredTime
        )
        // Turns the relative delay back into an absolute instant, used only for the log line.
        desiredTime += currentTime
        val next = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(desiredTime),
            ZoneId.systemDefault()
        )
        AppLog.d("register step send process time:${formatDateTime(next)}")
    }

    // 期間を指定してサーバーにステップカウントを送信する
    suspend fun sendSevenDaysStepCountToServer(
        retryDelay: Long = 0,
        goalStep: Float? = null,
        isCrossDay: Boolean = false
    ) {
        // Start of the day seven days ago through the end of today, or of yesterday when
        // isCrossDay is set. On error it calls itself after a delay from getStepCountAt. With a
        // retry limit of 2: first error makes count 1 and retries, second makes count 2 and
        // retries, third finds 2 >= 2 and stops.
        delay(retryDelay)
        val now = ZonedDateTime.now()
        val fromDate = startOfDay(now.minusDays(7))
        val toDate = endOfDay(now.minusDays(if (isCrossDay) 1 else 0))
        val resultResponse =
            stepCountRepository.fetchStepSummary(fromDate, toDate, null)
        when (resultResponse) {
            is ApiResult.Success -> {
                retrySendCount = 0
                missionRepository.saveMissions(resultResponse.value.successMissions)
                goalStep?.let {
                    missionRepository.setProgress(it)
                }
                return
            }

            is ApiResult.Error -> {
                val config = getStepSendInfo()
                val count = this.retrySendCount
                // A missing or negative setting becomes 1; zero means no retry.
                var maxCount = config.retrySendTimes ?: 1
                if (maxCount < 0) {
                    maxCount = 1
                }
                AppLog.d("getRetrySendTimes: $maxCount")
                if (count >= maxCount) {
                    retrySendCount = 0
                    return
                }
                retrySendCount = retrySendCount + 1
                // Retry delays are looked up by attempt number, and a missing entry ends the
                // retries.
                val delay = stepCountRepository.getStepCountAt(retrySendCount)
                if (delay != null) {
                    sendSevenDaysStepCountToServer(delay, goalStep, isCrossDay)
                } else {
                    retrySendCount = 0
                }
            }

            else -> {}
        }
    }

    /**
     * Cancels every job tagged with this ID; an empty ID cancels nothing.
     */
    fun cancelWorker(workId: String) {
        if (workId.isNotEmpty()) {
            val workManager = WorkManager.getInstance(this)
            workManager.cancelAllWorkByTag(workId)
            AppLog.d("cancel worker:$workId")
        }
    }

    fun enqueueWorker(
        context: Context,
        inputData: Data,
        workId: String,
        delay: Long
    ) {
        val workManager = WorkManager.getInstance(context)
        // Canceling by the same tag first means a new schedule replaces any pending job of that
        // kind.
        cancelWorker(workId)
        val service = OneTimeWorkRequest.Builder(ServiceWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .addTag(workId)
            .setInputData(inputData)
        workManager.enqueue(service.build())

        AppLog.d("enqueue worker actionType:$workId timer set [${delay}]ms")
    }

    /**
     * The worker name is both the job's input under SERVICE_ACTION and its tag, so each mode keeps
     * at most one pending job.
     */
    fun scheduleWorker(context: Context, worker: String, delay: Long) {
        val inputData = Data.Builder()
            .putString(KEY_SERVICE_TYPE, worker)
            .build()
        enqueueWorker(context, inputData, worker, delay)
    }

    fun showMissionNotification(
        text: String,
        stepMissionStatus: String,
        notificationIcon: Bitmap,
    ) {
        AppLog.d("showMissionNotification text: $text, stepMissionStatus: $stepMissionStatus")
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Request code 0 with FLAG_UPDATE_CURRENT means this and the ongoing notification share
        // one PendingIntent that opens SplashActivity.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, SplashActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(
            this,
            getString(R.string.step_mission_notification_channel_id)
        )
            .setContentTitle(
                getString(R.string.notification_title_normal)
            )
            .setContentText(text) // 通知のメイン文字
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setLargeIcon(notificationIcon)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setShowWhen(true)
            .build()

        // Only the latest mission notification stays visible under this ID.
        manager.notify(MISSION_NOTIFICATION_ID, notification)
    }

    fun restoreNotification() {
        // The stored state is "goal_current_time" as written by updateStepNotificationState; any
        // other number of parts shows placeholders with the current time.
        val currentStepStatus = stepCountRepository.getStepNotificationState()?.split(SEPARATOR)
        if (currentStepStatus.isNullOrEmpty() || currentStepStatus.size != 3) {
            val noStepDefault = this.getString(R.string.label_no_data_double)
            showStepNotification(
                noStepDefault,
                noStepDefault,
                formatTime(ZonedDateTime.now())
            )
            return
        }
        showStepNotification(
            currentStepStatus.getOrNull(0) ?: this.getString(R.string.label_no_data_double),
            currentStepStatus.getOrNull(1) ?: this.getString(R.string.label_no_data_double),
            currentStepStatus.getOrNull(2) ?: formatTime(ZonedDateTime.now())
        )
    }

    fun showStepNotification(
        currentGoalStep: String,
        currentStep: String,
        updateStatusTime: String
    ) {
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, SplashActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        try {
            val notification = NotificationCompat.Builder(
                this,
                this.getString(R.string.step_notification_channel_id)
            )
                .setContentTitle(
                    this.getString(
                        R.string.notification_title_today_step_goal,
                        currentGoalStep
                    )
                )
                .setContentText(
                    this.getString(
                        R.string.notification_msg_current_step,
                        currentStep,
                        updateStatusTime
                    )
                )
                .setSubText(this.getString(R.string.notification_msg_step_count))
                .setSmallIcon(R.drawable.ic_notification_small) // ステータスバーのアイコン
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.ic_round_launcher
                    )
                ) // 通知のアイコン
                .setShowWhen(false)
                .setContentIntent(pendingIntent)
                .setSound(null)
                .setVibrate(longArrayOf(0))
                .setAutoCancel(false)
                .build()

            // Each call reposts under the same ID, updating the existing foreground notification
            // in place; failures are only logged.
            startForeground(FOREGROUND_NOTIFICATION_ID, notification) // foregroundで動作
        } catch (e: Exception) {
            AppLog.e(e)
        }
    }

    fun updateStepNotificationState(currentGoalStep: String, currentStep: String) {
        val updateStatusTime = formatTime(ZonedDateTime.now())
        // Example: goal "8,000" and step "6,000" are stored as "8,000_6,000_" plus the time; a
        // repeat with the same pair leaves both the stored time and the notification unchanged.
        if (currentGoalStep + currentStep != lastStepStatus) {
            lastStepStatus = currentGoalStep + currentStep
            stepCountRepository.setStepNotificationState(
                listOf(
                    currentGoalStep,
                    currentStep,
                    updateStatusTime
                ).joinToString(
                    SEPARATOR
                )
            )
            AppLog.d("updateStepNotificationState stepGoal: $currentGoalStep, currentStep: $currentStep")
            showStepNotification(currentGoalStep, currentStep, updateStatusTime)
        }
    }
}
