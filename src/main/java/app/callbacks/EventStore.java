package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import backend.Backend;
import encoding.Encoding;
import persistence.BackendLifecycle;
import persistence.EventConfig;
import runtime.TransportContext;
import sync.Clock;

import java.util.concurrent.Executor;

/**
 * The transport runtime's event store and uploader under the one name its callers use: built from
 * the uploader's nine parts (UploaderFactory), it reads its events from the store's SQLite database.
 */
public final class EventStore {
    /** The encoding stored events have when none is named. */
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    /** A step run against the store's database. */
    public interface Function<T, U> {
        U apply(T input);
    }

    public final Context context;
    public final Backend backend;
    public final BackendLifecycle eventStore;
    public final Scheduler scheduler;
    public final Executor executor;
    public final Clock guard;
    public final time.Clock eventClock;
    public final time.Clock uptimeClock;
    public final EventConfig metricsStore;
    private SQLiteDatabase db;

    public EventStore(Context context, Backend backend, BackendLifecycle eventStore, Scheduler scheduler, Executor executor,
            Clock guard, time.Clock eventClock, time.Clock uptimeClock, EventConfig metricsStore) {
        this.context = context;
        this.backend = backend;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }

    /** The store's database, opened on first use. */
    public synchronized SQLiteDatabase getDb() {
        if (db == null) {
            db = context.openOrCreateDatabase("com.google.android.datatransport.events", Context.MODE_PRIVATE, null);
        }
        return db;
    }

    /** The row id of the context's backend in transport_contexts, or null when none is stored. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[]{transportContext.backendName});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
