/*
 * Service that is also a LifecycleOwner. Each Service callback first notifies a
 * ServiceLifecycleDispatcher and then calls super, and lifecycle is read from that dispatcher, so
 * observers receive each event before the platform handler runs.
 */
package androidx.lifecycle

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class LifecycleService : Service(), LifecycleOwner {
    private val dispatcher = ServiceLifecycleDispatcher(this)

    final override val lifecycle: Lifecycle
        get() = dispatcher.lifecycle

    /**
     * Binding is reported to the dispatcher, but no binder is ever returned. Because the method is
     * final, subclasses cannot supply one.
     */
    final override fun onBind(intent: Intent): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        return null
    }

    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    final override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}
