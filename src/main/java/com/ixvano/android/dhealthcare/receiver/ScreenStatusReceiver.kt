/*
 * Appends one line per screen-off or screen-on broadcast to the stress log file whose name is
 * built from "102", each line being the formatted current time, a tab, and "off" or "on".
 */
package com.ixvano.android.dhealthcare.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alarm.DateUtils.formatDateTime
import app.analytics2.StressLogFiles
import java.time.LocalDateTime

/**
 * スクリーンのオンオフを受け取るレシーバークラス
 */
class ScreenStatusReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent, or any other action, writes nothing.
        context?.let { context ->
            intent?.let { intent ->
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        // The file name is rebuilt on every broadcast rather than cached in a
                        // field.
                        val logFilename = StressLogFiles.makeLogFileName("102")
                        val time = LocalDateTime.now()
                        StressLogFiles.writeLogFile(context = context, fileName = logFilename, content = "${formatDateTime(time)}\toff")
                    }
                    Intent.ACTION_SCREEN_ON -> {
                        val logFilename = StressLogFiles.makeLogFileName("102")
                        val time = LocalDateTime.now()
                        StressLogFiles.writeLogFile(context = context, fileName = logFilename, content = "${formatDateTime(time)}\ton")
                    }
                }
            }
        }
    }
}
