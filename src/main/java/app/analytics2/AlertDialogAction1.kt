/*
 * A callback whose invoke does nothing; instance holds one shared copy.
 */
package app.analytics2

/**
 * アラートダイアログの既定のコールバック
 */
class AlertDialogAction1 : Function0<Unit> {
    companion object {
        val instance = AlertDialogAction1()
    }

    override fun invoke() {
        // Do nothing
    }
}
