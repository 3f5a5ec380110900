/*
 * Reacts to Firebase Remote Config real-time updates for the MainActivity. onUpdate logs the
 * changed key names, then for each of six known keys present in the update calls
 * activity.remoteConfig.a() again and attaches a per-key completion listener built around the
 * activity; keys are checked independently, so several changed keys attach several listeners.
 * onError logs the failure at WARN level.
 */
package com.ixvano.android.dhealthcare.ui

import androidx.fragment.app.a1_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import app.analytics2.AppLog as AppLogger
import app.callbacks.CallbackAdapter
import app.callbacks.CallbackRouter
import app.keyboard.input.DispatchingCallback
import listeners.IndexedTaskListener
import safelist.SafeListOnSuccess

class RemoteConfigListener(private val activity: MainActivity) : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        AppLogger.i("Updated keys: " + configUpdate.updatedKeys)
        val updatedKeys = configUpdate.updatedKeys
        if (updatedKeys.contains("maintenance_info")) {
            // The cast checks only that CallbackAdapter implements OnCompleteListener, failing
            // with ClassCastException otherwise; the Boolean type argument is not checked at
            // runtime.
            activity.remoteConfig.a().addOnCompleteListener(
                CallbackAdapter(5, activity) as OnCompleteListener<Boolean>
            )
        }
        if (updatedKeys.contains("update_info")) {
            activity.remoteConfig.a().addOnCompleteListener(
                a1_2(7, activity)
            )
        }
        if (updatedKeys.contains("push_info")) {
            activity.remoteConfig.a().addOnCompleteListener(
                CallbackRouter(8, activity) as OnCompleteListener<Boolean>
            )
        }
        if (updatedKeys.contains("home_back_info")) {
            activity.remoteConfig.a().addOnCompleteListener(
                IndexedTaskListener(6)
            )
        }
        if (updatedKeys.contains("app_info")) {
            activity.remoteConfig.a().addOnCompleteListener(
                DispatchingCallback(7, activity) as OnCompleteListener<Boolean>
            )
        }
        if (updatedKeys.contains("safe_list")) {
            activity.remoteConfig.a().addOnCompleteListener(
                SafeListOnSuccess(activity)
            )
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        // A MainActivityOnResume2NullPointerException from logging is dropped so the error
        // callback returns normally.
        try {
            AppLogger.log(error, AppLogger.LogLevel.WARN)
        }catch (e:MainActivityOnResume2NullPointerException){
        }
    }
}
