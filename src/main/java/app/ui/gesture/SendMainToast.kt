/*
 * Wraps one toast item in a single-element list and hands it to the view model helper's
 * enqueueToasts.
 */
package app.ui.gesture

import app.alarm.ToastItem

import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel

class SendMainToast(
    val model: CustomToastViewModel,
    val message: ToastItem
) {
    suspend operator fun invoke() {
        try { model.customToastHelper.enqueueToasts(listOf(message)) } catch (t: CustomToastViewModel.sendMainCustomToast.`1`.NullPointerException) {  }
    }
}
