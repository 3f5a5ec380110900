/*
 * Bundles callbacks for event storage, in-app messaging and Remote Config fetching. Only apply
 * consults kind: 1 checks whether a transport context has stored events, and any other value
 * passes a campaigns response and the string in data to handleResponse. onSuccess sends an
 * impression analytics event, execute loads an event batch, then chains a config fetch, and run
 * caches a freshly written impression list. The other methods cast owner and data to fixed types,
 * so each instance must be built for the role it is registered in.
 */
package app.callbacks;

import analytics.AnalyticsEvent;
import analytics.EventType;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader$Exception;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$NullPointerException;
import com.google.firebase.inappmessaging.CampaignAnalytics$ParseException;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient$ParseException;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager$Exception;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient$IOException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler$NullPointerException;

import encoding.Encoding;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import impressions.ImpressionList;

import inappmessaging.ImpressionStore;
import inappmessaging.MessageStreamManager;
import inappmessaging.MetricsLogger;

import java.util.HashMap;
import java.util.Map;

import messages.CampaignMessage;

import model.CampaignsResponse;

import app.callbacks.EventStore;

import reactive.Maybes;

import runtime.TransportContext;

import sinks.TransportSink;

import sync.Clock;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Zentraler Router für Callbacks/Listener (löst lambdas).
 * Diese Klasse vereint mehrere callback-ähnliche Interfaces in einer
 * Implementierung und delegiert je nach Konstruktor-Flag intern.
 */
public final class ImpressionStoreTask implements Clock.CriticalSection, EventStore.Function, Action, Function,
		OnSuccessListener, Continuation {
	public final int kind;
	public final Object owner;
	public final Object data;

	public ImpressionStoreTask(Object owner, int kind, Object param3) {
		super();
		this.kind = kind;
		this.owner = owner;
		this.data = param3;
	}

	@Override
	public final Object apply(Object p1) {
		Object v2_2 = null;
		Object v0 = this.owner;
		switch (this.kind) {
			case 1: {
				EventStore v1 = (EventStore) v0;
				TransportContext v2 = (TransportContext) this.data;
				SQLiteDatabase v3 = (SQLiteDatabase) p1;
				Encoding v0_1 = EventStore.DEFAULT_ENCODING;
				v1.getClass();
				try {
					// An unknown transport context yields FALSE without querying events.
					Long v3_0 = EventStore.getTransportContextId(v3, v2);
					if (v3_0 == null) {
						v2_2 = Boolean.FALSE;
					} else {
						// LIMIT 1 stops at the first matching row, so the result is just whether
						// any event exists for that context id.
						Cursor v0_2 = v1.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{v3_0.toString()});

						try {
							boolean v2_3 = v0_2.moveToNext();

							v0_2.close();
							v2_2 = Boolean.valueOf(v2_3);
						} catch (Throwable v1_1) {
							// The cursor is closed on the exception path too, before the throwable
							// is rethrown.
							v0_2.close();
							throw v1_1;
						}
					}
				} catch (SQLiteEventStore$NullPointerException v3_2) {
				}

				return v2_2;
			}
			default: {
				MessageStreamManager v1_2 = (MessageStreamManager) v0;
				String v2_4 = (String) this.data;
				CampaignsResponse v3_3 = (CampaignsResponse) p1;
				v1_2.getClass();
				try {
					// The string in data is passed along with the response; if handleResponse
					// throws, null is returned.
					v2_2 = v1_2.handleResponse(v3_3, v2_4);
				} catch (InAppMessageStreamManager$Exception v0_5) {
				}

				return v2_2;
			}
		}
	}

	@Override
	public final void onSuccess(Object p1) {
		MetricsLogger v0 = (MetricsLogger) owner;
		CampaignMessage v1 = (CampaignMessage) data;
		// p1 is the string delivered by the preceding success, passed with the campaign message to
		// newEventBuilder.
		String v2 = (String) p1;
		HashMap v5 = MetricsLogger.TYPE_MAP;
		v0.getClass();
		try {
			MetricsLogger.EventSink v5_1 = v0.eventSink;
			EventType v6 = EventType.IMPRESSION_EVENT_TYPE;
			com.google.protobuf.a_2 v1_2 = null;
			try {
				com.google.protobuf.u_2.a_2 v1_3 = v0.newEventBuilder(v1, v2);
				v1_3.getClass();
				try {
					v1_3.u();
					// The event type is set to IMPRESSION on the builder before the event is
					// built.
					AnalyticsEvent.setEventType((AnalyticsEvent) v1_3.B, v6);
				} catch (CampaignAnalytics$ParseException v2_1) {
					v1_3 = null;
				}

				v1_2 = (AnalyticsEvent) v1_3.s();
			} catch (MetricsLoggerClient$IOException v1_4) {
			}

			// The built event is serialized to bytes and handed to the event sink.
			byte[] v7 = v1_2.q();
			((TransportSink) v5_1).send(v7);
		} catch (MetricsLoggerClient$IOException v0_1) {
		}
	}

	@Override
	public final Object execute() {
		PerfApiRecorder obj = (PerfApiRecorder) this.owner;

		TransportContext ctx = (TransportContext) data;
		obj.getClass();

		try {
			// Loads the stored batch for the transport context in data; returns null if the store
			// throws.
			return obj.eventStore.loadBatch(ctx);
		} catch (Uploader$Exception e) {
			return null;
		}
	}

	@Override
	public final Object then(Task p1) {
		Task v2_1;
		com.google.firebase.remoteconfig.internal.c_2 v0 = (com.google.firebase.remoteconfig.internal.c_2) this.owner;
		Map v1 = (Map) this.data;
		int[] v4_1 = com.google.firebase.remoteconfig.internal.c_2.k;
		v0.getClass();
		try {
			// Calls d with 0L, the completed task and the map in data; the task it returns becomes
			// this continuation's result, or null if it throws.
			v2_1 = v0.d(0L, p1, v1);
		} catch (ConfigFetchHandler$NullPointerException v1_1) {
			v2_1 = null;
		}

		return v2_1;
	}

	@Override
	public final void run() {
		ImpressionStore v0 = (ImpressionStore) owner;
		ImpressionList v1 = (ImpressionList) data;
		ImpressionList v2 = ImpressionStore.EMPTY_IMPRESSIONS;
		v0.getClass();
		try {
			// Runs after the impression list was written, so the cached Maybe now holds the same
			// list as storage.
			v0.cachedImpressions = Maybes.of(v1);
		} catch (ImpressionStorageClient$ParseException v1_1) {
		}
	}
}
