package app.webview

import android.content.Context

/**
 * The Hilt base of CardHelpDialogFragment (what Hilt generates as its Hilt_ class): injects the
 * sheet from the fragment component once, when it first attaches.
 */
abstract class HiltCardHelpSheetFragment : BaseWebViewBottomSheetDialogFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectOnce()
    }

    override fun injectOnce() {
        if (!injected) {
            injected = true
            (generatedComponent() as CardHelpDialogInjector).injectCardHelpDialogFragment(this as CardHelpDialogFragment)
        }
    }
}
