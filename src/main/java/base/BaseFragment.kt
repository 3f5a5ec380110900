package base

import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment

/**
 * Base of the menu setting and for-business web screens: a [BaseWebViewFragment] whose back label
 * (the name logged when the up button is tapped) can be set by the screen that opens it.
 */
abstract class BaseFragment : BaseWebViewFragment() {

    /** The Hilt base of each screen injects it here, once per instance. */
    open fun inject() {
    }

    /**
     * Sets the name logged for the up button.
     */
    open fun setBackScreenName(screenName: String) {
        setTitle2(screenName)
    }
}
