/*
 * Swipe-up action for a toast: it calls the host's attachToWindow with the stored context, which
 * in ToastHost's default hides and removes every toast.
 */
package app.ui.gesture

import android.content.Context

import com.ixvano.android.dhealthcare.ui.toast.CustomToastInterface

class HideToastAction(
    val host: ToastHost,
    val context: Context
) : () -> Unit {
    override fun invoke() {
        try { host.attachToWindow(context) } catch (t: CustomToastInterface.addCustomToastView.gestureListener.`1`.NullPointerException) {  }
        try {  } catch (t: CustomToastInterface.addCustomToastView.gestureListener.`1`.NullPointerException) {  }
    }
}
