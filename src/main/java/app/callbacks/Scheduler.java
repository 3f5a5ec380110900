/*
 * Schedules or reschedules work for a transport context, tracking the attempt number.
 */
package app.callbacks;

import transport.TransportContextFactory;

public interface Scheduler {
    void schedule(TransportContextFactory transportContext, int attempt, boolean force);

    void reschedule(TransportContextFactory transportContext, int attempt);

}
