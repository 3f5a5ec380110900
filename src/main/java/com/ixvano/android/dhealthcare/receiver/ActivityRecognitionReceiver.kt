/*
 * Handles activity-recognition broadcasts and appends the detected activity to a log file.
 * onReceive first runs the base class handler, then acts only on intents whose action is
 * "action_activity_recognition". It reads the first entry of the result's probable activities and
 * maps its type code to a readable label. Finally it writes one tab-separated line of timestamp,
 * numeric type and label to the file named by StressLogFiles.makeLogFileName("108").
 */
package com.ixvano.android.dhealthcare.receiver

import android.content.Context
import android.content.Intent
import app.alarm.DateUtils
import app.analytics2.StressLogFiles
import app.receiver.ActivityRecognitionReceiverBase
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import java.time.LocalDateTime

class ActivityRecognitionReceiver : ActivityRecognitionReceiverBase() {

    open class NullPointerException : RuntimeException()

    /**
     * The base handler runs before the sender check, so it also sees intents that this method
     * ignores.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // 送信元チェック
        if (context == null || intent == null || "action_activity_recognition" != intent.action) return

        if (ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult.extractResult(intent)?.let { result ->
                val activity = result.probableActivities[0] ?: return
                // Type codes not listed here get an empty label, but the numeric code is still
                // written to the log, so the entry keeps its type.
                val type = when (activity.type) {
                    DetectedActivity.IN_VEHICLE -> "In Vehicle"
                    DetectedActivity.ON_BICYCLE -> "On Bicycle"
                    DetectedActivity.ON_FOOT -> "On Foot"
                    DetectedActivity.RUNNING -> "Running"
                    DetectedActivity.WALKING -> "Walking"
                    DetectedActivity.STILL -> "Still"
                    DetectedActivity.TILTING -> "Tilting"
                    DetectedActivity.UNKNOWN -> "Unknown"
                    else -> ""
                }
                // ログファイルに保存
                StressLogFiles.writeLogFile(
                    context,
                    StressLogFiles.makeLogFileName("108"),
                    "${DateUtils.formatDateTime(LocalDateTime.now())}\t${activity.type}\t$type"
                )
            }
        }
    }

}
