package com.ixvano.android.dhealthcare.ui.toast

/**
 * Holds the pseudo-exception of the custom toast view (the view itself is app.ui.gesture.ToastView).
 * It is unchecked and carries no message or cause; ToastView only catches it around its setters.
 */
class CustomToastView {
    class IOException : RuntimeException()
}
