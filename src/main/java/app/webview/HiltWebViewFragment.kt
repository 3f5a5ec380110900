package app.webview

import android.content.Context
import app.di.ActivityRetainedComponentBase
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import com.ixvano.android.dhealthcare.ui.webview.WebViewFragment

/**
 * The Hilt base of WebViewFragment (what Hilt generates as its Hilt_ class): injects the screen
 * from the fragment component once, when it first attaches.
 */
abstract class HiltWebViewFragment : BaseWebViewFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectOnce()
    }

    override fun injectOnce() {
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityRetainedComponentBase).injectWebViewFragment(this as WebViewFragment)
        }
    }
}
