package service

import android.app.Service
import hh.b_2

/**
 * Hilt base of the step services: injects the service's fields from the application's graph when
 * the service is created, once.
 */
abstract class Hilt_BaseService : Service() {
    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected open fun inject() {
        if (!injected) {
            injected = true
            ((application as b_2).b() as BaseServiceEntryPoint).injectBaseService(this as BaseService)
        }
    }
}

/** Implemented by the application component; Hilt_BaseService casts to it before injecting. */
interface BaseServiceEntryPoint {
    fun injectBaseService(service: BaseService)
}
