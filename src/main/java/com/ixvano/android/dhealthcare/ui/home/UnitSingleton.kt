/*
 * Shared no-op callback for any place that needs a Function0<Unit>.
 */
package com.ixvano.android.dhealthcare.ui.home

/**
 * 何もしないコールバック
 */
internal object UnitSingleton : Function0<Unit> {
    override fun invoke() {
        // do nothing
    }
}
