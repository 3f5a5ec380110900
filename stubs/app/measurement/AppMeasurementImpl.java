// Stand-in for the central object of Google Play services measurement (renamed here
// app.measurement.AppMeasurementImpl), which no registry serves: it ties together the app's
// context, clock, flags, log, client and service client that the measurement classes reach
// through it.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.v0_2;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class AppMeasurementImpl {
    public final Context context;
    public final Clock clock = DefaultClock.getInstance();
    public final Config config = new Config();
    /** How many components have been made for this measurement. */
    public int componentCount;
    /** How many of those components have been initialized. */
    public final AtomicInteger initializedCount = new AtomicInteger();
    /** A log tag set in place of the logger's own; none is set here. */
    public String logTagOverride;
    private final MeasurementLogger logger = new MeasurementLogger();
    private final EventHandler eventHandler = new EventHandler();
    private final ScreenTracker eventTracker = new ScreenTracker();
    private final MeasurementScheduler scheduler = new MeasurementScheduler(this);
    private final ClientHolder clientHolder;
    private final ServiceManager serviceManager;
    private Preferences preferences;
    private boolean initialized;
    private Identity identity;
    /** Source of nextValue(): starts at a random point and counts up. */
    private final AtomicLong values = new AtomicLong(new Random().nextLong());
    /** The settings the measurement was started with. */
    public Bundle startSettings;

    public AppMeasurementImpl(Context context) {
        this.context = context;
        this.clientHolder = new ClientHolder(this);
        this.serviceManager = new ServiceManager(this);
    }

    /** Marks the measurement initialized with config; a second call throws. */
    public static void initialize(AppMeasurementImpl measurement, InitConfig config) {
        if (measurement.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        measurement.initialized = true;
        measurement.logger.info.log("App measurement initialized");
    }

    /** Starts measuring with the given settings; they are kept for the components to read. */
    public final void start(Bundle settings) {
        this.startSettings = settings;
        this.logger.verbose.log("App measurement started");
    }

    /** The app's identity, read from its resources on first use. */
    public final synchronized Identity getIdentity() {
        if (this.identity == null) {
            this.identity = new Identity(this.context);
        }
        return this.identity;
    }

    public final MeasurementLogger getLogger() {
        return this.logger;
    }

    public final MeasurementLogger logger() {
        return this.logger;
    }

    public final EventHandler getEventHandler() {
        return this.eventHandler;
    }

    /** Answers callers' receivers (the same handler as getEventHandler()). */
    public final EventHandler getReplyHelper() {
        return this.eventHandler;
    }

    /** The next value of a sequence that counts up from a random start; no two calls repeat. */
    public final long nextValue() {
        return this.values.incrementAndGet();
    }

    /** Events logged for a receiver go through the service client. */
    public final ServiceManager getEventLogger() {
        return this.serviceManager;
    }

    public final ClientHolder getClientHolder() {
        return this.clientHolder;
    }

    /** The client counts the events it has logged. */
    public final ClientHolder getEventCounter() {
        return this.clientHolder;
    }

    public final ServiceManager getServiceManager() {
        return this.serviceManager;
    }

    public final ScreenTracker getEventTracker() {
        return this.eventTracker;
    }

    public final MeasurementScheduler getScheduler() {
        return this.scheduler;
    }

    /** The measurement's stored settings, opened on first use. */
    public final synchronized Preferences preferences() {
        if (this.preferences == null) {
            this.preferences = new Preferences(this.context.getSharedPreferences("app.measurement.prefs", Context.MODE_PRIVATE));
        }
        return this.preferences;
    }

    /** There is no deferred deep link service here: the attempt is only logged. */
    public final void retrieveDeferredDeepLink() {
        this.logger.info.log("Deferred Deep Link service not available");
    }

    /** Reads flags; the app id picks no per-app override in the stand-in. */
    public static final class Config {
        public String getValue(String appId, Flag flag) {
            Object value = flag.get(null);
            return value == null ? null : String.valueOf(value);
        }

        public boolean isEnabled(String appId, Flag flag) {
            return Boolean.TRUE.equals(flag.get(null));
        }
    }

    /** The screen being shown, once one is reported. */
    public static final class ScreenTracker {
        public volatile TimedEvent currentEvent;
    }

    /** Hands results back to callers' receivers. */
    public final class EventHandler {
        /** A receiver that fails remotely is logged and skipped. */
        public void deliver(v0_2 callback, Bundle bundle) {
            try {
                callback.P1(bundle);
            } catch (RemoteException e) {
                logger.warning.logWithValue("Error returning bundle value to wrapper", e);
            }
        }

        /** Replies with one long under the key "r". */
        public void reply(v0_2 callback, long value) {
            Bundle bundle = new Bundle();
            bundle.putLong("r", value);
            deliver(callback, bundle);
        }

        /** Replies with one string under the key "r". */
        public void reply(v0_2 callback, String value) {
            Bundle bundle = new Bundle();
            bundle.putString("r", value);
            deliver(callback, bundle);
        }

        /** Replies with one byte array under the key "r". */
        public void reply(v0_2 callback, byte[] value) {
            Bundle bundle = new Bundle();
            bundle.putByteArray("r", value);
            deliver(callback, bundle);
        }
    }

    /** Settings kept in the measurement's shared preferences. */
    public static final class Preferences implements PreferenceHost {
        private final SharedPreferences sharedPreferences;
        /** Whether the deferred deep link has been fetched. */
        public final BooleanSetting deepLinkRetrieved = new BooleanSetting(this, "deep_link_retrieved");
        /** How many times fetching the deferred deep link was tried. */
        public final LongSetting deepLinkRetryCount = new LongSetting(this, "deep_link_retry_count");

        Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        @Override
        public SharedPreferences getPreferences() {
            return this.sharedPreferences;
        }
    }

    /** One boolean preference, false until set. */
    public static final class BooleanSetting {
        private final PreferenceHost owner;
        private final String key;

        BooleanSetting(PreferenceHost owner, String key) {
            this.owner = owner;
            this.key = key;
        }

        public boolean get() {
            return this.owner.getPreferences().getBoolean(this.key, false);
        }

        public void set(boolean value) {
            this.owner.getPreferences().edit().putBoolean(this.key, value).apply();
        }
    }

    /** One long preference, 0 until set. */
    public static final class LongSetting {
        private final PreferenceHost owner;
        private final String key;

        LongSetting(PreferenceHost owner, String key) {
            this.owner = owner;
            this.key = key;
        }

        public long get() {
            return this.owner.getPreferences().getLong(this.key, 0L);
        }

        public void set(long value) {
            this.owner.getPreferences().edit().putLong(this.key, value).apply();
        }
    }

    /** The app's ids: the app id is the app's google_app_id string resource, null without one. */
    public static final class Identity {
        private final String appId;

        Identity(Context context) {
            int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
            this.appId = id == 0 ? null : context.getString(id);
        }

        public String getAppId() {
            return this.appId;
        }
    }
}
