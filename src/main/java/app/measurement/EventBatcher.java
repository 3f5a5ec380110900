/*
 * Builds one batch of events, accepting an event only while it falls in the same hour as the first
 * and keeps the summed l0() sizes under a flag limit. Events and their timestamps sit in parallel
 * lists at matching indexes.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.measurement.internal.zzlc$IOException;

import java.util.ArrayList;

public final class EventBatcher {
    public final AppHost config;
    public ArrayList events;
    public long totalBytes;
    public s3_2 service;
    public ArrayList timestamps;

    public EventBatcher(AppHost appHost) {
        this.config = appHost;
    }

    /**
     * Returns false when the event is refused, and nothing is stored then. It also returns false
     * when the event was stored and the batch just reached the count limit; with a limit of 3, the
     * third accepted event returns false.
     */
    public final boolean addEvent(long timestamp, j3_2 event) {
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        if (!this.events.isEmpty()) {
            // A batch only holds events from the same hour.
            j3_2 firstEvent = (j3_2) this.events.get(0);
            long firstHour = 0;
            try {
                // Integer division by 3,600,000 in total cuts the value to whole hours, so
                // 7,200,000 and 10,799,999 both give 2 and share a batch.
                firstHour = firstEvent.u() / 1000 / 60 / 60;
            } catch (zzlc$IOException e) {
            }
            long eventHour = 0;
            try {
                eventHour = event.u() / 1000 / 60 / 60;
            } catch (zzlc$IOException e) {
            }
            if (firstHour != eventHour) {
                return false;
            }
        }
        long newTotal = this.totalBytes + event.l0();
        this.config.checkInitialized();
        if (newTotal >= Math.max(0, ((Integer) Flags.MAX_BATCH_BYTES.get(null)).intValue())) {
            return false;
        }
        this.totalBytes = newTotal;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timestamp));
        int size = this.events.size();
        this.config.checkInitialized();
        return size < Math.max(1, ((Integer) Flags.MAX_BATCH_EVENTS.get(null)).intValue());
    }
}
