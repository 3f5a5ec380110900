/*
 * Base for video ads that also observe a lifecycle; onStateChanged only reads each event's name.
 */
package jp.ne.d2c.allox.infrastructure.platform.allox.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import oj.AdBase

abstract class AlloxVideoAd : AdBase(), LifecycleEventObserver {

    open class Exception : RuntimeException()

    /**
     * Marked final, so subclasses cannot add their own lifecycle handling here.
     */
    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            event.name
        } catch (e: Exception) {
            return
        }
    }
}
