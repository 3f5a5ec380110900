/*
 * Serves three callback roles for in-app messaging and event storage. As an Rx function, it either
 * rebuilds a stored impression list without given campaigns (kind 1) or increments a rate-limit
 * counter and stores it in a limits map (any other kind). As a critical section, it passes a batch
 * of events to the event store, and as a task listener, it finishes a processed intent. owner is
 * the object acted on, and data carries the extra argument each role needs.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader$Exception;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient$ParseException;
import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter$ArrayOutOfBoundsException;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit$IOException;
import com.google.firebase.inappmessaging.internal.RateLimiterClient$ArrayOutOfBoundsException;
import com.google.firebase.messaging.EnhancedIntentService$ArrayOutOfBoundsException;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList$NullPointerException;

import io.reactivex.functions.Function;

import impressions.Impression;
import impressions.ImpressionList;

import inappmessaging.ImpressionStore;
import inappmessaging.RateCounter;
import inappmessaging.RateLimitState;
import inappmessaging.RateLimiter;

import java.util.HashSet;
import java.util.Iterator;

import messages.LimitSpec;

import messaging.IntentProcessingService;

import sync.Clock;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Zentraler Router für Callbacks/Listener (löst lambdas).
 * Diese Klasse vereint mehrere callback-ähnliche Interfaces in einer
 * Implementierung und delegiert je nach Konstruktor-Flag intern.
 */
public final class ImpressionLimitHandler implements Clock.CriticalSection, Function, OnCompleteListener {
	public final int kind;
	public final Object owner;
	public final Object data;

	/**
	 * Arguments arrive as owner, kind, data, a different order from CallbackRouter's (kind,
	 * payload).
	 */
	public ImpressionLimitHandler(Object owner, int kind, Object param3) {
		super();
		this.kind = kind;
		this.owner = owner;
		this.data = param3;
	}

	@Override
	public final Object apply(Object p1) {
		Object v0_1 = null;
		Object v0 = this.owner;
		switch (this.kind) {
			case 1: {
				ImpressionStore v1_2 = (ImpressionStore) v0;
				// data holds the campaign IDs whose impressions are to be dropped.
				HashSet v2_2 = (HashSet) this.data;
				ImpressionList v3_1 = (ImpressionList) p1;
				ImpressionList v0_6 = ImpressionStore.EMPTY_IMPRESSIONS;
				v1_2.getClass();
				try {
					androidx.activity.s_2.k0("Existing impressions: " + v3_1.toString());
					com.google.protobuf.u_2.a_2 v0_7 = ImpressionList.newBuilder();
					Iterator v1_4 = v3_1.getImpressionsList().iterator();

					while (v1_4.hasNext()) {
						Impression v3_2 = (Impression) v1_4.next();
						// Only impressions whose campaign is not in the set are copied; for
						// campaigns A, B and C with set {B}, the new list keeps A and C.
						if (!v2_2.contains(v3_2.getCampaignId())) {
							v0_7.getClass();
							try {
								v0_7.u();
								ImpressionList.addImpression(v3_2, (ImpressionList) v0_7.B);
							} catch (CampaignImpressionList$NullPointerException v3_3) {
							}
						}
					}

					com.google.protobuf.u_2 v2_3 = (ImpressionList) v0_7.s();
					androidx.activity.s_2.k0("New cleared impression list: " + v2_3.toString());
					// Writes the new list, and once the write completes, ImpressionStoreTask kind
					// 2 caches it in the store; the resulting completable is returned, or null if
					// storage throws ParseException.
					v0_1 = v1_2.storage.write(v2_3).doOnComplete(new ImpressionStoreTask(v1_2, 2, v2_3));
				} catch (ImpressionStorageClient$ParseException v0_8) {
				}

				return v0_1;
			}
			default: {
				RateLimitState v1 = (RateLimitState) v0;
				LimitSpec v2 = (LimitSpec) this.data;
				RateCounter v0_2 = (RateCounter) p1;
				RateLimitState v2_1 = RateLimiter.EMPTY_LIMITS;
				RateCounter v0_3 = null;
				try {
					// Copies the incoming counter and replaces its value with the old value plus
					// one, so 4 becomes 5; the other fields are kept from the copy.
					com.google.protobuf.u_2.a_2 v3 = RateCounter.newBuilder(v0_2);
					v3.getClass();
					try {
						v3.u();
						RateCounter.clearValue((RateCounter) v3.B);
					} catch (RateLimitProto$Counter$ArrayOutOfBoundsException v4) {
						v3 = null;
					}

					long v4 = v0_2.getValue() + 1L;
					v3.getClass();
					try {
						v3.u();
						RateCounter.setValue((RateCounter) v3.B, v4);
					} catch (RateLimitProto$Counter$ArrayOutOfBoundsException v5) {
						v3 = null;
					}

					v0_3 = (RateCounter) v3.s();
				} catch (RateLimiterClient$ArrayOutOfBoundsException v0_4) {
				}

				try {
					// The updated counter goes into a copy of the limits under the spec's limiter
					// key, replacing any counter already there.
					com.google.protobuf.u_2.a_2 v0_5 = RateLimitState.newBuilder(v1);
					String v6 = v2.getLimiterKey();
					v0_5.getClass();
					try {
						// These getClass calls throw NullPointerException when the key or the
						// rebuilt counter is null.
						v6.getClass();
						v0_3.getClass();
						v0_5.u();
						RateLimitState.getMutableLimits((RateLimitState) v0_5.B).put(v6, v0_3);
					} catch (RateLimitProto$RateLimit$IOException v1_1) {
						v0_5 = null;
					}

					v0_1 = (RateLimitState) v0_5.s();
				} catch (RateLimiterClient$ArrayOutOfBoundsException v0_4) {
				}

				return v0_1;
			}
		}
	}

	@Override
	public final Object execute() {
		// Hands the events in data to the event store's recordSuccess inside the critical section
		// and returns null.
		PerfApiRecorder v0 = (PerfApiRecorder) owner;
		Iterable v1 = (Iterable) data;
		v0.getClass();
		try {
			v0.eventStore.recordSuccess(v1);
		} catch (Uploader$Exception v1_1) {
		}

		return null;
	}

	@Override
	public final void onComplete(Task p1) {
		// Finishes the intent once its processing task completes, regardless of whether the task
		// succeeded.
		IntentProcessingService v0 = (IntentProcessingService) owner;
		Intent v1 = (Intent) data;
		int v2 = IntentProcessingService.FLAGS;
		v0.getClass();
		try {
			v0.finishIntent(v1);
		} catch (EnhancedIntentService$ArrayOutOfBoundsException v0_1) {
		}
	}
}
