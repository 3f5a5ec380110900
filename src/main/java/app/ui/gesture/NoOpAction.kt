/*
 * Stateless action that does nothing, used as the tap action for toasts.
 */
package app.ui.gesture

import com.ixvano.android.dhealthcare.ui.toast.CustomToastInterface

object NoOpAction : () -> Unit {
    override fun invoke() {
        try {  } catch (t: CustomToastInterface.addCustomToastView.`1`.Exception) {  }
    }
}
