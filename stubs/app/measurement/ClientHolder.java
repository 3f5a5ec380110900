// Stand-in for the client side of Google Play services measurement (renamed here
// app.measurement.ClientHolder), which no registry serves: it keeps the events, user properties,
// conditional user properties and consent that the app hands to measurement, in memory, and logs
// each one.
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * value, host and measurement are the same measurement under the names callers use.
 */
public class ClientHolder {
    public final AppMeasurementImpl value;
    public final AppMeasurementImpl host;
    public final AppMeasurementImpl measurement;
    /** The app instance id, once one has been read from the service. */
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    private ConsentSettings consent = ConsentSettings.UNINITIALIZED;
    private long consentTime;
    private int consentSession;
    private boolean initialized;

    public ClientHolder(AppMeasurementImpl measurement) {
        this.value = measurement;
        this.host = measurement;
        this.measurement = measurement;
    }

    /** Marks the client ready; a second call throws. */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    /** Throws IllegalStateException until initialize() has run. */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Logs an event from the app. */
    public final void logEvent(String origin, String name, Bundle params) {
        logEventInternal(origin, name, params, true, true, System.currentTimeMillis());
    }

    /** Keeps the event with its origin and time; returns nothing to the caller. */
    public final synchronized void logEventInternal(String origin, String name, Bundle params, boolean fromApp, boolean checkRules, long timestamp) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("timestamp", timestamp);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        this.events.add(event);
        this.value.getLogger().verbose.log(name, origin, "Logging event");
    }

    /** The number of events logged so far. */
    public final synchronized long getEventCount() {
        return this.events.size();
    }

    /**
     * Stores a conditional user property under its "name"; its "value" becomes the user property
     * of that name at once, as the stand-in has no trigger events to wait for.
     */
    public final synchronized void setConditionalUserProperty(Bundle property, long creationTimestamp) {
        Bundle stored = new Bundle(property);
        stored.putLong("creation_timestamp", creationTimestamp);
        String name = stored.getString("name");
        this.conditionalProperties.put(name, stored);
        this.userProperties.put(name, stored.get("value"));
        this.value.getLogger().verbose.logWithValue("Setting conditional user property", name);
    }

    /** The stored conditional properties of origin (any when null) whose names start with namePrefix. */
    public final synchronized ArrayList<Bundle> getConditionalUserProperties(String origin, String namePrefix) {
        ArrayList<Bundle> result = new ArrayList<>();
        for (Bundle property : this.conditionalProperties.values()) {
            String name = property.getString("name");
            if (origin != null && !origin.equals(property.getString("origin"))) {
                continue;
            }
            if (namePrefix != null && !namePrefix.isEmpty() && (name == null || !name.startsWith(namePrefix))) {
                continue;
            }
            result.add(new Bundle(property));
        }
        return result;
    }

    /**
     * The user properties whose names start with namePrefix (all when empty). Names starting with
     * "_" are internal and come only when includeInternal is set.
     */
    public final synchronized Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : this.userProperties.entrySet()) {
            String name = entry.getKey();
            if (name == null || (!includeInternal && name.startsWith("_"))) {
                continue;
            }
            if (namePrefix != null && !namePrefix.isEmpty() && !name.startsWith(namePrefix)) {
                continue;
            }
            result.put(name, entry.getValue());
        }
        return result;
    }

    public final synchronized void applyConsent(ConsentSettings settings) {
        this.consent = settings;
    }

    /** Records when the consent last changed. */
    public final synchronized void updateConsentState(boolean fromService, long time) {
        this.consentTime = time;
    }

    /** Records the session the consent change belongs to and logs it. */
    public static void processConsentChange(ClientHolder holder, ConsentSettings settings, int sessionNumber, long durationMs, boolean persist, boolean foreground) {
        synchronized (holder) {
            holder.consentSession = sessionNumber;
        }
        holder.value.getLogger().verbose.logWithValue("Setting consent", settings);
    }

    /**
     * When storage that was granted before is now denied, the kept events and user properties
     * are dropped.
     */
    public static void compareConsent(ClientHolder holder, ConsentSettings settings, ConsentSettings previous) {
        if (previous != null && settings.isDeniedIn(previous, ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE)) {
            synchronized (holder) {
                holder.events.clear();
                holder.userProperties.clear();
                holder.conditionalProperties.clear();
            }
            holder.value.getLogger().info.log("Consent denied; analytics data reset");
        }
    }
}
