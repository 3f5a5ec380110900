// Stand-in for the ad-unit exposure timer of Google Play services measurement (renamed here
// app.measurement.MeasurementScheduler), which no registry serves: it notes when each ad unit
// begins and adds up how long each was shown.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public class MeasurementScheduler {
    public final AppMeasurementImpl measurement;
    private final Map<String, Long> started = new HashMap<>();
    private final Map<String, Long> exposure = new HashMap<>();

    public MeasurementScheduler(AppMeasurementImpl measurement) {
        this.measurement = measurement;
    }

    /** Notes the start time of adUnitId; a null or empty id is logged and ignored. */
    public final synchronized void beginAdUnit(String adUnitId, long elapsedRealtime) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            this.measurement.getLogger().error.log("Ad unit id must be a non-empty string");
            return;
        }
        if (!this.started.containsKey(adUnitId)) {
            this.started.put(adUnitId, elapsedRealtime);
        }
    }

    /** Adds the time since beginAdUnit to the ad unit's exposure; an unbegun unit is logged. */
    public final synchronized void endAdUnit(String adUnitId, long elapsedRealtime) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            this.measurement.getLogger().error.log("Ad unit id must be a non-empty string");
            return;
        }
        Long begin = this.started.remove(adUnitId);
        if (begin == null) {
            this.measurement.getLogger().error.logWithValue("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
            return;
        }
        Long total = this.exposure.get(adUnitId);
        this.exposure.put(adUnitId, (total == null ? 0L : total) + (elapsedRealtime - begin));
    }
}
