package com.ixvano.android.dhealthcare.ui.start

import app.analytics2.AppLog
import app.data.config.UpdateInfo

/**
 * Applies the activated remote config's update_info to the start screen: the value is decoded
 * into [UpdateInfo] and handed to handleUpdateInfo, which compares the versions and shows or
 * dismisses the update dialogs. A value that does not decode is logged at WARN and changes
 * nothing. ignore4digits and isStart are taken as the caller passes them; the version checks of
 * handleUpdateInfo do not depend on them.
 */
fun checkForUpdates(activity: StartActivity, ignore4digits: Boolean, isStart: Boolean) {
    try {
        val updateInfo = activity.json.decodeFromString(
            UpdateInfo.serializer(),
            activity.remoteConfig.getString("update_info")
        )
        activity.handleUpdateInfo(updateInfo)
    } catch (e: Exception) {
        AppLog.log(e, AppLog.Level.WARN)
    }
}
