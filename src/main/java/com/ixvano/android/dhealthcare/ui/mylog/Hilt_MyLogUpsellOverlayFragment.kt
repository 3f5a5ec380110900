package com.ixvano.android.dhealthcare.ui.mylog

import android.content.Context
import app.di.ActivityRetainedComponentBase
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment

/**
 * The Hilt base of MyLogUpsellOverlayFragment (what Hilt generates as its Hilt_ class): injects the
 * overlay from the fragment component once, when it first attaches.
 */
abstract class Hilt_MyLogUpsellOverlayFragment : BaseWebViewFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectOnce()
    }

    override fun injectOnce() {
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityRetainedComponentBase)
                .injectMyLogUpsellOverlayFragment(this as MyLogUpsellOverlayFragment)
        }
    }
}
