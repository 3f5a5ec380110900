/*
 * Record of a named event with its origin, creation time, enabled flag and time-to-live. Its
 * mutable active flag starts false in both constructors.
 */
package app.measurement;

public final class TimedEvent {
    public boolean active;
    public final long creationTime;
    public final boolean enabled;
    public final String name;
    public final String origin;
    public final long timeToLive;

    public TimedEvent(String name, String origin, long creationTime, boolean enabled, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.creationTime = creationTime;
        this.active = false;
        this.enabled = enabled;
        this.timeToLive = timeToLive;
    }

    /**
     * Short form: disabled, with a time-to-live of 0.
     */
    public TimedEvent(long creationTime, String name, String origin) {
        this(name, origin, creationTime, false, 0L);
    }
}
