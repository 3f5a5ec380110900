package com.ixvano.android.dhealthcare.service

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.util.SparseArray
import android.util.SparseIntArray
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job
import base.BaseService
import com.ixvano.android.dhealthcare.receiver.ActivityRecognitionReceiver
import com.ixvano.android.dhealthcare.receiver.ScreenStatusReceiver
import app.alarm.DateUtils
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Random
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.data.config.AppInfo
import app.network.ApiResult
import app.mission2.BaseResponse
import pn.t_2
import pn.y_2
import app.repository.HealthDataSource as VitalRepository
import app.analytics2.AppLog
import app.analytics2.StressLogFiles as LogFileUtil

class StressService : BaseService() {

    /**
     * Repository used to upload the zip files
     */
    lateinit var vitalRepository: VitalRepository

    private var screenStatusReceiver: ScreenStatusReceiver? = null

    private lateinit var stressUploadInfo: AppInfo.StressUploadInfo

    /**
     * Dispatchers.Default keeps file compression and uploads off the main thread.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    companion object {

        /**
         * A flag used to check if the service is running.
         */
        @JvmStatic
        var isRunning: Boolean = false

        /**
         * An intent object for generating [StressService]
         *
         * @param context Context
         */
        fun intent(context: Context): Intent {
            return Intent(context, StressService::class.java)
        }

        /**
         * Starts the Stress Service
         *
         * @param context Context
         */
        fun startService(context: Context, intent: Intent) {
            // Failures of startForegroundService are logged here instead of reaching the caller.
            try {
                context.startForegroundService(intent)
            } catch (e: Exception) {
                AppLog.logException(e)
            }
        }

        /**
         * Fetch the values from remote config and return them as [AppInfo.StressUploadInfo]
         *
         * @return StressUploadInfo
         */
        fun getStressUploadInfo(): AppInfo.StressUploadInfo {
            // Falls back to the defaults below when the config is absent, cannot be parsed or has
            // no stressUploadInfo.
            val remoteConfig = Firebase.remoteConfig
            val json = Json {
                // Extra keys in the remote JSON are ignored instead of failing the decode.
                ignoreUnknownKeys = true
            }
            var uploadInfo: AppInfo.StressUploadInfo
            uploadInfo = AppInfo.StressUploadInfo(
                "00:00:00",
                "01:00:00",
                7,
                900,
                2
            )
            try {
                val appInfo = json.decodeFromString<AppInfo>(remoteConfig.c(AppInfo.KEY))
                if (appInfo.stressUploadInfo != null) {
                    uploadInfo = appInfo.stressUploadInfo
                }
            } catch (e: Exception) {
                AppLog.logException(e, AppLog.Level.WARN)
            }
            return uploadInfo
        }

        // These live in the companion object, so the counts outlast a single service instance but
        // not the process. The key is File.hashCode, which follows the path, so every upload of
        // the same path shares one count.
        private val retryCounts = SparseIntArray()
        private val retryActions = SparseArray<String>()

    }

    /**
     * Registers the alarm for the next upload
     */
    private fun registerUpload() {
        // Get time system now
        val now = ZonedDateTime.now()
        val currentTimeMillis = now.toInstant().toEpochMilli()

        // Specifies the start time of upload period（HH:mm:ss(24-hours format)）
        val uploadTimeFrom = stressUploadInfo.uploadTimeFrom
        var targetDate: ZonedDateTime = now
        // Check whether uploadTimeFrom is null or empty before trying to split
        if (!uploadTimeFrom.isNullOrEmpty()) {
            val times = uploadTimeFrom.split(":")

            // Check size to avoid IndexOutOfBounds
            if (times.size == 3) {
                targetDate = now.withHour(times[0].toInt())
                    .withMinute(times[1].toInt())
                    .withSecond(times[2].toInt())
                    .withNano(0)
            }
        }
        val updateTimeFromMillis = targetDate.toInstant().toEpochMilli()
        AppLog.log(
            "registerUpload currentTimeMillis: $currentTimeMillis, uploadTimeFromMillis: $updateTimeFromMillis"
        )
        val uploadTime: Long
        // If today's start time is still ahead, the upload goes into today's period; otherwise it
        // goes into tomorrow's. Example: with a start of 00:00:00 and a current time of 14:30, the
        // base is tomorrow 00:00 plus a random offset under one hour.
        if (currentTimeMillis < updateTimeFromMillis) {
            // Current time < UploadTimeFrom, count from TODAY's 00:00:00
            val today00000 = DateUtils.startOfDay(now)
            val iMillis: Long = today00000.toInstant().toEpochMilli()
            val fromOffsetMillis = stressUploadInfo.getUploadTimeFrom()
            uploadTime = iMillis + fromOffsetMillis
        } else {
            // Current time >= UploadTimeFrom, count from TOMORROW's 00:00:00
            val tomorrow00000 = DateUtils.startOfDay(now.plusDays(1))
            val iMillis: Long = tomorrow00000.toInstant().toEpochMilli()
            val fromOffsetMillis = stressUploadInfo.getUploadTimeFrom()
            uploadTime = iMillis + fromOffsetMillis
        }

        // Specifies the end time of upload period（HH:mm:ss(24-hours format)）
        val uploadTimeTo = stressUploadInfo.uploadTimeTo
        val safeUploadTimeTo =
            if (uploadTimeTo.isNullOrEmpty()) "01:00:00" else uploadTimeTo
        // Stays 0 when parsing fails or returns null, which makes calculatePeriod zero or
        // negative.
        var updateTimeToMillis: Long = 0L
        try {
            // dummy date as base
            val timeMillis: Date? =
                DateUtils.parseDateTime("1970/1/1 " + safeUploadTimeTo)
            updateTimeToMillis = if (timeMillis != null) {
                // The date part is fixed at 1970/1/1, so only the time of day counts. rawOffset
                // leaves out daylight saving time.
                timeMillis.time + TimeZone.getDefault().rawOffset
            } else {
                0L
            }
        } catch (e: Exception) {
            AppLog.logException(e)
        }

        AppLog.log(
            "getUploadTimeTo : " + uploadTimeTo + " " + updateTimeToMillis
        )
        val calculatePeriod: Long = updateTimeToMillis - stressUploadInfo.getUploadTimeFrom()

        // UploadTimeFrom(Specifies the start time of upload period) + delayMillis＝ upload plan date/time
        val delayMillis =
            (uploadTime + Random(currentTimeMillis).nextInt(calculatePeriod.toInt()) - currentTimeMillis)

        // Start registration of upload process data
        scheduleAlarm(this, "ACTION_UPLOAD", delayMillis)
        val futureTime = currentTimeMillis + delayMillis
        val uploadTimeDisplay = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(futureTime),
            ZoneId.systemDefault()
        )
        AppLog.log(
            "register upload process time:" + DateUtils.formatDateTime(uploadTimeDisplay)
        )
    }

    /**
     * Reupload function
     *
     * @param file compressed file
     */
    private fun retryUpload(file: File) {
        val currentCount = synchronized(retryActions) { retryCounts[file.hashCode(), 0] }
        var limit: Int = stressUploadInfo.retryUploadLimitTimes ?: 2
        if (limit < 0) {
            limit = 2
        }
        val retryCount = limit
        AppLog.log(
            "getRetryUploadLimitTimes: $retryCount"
        )

        // The count is checked before it is incremented. With the default limit of 2, at most two
        // retries are scheduled per file path. A negative configured limit falls back to 2.
        if (currentCount < retryCount) {
            val now = ZonedDateTime.now()
            val nowMillis = now.toInstant().toEpochMilli()

            var retryInterval =
                stressUploadInfo.retryUploadInterval ?: 900
            if (retryInterval < 0) {
                retryInterval = 900
            }
            AppLog.log(
                "getRetryUploadInterval: $retryInterval"
            )
            // The retry alarm always fires after five minutes, whatever retryInterval holds.
            scheduleAlarm(
                this,
                "ACTION_RETRY_UPLOAD",
                5 * 60 * 1000L,
                file.name
            )
            synchronized(retryActions) {
                retryCounts.put(file.hashCode(), retryCounts[file.hashCode(), 0] + 1)
                retryActions.put(file.hashCode(), "ACTION_RETRY_UPLOAD")
            }
        } else {
            synchronized(retryActions) { retryActions.remove(file.hashCode()) }
        }
    }

    // Start Activity Recognition
    private fun requestActivityUpdates() {
        AppLog.log("Start requesting activity updates")
        val intent = Intent(this, ActivityRecognitionReceiver::class.java)
        intent.action =
            "action_activity_recognition"
        val activityRecognitionClient = m8.c_2(this)
        // Without the permission this returns without any request, and the next five-minute tick
        // tries again.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // FLAG_MUTABLE lets the sender add its result extras to the broadcast.
        val flag =
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
        val pendingIntent =
            PendingIntent.getBroadcast(this, 0, intent, flag)
        activityRecognitionClient.e(pendingIntent)
    }

    /**
     * upload a zip file on the server.
     *
     * @param file zip
     */
    private suspend fun uploadZipFile(file: File) {
        AppLog.log("uploadZipFile start")
        if (!file.exists()) {
            AppLog.log(
                "zip file not found. path:" + file.absolutePath
            )
            cancelAlarm("ACTION_RETRY_UPLOAD")
            synchronized(retryActions) { retryActions.remove(file.hashCode()) }
            return
        }

        // length() == 0 is an error. It does not be upload.
        if (file.length() <= 0L) {
            AppLog.log(
                "invalid file size. path:" + file.absolutePath + " size:" + file.length()
            )
            cancelAlarm("ACTION_RETRY_UPLOAD")
            synchronized(retryActions) { retryActions.remove(file.hashCode()) }
            LogFileUtil.deleteFile(file)
            return
        }

        val mediaType = t_2.a_2.a("application/x-zip-compressed")
        val requestBody = y_2(file, mediaType)
        // The file name is quoted for the filename parameter of the header.
        val header = "filename=\"" + (file.name) + "\""

        val result = vitalRepository.submitRequest(header, requestBody)
        when (result) {
            is ApiResult.Success<*> -> {
                val resultCode = (result.value as? BaseResponse)?.resultCode
                // "100" deletes the zip. "090", "030" and ApiResult.Error schedule a retry. Any
                // other code keeps the file and leaves the retry state unchanged.
                when (resultCode) {
                    "100" -> {
                        AppLog.log(
                            "upload successfully."
                        )
                        cancelAlarm("ACTION_RETRY_UPLOAD")
                        synchronized(retryActions) { retryActions.remove(file.hashCode()) }
                        LogFileUtil.deleteFile(file)
                    }

                    "090" -> {
                        AppLog.log(
                            "Fail to upload.result code:"
                        )
                        cancelAlarm("ACTION_RETRY_UPLOAD")
                        retryUpload(file)
                    }

                    "030" -> {
                        AppLog.log(
                            "Fail to upload.result code:"
                        )
                        cancelAlarm("ACTION_RETRY_UPLOAD")
                        retryUpload(file)
                    }

                    else -> {
                        AppLog.log(
                            "Fail to upload."
                                    + "result code: " + resultCode
                        )
                    }
                }
            }

            is ApiResult.Error -> {
                cancelAlarm("ACTION_RETRY_UPLOAD")
                retryUpload(file)
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Called immediately when the service starts executing. This is where the main logic of the service is performed.
     */
    override fun onCreate() {
        super.onCreate()
        isRunning = true
        setUpService()
        startForegroundNotification()
        // Must be assigned before registerUpload below, because the lateinit property is read
        // there.
        stressUploadInfo = getStressUploadInfo()

        // Use ScreenStatusReceiver class to respond with a screen state change (screen on/off).
        screenStatusReceiver = ScreenStatusReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenStatusReceiver, intentFilter)

        // Start the Activity Recognition update request.
        requestActivityUpdates()

        // Log the battery level.
        logBatteryLevel()

        // Starts the five-minute cycle. Each ACTION_FIVE_MINUTES run schedules the next one.
        AppLog.log("ready for next five minutes.")
        val fiveMinutes = 5 * 60 * 1000L
        scheduleAlarm(this, "ACTION_FIVE_MINUTES", fiveMinutes)
        registerUpload()
    }

    /**
     * Perform resource cleanup when the service is destroyed.
     */
    override fun onDestroy() {
        AppLog.log(
            "StressService onDestroy"
        )
        isRunning = false
        // The receiver is only created in onCreate, so it is null if creation did not reach that
        // point.
        if (screenStatusReceiver != null) {
            // Unregister the screen status receiver.
            unregisterReceiver(screenStatusReceiver)
        }
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Called every time when an `Intent` is sent to `Context.startService` while the service is running.
     *
     * @param intent the latest sent to `Context.startService`. If the service has been restarted, the intent may be null.
     * @param flags Same as `Context.startService`
     * @param startId Same as `Context.startService`
     * @return `START_STICKY`
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.log(
            "StressService onStartCommand"
        )
        // Runs on every start command, including alarm deliveries, not just the first one.
        startForegroundNotification()
        if (intent != null && intent.hasExtra("SERVICE_ACTION")) {
            val action = intent.getStringExtra("SERVICE_ACTION")
            when (action) {
                "ACTION_UPLOAD" -> {
                    AppLog.log(
                        "ACTION_UPLOAD"
                    )

                    // Pending retries are cancelled before the next upload is registered.
                    if (synchronized(retryActions) { retryActions.size() } > 0) {
                        cancelAlarm("ACTION_RETRY_UPLOAD")
                    }

                    synchronized(retryActions) { retryActions.clear() }
                    // Register the alarm for the next upload
                    registerUpload()
                    /**
                     * Delete expired log files, then compress and upload
                     */
                    scope.launch {
                        AppLog.log(
                            "start compress and upload seven days"
                        )
                        val uploadDays = stressUploadInfo.getUploadDays()

                        // Delete expired files
                        // Delete data before 7 days (n=7 is variable prepared in Remote Config)
                        AppLog.log(
                            "deleteExpiredLogFile start"
                        )
                        // A name that is too short or has non-digit date characters throws inside
                        // the loop. The catch then ends the whole sweep, but compressAndUploadDays
                        // still runs afterwards.
                        try {
                            val logsDir =
                                File(LogFileUtil.getStressLogDir(this@StressService))
                            if (logsDir.exists() && logsDir.isDirectory) {
                                val files = logsDir.listFiles()
                                if (files != null) {
                                    for (file in files) {
                                        if (!file.exists()) {
                                            continue
                                        }
                                        val fileName = file.name
                                        AppLog.log(
                                            "deleteExpiredLogFile fileName : $fileName"
                                        )
                                        // The file includes the file type.
                                        val index =
                                            fileName.indexOf(".")
                                        if (index == -1) {
                                            continue
                                        }
                                        // The extension starts at the first dot, so a name such as
                                        // "x.log.gz" gives ".log.gz" and matches neither branch.
                                        val fileExtension = fileName.substring(index)

                                        // Calculates the expiration date.
                                        val yesterday =
                                            ZonedDateTime.now()
                                                .minusDays(uploadDays.toLong())
                                        val dateStr = DateUtils.formatDate(yesterday)
                                        AppLog.log(
                                            "expired date:" + dateStr
                                        )

                                        // Get the file creation date from the file name.
                                        if (fileExtension == ".log") {
                                            // The date (yyyyMMdd) follows a four-character prefix
                                            val logDate =
                                                fileName.substring(
                                                    4,
                                                    12
                                                )
                                            AppLog.log(
                                                "log file date:$logDate"
                                            )
                                            // Both values are compared as integers. This follows
                                            // date order only when both are fixed-width yyyyMMdd.
                                            // The comparison is strict, so a file dated exactly
                                            // uploadDays ago is kept.
                                            if (logDate.toInt() < dateStr.toInt()) {
                                                LogFileUtil
                                                    .deleteFile(file)
                                            }
                                        } else if (fileExtension == ".zip") {
                                            val logDate =
                                                fileName.substring(
                                                    0,
                                                    8
                                                )
                                            AppLog.log(
                                                "zip log file date:$logDate"
                                            )
                                            if (logDate.toInt() < dateStr.toInt()) {
                                                LogFileUtil
                                                    .deleteFile(file)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            AppLog.log(
                                "deleteExpiredLogFile error : " + e.message
                            )
                        }
                        AppLog.log(
                            "deleteExpiredLogFile end"
                        )
                        compressAndUploadDays()
                    }
                }

                "ACTION_RESET_UPLOAD_TIME" -> {
                    AppLog.log(
                        "ACTION_RESET_UPLOAD_TIME"
                    )
                    stressUploadInfo = getStressUploadInfo()
                    registerUpload()
                }

                "ACTION_FIVE_MINUTES" -> {
                    AppLog.log(
                        "ACTION_FIVE_MINUTES"
                    )
                    requestActivityUpdates()
                    logBatteryLevel()
                    AppLog.log("ready for next five minutes.")
                    val delay5m = 5L * 60 * 1000L
                    scheduleAlarm(this, "ACTION_FIVE_MINUTES", delay5m)
                }

                "ACTION_RETRY_UPLOAD" -> {
                    AppLog.log(
                        "ACTION_RETRY_UPLOAD"
                    )
                    scope.launch {
                        // The outer null check guarantees intent here. The name (the zip's, set
                        // by retryUpload) is appended without a separator, so the directory path
                        // must end with one.
                        val filePath =
                            LogFileUtil.getStressLogDir(this@StressService) + intent!!.getStringExtra(
                                "FILE_NAME"
                            )
                        val zipFile = File(filePath)
                        if (zipFile.exists()) {
                            uploadZipFile(zipFile)
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
        // After a restart the intent may be null, and then no action runs until the next alarm or
        // start.
        return START_STICKY
    }

    private suspend fun compressAndUpload(targetDate: String) {
        AppLog.log(
            "compressAndUpload date : $targetDate"
        )

        // Get the log files collected on the target date
        var targetFileList = LogFileUtil
            .getLogFilesByDate(this, targetDate)
        // Exactly three files make a complete day. One or two are filled up first. With none, no
        // filling happens and only a leftover zip is uploaded.
        if (targetFileList.size in 1..2) {
            targetFileList =
                LogFileUtil.ensureLogFiles(this, targetFileList)
        }

        // Get the zip file already saved for the target date
        val oldZipFile = LogFileUtil.getZipFileByDate(this, targetDate)

        // Create a file name to compress the zip file on the target date
        val zipFileName = File(
            LogFileUtil.getStressLogDir(this) +
                    LogFileUtil.makeZipFileName(targetDate)
        )
        AppLog.log(
            "compressAndUpload files size : " + targetFileList.size
        )

        // If all logs of the target date have been collected, they are compressed and uploaded
        if (targetFileList.size == 3) {
            AppLog.log(
                "start compress and upload"
            )
            // Check if Zip is saved and delete it if it is
            LogFileUtil.deleteFile(oldZipFile)
            // The zip takes the name made above (each made name holds the time it was made).
            val result = LogFileUtil.compressFiles(
                LogFileUtil.getStressLogDir(this),
                zipFileName.name, targetFileList
            )
            // The source logs are deleted only after compression succeeds. On failure they stay
            // for the next run and nothing is uploaded.
            if (result) {
                // Delete the compressed logs
                for (gzipFile in targetFileList) {
                    AppLog.log(
                        "compressAndUpload file name : " + gzipFile.name
                    )
                    LogFileUtil
                        .deleteFile(gzipFile)
                }
                AppLog.log(
                    "compressAndUpload zipFile name : " + zipFileName.name
                )
                uploadZipFile(zipFileName)
            }
        } else {
            // If there is a zip file left over for the date, it is uploaded
            if (oldZipFile != null && oldZipFile.exists()) {
                AppLog.log(
                    "compressAndUpload oldZipFile name : " + oldZipFile.name
                )
                uploadZipFile(oldZipFile)
            }
        }
    }

    /**
     * This is the one that actually uploads based on the number of days set.
     */
    private suspend fun compressAndUploadDays() {
        val uploadDays = stressUploadInfo.getUploadDays()
        val zonedDateTime: ZonedDateTime

        // Check file zip from the specified date to the previous date
        zonedDateTime = ZonedDateTime.now()
        // Walks from the oldest day to yesterday and never includes today. Example: with
        // uploadDays 7, it covers the days 7 through 1 before today. A value of zero or less means
        // no days are handled.
        for (i in uploadDays downTo 1) {
            val targetDate = zonedDateTime.minusDays(i.toLong())
            val dateStr = DateUtils.formatDate(targetDate)
            compressAndUpload(dateStr)
        }
    }

    /**
     * Output battery capacity to Log
     */
    private fun logBatteryLevel() {
        // "batterymanager" is the value of Context.BATTERY_SERVICE.
        val bm = getSystemService("batterymanager") as BatteryManager
        val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val timestamp =
            LocalDateTime.now()
        AppLog.log(
            "now battery: " + DateUtils.formatDateTime(timestamp) + "\t" + batLevel
        )
        val logFileWriterCache = LogFileUtil.makeLogFileName(
            "105"
        )
        val timestampForStorage =
            LocalDateTime.now()
        LogFileUtil.writeLogFile(
            this, logFileWriterCache,
            DateUtils.formatDateTime(timestampForStorage) + "\t" + batLevel
        )
    }
}
