/*
 * A callback whose invoke does nothing; instance holds one shared copy.
 */
package app.analytics2

/**
 * アラートダイアログの既定のコールバック
 */
class AlertDialogAction2 : Function0<Unit> {
    companion object {
        val instance = AlertDialogAction2()
    }

    override fun invoke() {
        // Do nothing
    }
}
