package app.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.ixvano.android.dhealthcare.service.MyFirebaseMessagingService
import hh.b_2

/**
 * Hilt base of MyFirebaseMessagingService: injects the service's fields from the application's
 * graph when the service is created, once.
 */
abstract class MyFirebaseMessagingServiceBase : FirebaseMessagingService() {
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            ((application as b_2).b() as MyFirebaseMessagingServiceEntryPoint)
                .injectMyFirebaseMessagingService(this as MyFirebaseMessagingService)
        }
        super.onCreate()
    }
}

/** Implemented by the application component; MyFirebaseMessagingServiceBase casts to it. */
interface MyFirebaseMessagingServiceEntryPoint {
    fun injectMyFirebaseMessagingService(service: MyFirebaseMessagingService)
}
