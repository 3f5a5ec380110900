/*
 * Adapts one object, held in the mutable wrapped field, to several unrelated interfaces: keyframe
 * animation source, sync latency and error callbacks, a debug-log check, webview init success and
 * failure callbacks, and Firebase Analytics breadcrumb forwarding. Each method casts wrapped to
 * the type it needs, so only the methods matching what the constructor or setBreadcrumbReceiver
 * last stored can run. setBreadcrumbReceiver replaces wrapped, and onAnalyticsEvent then
 * serializes each event through buildEventJson and passes it to that receiver.
 */
package androidx.lifecycle

import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.work.impl.WorkDatabase
import app.measurement.AppMeasurementImpl
import sync.SyncRuntime
import sync.SyncSession
import ads.client.AdsRegistry
import signals.SignalGeneratorImpl
import signals.SignalEvents
import com.google.android.gms.internal.ads.e20
import com.google.android.gms.internal.ads.gq1
import com.google.android.gms.internal.ads.lh1
import com.google.android.gms.internal.ads.uj_2
import cb.d_2 as FirebaseLogger
import analytics.AnalyticsEventListener
import eb.a_2 as BreadcrumbReceiver
import breadcrumbs.BreadcrumbRegistrar
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation as SignalCollector
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation as MultiSignalCollector
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation as SingleSignalCollector
import com.airbnb.lottie.value.Keyframe as SignalItem
import com.airbnb.lottie.model.animatable.AnimatableValue as SignalCollectorSource
import org.json.JSONException
import org.json.JSONObject

class u_2(var wrapped: Any?) : SignalCollectorSource<PointF, PointF>, lh1, gq1, AnalyticsEventListener, BreadcrumbRegistrar {
    /**
     * Mode 6 leaves wrapped null. Any other value, for example 0, stores a new empty HashMap.
     */
    constructor(mode: Int) : this(if (mode != 6) HashMap<Any?, Any?>() else null)
    constructor(database: WorkDatabase) : this(database as Any?)
    constructor(measurement: AppMeasurementImpl) : this(measurement as Any?)

    /**
     * Called when a new Firebase Analytics event is received.
     *
     * @param name the name of the event.
     * @param params the parameters of the event.
     */
    override fun onAnalyticsEvent(params: Bundle, name: String) {
        // When wrapped holds no receiver (null), the event is dropped without any logging.
        val receiver = wrapped as BreadcrumbReceiver?
        if (receiver == null) {
            return
        }
        try {
            // JSONObject.put throws JSONException for values it rejects, such as a NaN Double
            // parameter. The event is then logged as unserializable and not forwarded.
            val data = buildEventJson(params, name)
            // The breadcrumb is the JSON text prefixed with the literal $A$: marker, for example
            // $A$:{"name":"x","parameters":{}}.
            receiver.onBreadcrumb("\$A\$:$data")
        } catch (e: JSONException) {
            FirebaseLogger.a.e("Unable to serialize Firebase Analytics event to breadcrumb.", null)
            return
        }
    }

    /**
     * Registers the receiver that collects breadcrumbs for Firebase Analytics events.
     *
     * @param receiver the receiver for breadcrumbs of Firebase Analytics events.
     */
    override fun setBreadcrumbReceiver(receiver: BreadcrumbReceiver) {
        // Overwrites whatever the constructor stored, so the keyframe, sync, measurement and
        // signal methods can no longer cast wrapped to their types.
        wrapped = receiver
        FirebaseLogger.a.b("Registered Firebase Analytics event receiver for breadcrumbs", null)
    }


    override fun isStatic(): Boolean {
        // True only for exactly one keyframe that is itself static. An empty list short-circuits
        // to false before indexing.
        return (wrapped as List<*>).size == 1 && ((wrapped as List<*>)[0] as SignalItem<*>).isStatic()
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAnimation(): SignalCollector<PointF, PointF> {
        // Chooses by the first keyframe alone, so the list needs at least one entry. A static
        // first keyframe selects MultiSignalCollector; otherwise SingleSignalCollector is used.
        return if (((wrapped as List<*>)[0] as SignalItem<*>).isStatic()) MultiSignalCollector(wrapped as List<SignalItem<PointF>?>) else SingleSignalCollector(wrapped as List<SignalItem<PointF>?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getKeyframes(): List<out SignalItem<PointF>?> {
        // Returns the stored list itself; the cast makes no copy.
        return wrapped as List<SignalItem<PointF>?>
    }

    /**
     * Elapsed time is the current wall clock minus startMillis. For example, start 1000 and now
     * 1250 records 250 ms, so startMillis must come from System.currentTimeMillis.
     */
    override fun e(code: Int, startMillis: Long) {
        (wrapped as SyncSession).metrics.recordLatency(code, System.currentTimeMillis() - startMillis)
    }

    /**
     * Uses the same elapsed-time computation as e, but records it as an error with the message and
     * two null arguments.
     */
    override fun i(code: Int, startMillis: Long, message: String?) {
        (wrapped as SyncSession).metrics.recordError(code, System.currentTimeMillis() - startMillis, null, null, message)
    }

    fun shouldLogDebug(): Boolean {
        // Debug logging applies only when no log tag override is set (null or empty) and the
        // logger's tag is loggable at DEBUG.
        return TextUtils.isEmpty((wrapped as AppMeasurementImpl).logTagOverride) && Log.isLoggable((wrapped as AppMeasurementImpl).getLogger().getLogTag(), Log.DEBUG)
    }

    override fun n(error: Throwable) {
        // The error is reported first, then an sgf event records the message and the attempt count
        // as read before any retry increments it.
        SyncRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error)
        SignalEvents.reportEvent((wrapped as SignalGeneratorImpl).reporter, (wrapped as SignalGeneratorImpl).reportConfig, "sgf", Pair("sgf_reason", error.message), Pair("sgi_rn", (wrapped as SignalGeneratorImpl).initAttempts.get().toString()))
        e20.e("Failed to initialize webview for loading SDKCore. ", error)
        // Retries only when the flag read with uj_2.y8 is true, the webview is not yet
        // initialized, and the attempt count is below the value read with uj_2.z8. Because
        // getAndIncrement runs last, it counts only when the earlier checks pass; with a limit of
        // 3, counts 0, 1 and 2 retry and 3 stops.
        if (AdsRegistry.getFlags().a(uj_2.y8) as Boolean && !(wrapped as SignalGeneratorImpl).webViewInitialized.get() && (wrapped as SignalGeneratorImpl).initAttempts.getAndIncrement() < AdsRegistry.getFlags().a(uj_2.z8) as Int) {
            (wrapped as SignalGeneratorImpl).initializeWebViewForSignalCollection()
        }
    }

    override fun g(result: Any?) {
        e20.b("Initialized webview successfully for SDKCore.")
        // The sgs event and the webViewInitialized flag are set only when the y8 flag is on;
        // otherwise webViewInitialized is left unchanged.
        if (AdsRegistry.getFlags().a(uj_2.y8) as Boolean) {
            with((wrapped as SignalGeneratorImpl)) {
                SignalEvents.reportEvent(this.reporter, this.reportConfig, "sgs", Pair<String, String>("sgi_rn", this.initAttempts.get().toString()))
                (wrapped as SignalGeneratorImpl).webViewInitialized.set(true)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(params: Bundle, name: String): String {
            // Each Bundle entry is copied under its own key into a nested parameters object. For
            // example, name "open" with id=5 gives {"name":"open","parameters":{"id":5}}.
            val data = JSONObject()
            val paramsObj = JSONObject()
            for (key in params.keySet()) {
                paramsObj.put(key, params[key])
            }
            data.put("name", name)
            data.put("parameters", paramsObj)
            return data.toString()
        }
    }
}
