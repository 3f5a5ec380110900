package com.ixvano.android.dhealthcare.ui.toast

/**
 * Holds the pseudo-exceptions of the custom toast host (its members now live in
 * app.ui.gesture.ToastHost). Each is unchecked and carries no message or cause; callers only catch
 * them around the toast gestures.
 */
class CustomToastInterface {
    class IOException : RuntimeException()

    class addCustomToastView {
        class `1` {
            class Exception : RuntimeException()
        }

        class gestureListener {
            class `1` {
                class NullPointerException : RuntimeException()
            }

            class `2` {
                class NullPointerException : RuntimeException()
            }
        }
    }
}
