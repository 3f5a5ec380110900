/*
 * Long-press action for a toast: it calls the host's onDismissed, which is empty by default so
 * hosts can pause timed toasts.
 */
package app.ui.gesture

import com.ixvano.android.dhealthcare.ui.toast.CustomToastInterface

class RemoveToastAction(val host: ToastHost) : () -> Unit {
    override fun invoke() {
        try { host.onDismissed() } catch (t: CustomToastInterface.addCustomToastView.gestureListener.`2`.NullPointerException) {  }
        try {  } catch (t: CustomToastInterface.addCustomToastView.gestureListener.`2`.NullPointerException) {  }
    }
}
