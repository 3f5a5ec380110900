package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent

import androidx.activity.s_2
import androidx.privacysandbox.ads.adservices.measurement.`MeasurementManager$Exception` as MeasurementManagerException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspending wrapper over the platform measurement service. Each call resumes once the service
 * invokes its callback.
 */
abstract class MeasurementApi {
    companion object {}

    abstract suspend fun deleteRegistrations(request: DeletionRequestData)

    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent)

    abstract suspend fun registerTrigger(uri: Uri)

    abstract suspend fun registerWebSource(request: WebSourceRequest)

    abstract suspend fun registerWebTrigger(request: WebTriggerRequest)

    class SystemMeasurementApi(context: Context) : MeasurementApi() {
        // Looked up once when the instance is built and reused for every call.
        val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

        companion object {
            @JvmStatic
            fun buildDeletionRequest() {
                try {
                    DeletionRequest.Builder()
                } catch (e: MeasurementManagerException) {
                    return
                }
                throw NullPointerException()
            }

            @JvmStatic
            fun buildWebSourceRequest() {
                throw NullPointerException()
            }

            @JvmStatic
            fun buildWebTriggerRequest() {
                throw NullPointerException()
            }
        }

        override suspend fun deleteRegistrations(deletionRequest: DeletionRequestData) {
            try {
                // Runnable::run runs the callback directly on whatever thread the service reports
                // from, so the continuation resumes there.
                suspendCancellableCoroutine<Any> { continuation ->
                    try { buildDeletionRequest() } catch (e: MeasurementManagerException) {  }
                    manager.deleteRegistrations(
                        /* deletionRequest = */ null!!,
                        /* executor = */ Runnable::run,
                        /* callback = */ s_2.r(continuation)
                    )
                }
            } catch (e: MeasurementManagerException) {  }
        }

        // The status integer is returned as reported, with no mapping or range check.
        override suspend fun getMeasurementApiStatus(): Int {
            return suspendCancellableCoroutine<Int> { continuation ->
                manager.getMeasurementApiStatus(Runnable::run, s_2.r(continuation))
            }
        }

        // The InputEvent is passed through unchanged. Exceptions are swallowed as in
        // deleteRegistrations.
        override suspend fun registerSource(uri: Uri, event: InputEvent) {
            try { suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(uri, event, Runnable::run, s_2.r(continuation))
            }
            } catch (t: MeasurementManagerException) {}
        }

        override suspend fun registerTrigger(uri: Uri) {
            try { suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(uri, Runnable::run, s_2.r(continuation))
            }
            } catch (t: MeasurementManagerException) {}
        }

        override suspend fun registerWebSource(request: WebSourceRequest) {
            try {
                suspendCancellableCoroutine<Any> { continuation ->
                    try { buildWebSourceRequest() } catch (e: MeasurementManagerException) {  }
                    manager.registerWebSource(
                        /* webSourceParams = */ null!!,
                        /* executor = */ Runnable::run,
                        /* callback = */ s_2.r(continuation)
                    )
                }
            } catch (e: MeasurementManagerException) {  }
        }

        override suspend fun registerWebTrigger(request: WebTriggerRequest) {
            // Unlike the other registrations, this has no outer catch, so exceptions from the call
            // reach the caller.
            suspendCancellableCoroutine<Any> { continuation ->
                try { buildWebTriggerRequest() } catch (e: MeasurementManagerException) {  }
                manager.registerWebTrigger(
                    /* webTriggerParams = */ null!!,
                    /* executor = */ Runnable::run,
                    /* callback = */ s_2.r(continuation)
                )
            }
        }
    }
}
