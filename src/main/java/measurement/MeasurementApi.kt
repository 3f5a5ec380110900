/*
 * Exposes the platform's android.adservices.measurement operations as suspend functions.
 * SystemMeasurementApi looks up the MeasurementManager system service. For each operation it
 * converts app-side request data into framework request objects through the companion builders,
 * then suspends in suspendCancellableCoroutine, passing s_2.r(continuation) as the callback.
 * Runnable::run as the executor runs the callback on whichever thread delivers it. Four of the six
 * overrides catch MeasurementManagerException, while getMeasurementApiStatus and
 * registerWebTrigger let it reach the caller.
 */
package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceParams
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerParams
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent

import androidx.activity.s_2
import androidx.privacysandbox.ads.adservices.measurement.`MeasurementManager$Exception` as MeasurementManagerException

import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi {
    companion object {}

    abstract suspend fun deleteRegistrations(request: DeletionRequestData)

    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent)

    abstract suspend fun registerTrigger(uri: Uri)

    abstract suspend fun registerWebSource(request: WebSourceRequest)

    abstract suspend fun registerWebTrigger(request: WebTriggerRequest)

    class SystemMeasurementApi(context: Context) : MeasurementApi() {
        // The !! makes construction throw when the service lookup returns null.
        val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

        companion object {
            /**
             * Copies every DeletionRequestData field onto the builder one to one, with no defaults
             * added here.
             */
            @JvmStatic
            fun buildDeletionRequest(request: DeletionRequestData): DeletionRequest =
                DeletionRequest.Builder()
                    .setDeletionMode(request.deletionMode)
                    .setMatchBehavior(request.matchBehavior)
                    .setStart(request.start)
                    .setEnd(request.end)
                    .setDomainUris(request.domainUris)
                    .setOriginUris(request.originUris)
                    .build()

            /**
             * The source params list and the top-origin URI are the builder's required constructor
             * arguments; the input event and destinations are set afterwards.
             */
            @JvmStatic
            fun buildWebSourceRequest(request: WebSourceRequest): WebSourceRegistrationRequest =
                WebSourceRegistrationRequest.Builder(
                    request.webSourceParams.map {
                        // Each app-side param becomes a platform WebSourceParams carrying its
                        // registration URI and debug-key flag.
                        WebSourceParams.Builder(it.registrationUri).setDebugKeyAllowed(it.debugKeyAllowed).build()
                    },
                    request.topOriginUri
                )
                    .setInputEvent(request.inputEvent)
                    .setAppDestination(request.appDestination)
                    .setWebDestination(request.webDestination)
                    .setVerifiedDestination(request.verifiedDestination)
                    .build()

            /**
             * Only the trigger params and the destination are passed, and no optional fields are
             * set.
             */
            @JvmStatic
            fun buildWebTriggerRequest(request: WebTriggerRequest): WebTriggerRegistrationRequest =
                WebTriggerRegistrationRequest.Builder(
                    request.webTriggerParams.map {
                        WebTriggerParams.Builder(it.registrationUri).setDebugKeyAllowed(it.debugKeyAllowed).build()
                    },
                    request.destination
                ).build()
        }

        override suspend fun deleteRegistrations(deletionRequest: DeletionRequestData) {
            try {
                // The resumed value is typed Any and discarded; only normal completion or an
                // exception matters.
                suspendCancellableCoroutine<Any> { continuation ->
                    manager.deleteRegistrations(
                        /* deletionRequest = */ buildDeletionRequest(deletionRequest),
                        /* executor = */ Runnable::run,
                        /* callback = */ s_2.r(continuation)
                    )
                }
            } catch (e: MeasurementManagerException) {  }
        }

        override suspend fun getMeasurementApiStatus(): Int {
            // The Int delivered to the continuation is returned unchanged, and no exception is
            // caught here.
            return suspendCancellableCoroutine<Int> { continuation ->
                manager.getMeasurementApiStatus(Runnable::run, s_2.r(continuation))
            }
        }

        override suspend fun registerSource(uri: Uri, event: InputEvent) {
            // A MeasurementManagerException ends the call silently, as it does in
            // deleteRegistrations.
            try { suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(uri, event, Runnable::run, s_2.r(continuation))
            }
            } catch (t: MeasurementManagerException) {}
        }

        override suspend fun registerTrigger(uri: Uri) {
            // Same pattern as registerSource, without an input event.
            try { suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(uri, Runnable::run, s_2.r(continuation))
            }
            } catch (t: MeasurementManagerException) {}
        }

        override suspend fun registerWebSource(request: WebSourceRequest) {
            // The request is built before the platform call, so a builder failure is thrown before
            // any suspension.
            try {
                suspendCancellableCoroutine<Any> { continuation ->
                    manager.registerWebSource(
                        /* webSourceParams = */ buildWebSourceRequest(request),
                        /* executor = */ Runnable::run,
                        /* callback = */ s_2.r(continuation)
                    )
                }
            } catch (e: MeasurementManagerException) {  }
        }

        override suspend fun registerWebTrigger(request: WebTriggerRequest) {
            // There is no catch here, so a MeasurementManagerException propagates to the caller.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerWebTrigger(
                    /* webTriggerParams = */ buildWebTriggerRequest(request),
                    /* executor = */ Runnable::run,
                    /* callback = */ s_2.r(continuation)
                )
            }
        }
    }
}
