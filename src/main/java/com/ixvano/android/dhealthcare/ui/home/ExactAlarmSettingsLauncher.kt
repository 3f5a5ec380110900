/*
 * Opens the system settings screen for exact alarms by starting an Intent from the HomeFragment's
 * Activity.
 */
package com.ixvano.android.dhealthcare.ui.home

import android.content.Intent

/**
 * 端末設定（正確なアラーム）の画面を開くヘルパークラス
 */
class ExactAlarmSettingsLauncher(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // 正確なアラームの設定画面を開く
        try {
            // requireActivity throws when the fragment is detached; only
            // OnViewCreated13ArrayOutOfBoundsException is caught here, and it is ignored.
            fragment.requireActivity().startActivity(
                Intent(
                    android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                )
            )
        } catch (e: OnViewCreated13ArrayOutOfBoundsException) {
        }
    }
}
