package app.result

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands [result] to the listener registered for [requestKey] on [fragment]'s fragment manager. */
fun sendResult(result: Bundle, fragment: Fragment, requestKey: String) {
    fragment.parentFragmentManager.setFragmentResult(requestKey, result)
}
