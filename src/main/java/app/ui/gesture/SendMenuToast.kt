/*
 * Works like SendMainToast, but passes the single-item list to enqueueUrgentToasts instead of
 * enqueueToasts.
 */
package app.ui.gesture

import app.alarm.ToastItem

import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel

class SendMenuToast(
    val model: CustomToastViewModel,
    val message: ToastItem
) {
    suspend operator fun invoke() {
        try { model.customToastHelper.enqueueUrgentToasts(listOf(message)) } catch (t: CustomToastViewModel.sendMenuCustomToast.`1`.NullPointerException) {  }
    }
}
