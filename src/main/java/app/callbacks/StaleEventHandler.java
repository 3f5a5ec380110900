/*
 * Records dropped events per key inside a critical section, and as an Rx predicate, keeps only
 * rate-limit counters still within their time to live.
 */
package app.callbacks;

import io.reactivex.functions.Predicate;

import inappmessaging.RateCounter;
import inappmessaging.RateLimitState;
import inappmessaging.RateLimiter;

import java.util.Iterator;
import java.util.Map;

import messages.LimitSpec;

import metrics.DroppedEvent;

import sync.Clock;

/**
 * Diese Klasse vereint mehrere callback-ähnliche Interfaces in einer
 * Implementierung.
 */
public final class StaleEventHandler implements Clock.CriticalSection, Predicate {
	public final Object owner;
	public final Object context;

	public StaleEventHandler(Object owner, Object param2) {
		super();
		this.owner = owner;
		this.context = param2;
	}

	@Override
	public final Object execute() {
		PerfApiRecorder v0 = (PerfApiRecorder) owner;
		Map v1 = (Map) context;
		v0.getClass();
		Iterator v1_1 = v1.entrySet().iterator();
		while (v1_1.hasNext()) {
			Map.Entry v2 = (Map.Entry) v1_1.next();
			// Each entry maps a key to a count, which is widened to long and recorded as dropped
			// with reason INVALID_PAYLOD.
			long v4 = ((Integer) v2.getValue()).intValue();
			DroppedEvent.Reason v3 = DroppedEvent.Reason.INVALID_PAYLOD;
			String v2_1 = (String) v2.getKey();
			v0.metricsStore.recordDropped(v4, v3, v2_1);
		}

		return null;
	}

	@Override
	public final boolean test(Object p1) {
		RateLimiter v0 = (RateLimiter) owner;
		LimitSpec v1 = (LimitSpec) context;
		RateCounter v2 = (RateCounter) p1;
		// With now 10000, start 4000 and TTL 5000, the age of 6000 exceeds the TTL, so the result
		// is false; an age exactly equal to the TTL still counts as live.
		RateLimitState v0_1 = RateLimiter.EMPTY_LIMITS;
		// true, solange der Zähler noch nicht abgelaufen ist
		boolean v0_2 = v0.clock.now() - v2.getStartTimeEpoch() > v1.getTimeToLiveMillis()? false: true;
		return v0_2;
	}
}
