/*
 * Holds a conditional user property and writes it to a parcel in the SafeParcel format. The
 * field-by-field constructor stores each argument unchanged, and the copy constructor passes
 * another instance's fields to it. writeToParcel writes all eleven fields in id order, from 2 to
 * 12, between an object header and its closing size.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelableBase;

/**
 * A user property that becomes active when its trigger event is logged, with the events logged
 * when it times out, is triggered and expires. Parcelled in fields 2 to 12, read back through
 * ConditionalPropertyCreator.
 */
public final class ConditionalUserProperty extends ParcelableBase {
    /**
     * The platform looks up this field by name to read the property back from a parcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalPropertyCreator();
    public String appId;
    public String origin;
    public UserAttribute userAttribute;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    public EventData timedOutEvent;
    public long triggerTimeout;
    public EventData triggeredEvent;
    public long timeToLive;
    public EventData expiredEvent;

    public ConditionalUserProperty(String appId, String origin, UserAttribute userAttribute, long creationTimestamp,
            boolean active, String triggerEventName, EventData timedOutEvent, long triggerTimeout,
            EventData triggeredEvent, long timeToLive, EventData expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /** A copy of the other property. */
    public ConditionalUserProperty(ConditionalUserProperty other) {
        // The copy shares userAttribute and the three EventData objects with the original, because
        // only their references are passed on. A change to one of those objects shows in both.
        this(other.appId, other.origin, other.userAttribute, other.creationTimestamp, other.active,
                other.triggerEventName, other.timedOutEvent, other.triggerTimeout, other.triggeredEvent,
                other.timeToLive, other.expiredEvent);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is where the object's size goes. finishObjectHeader fills it in after field 12,
        // and that marks where a reader stops.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string or parcelable is left out of the parcel instead of being
        // written as a null field.
        SafeParcelWriter.writeString(parcel, 2, this.appId, false);
        SafeParcelWriter.writeString(parcel, 3, this.origin, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.userAttribute, flags, false);
        // Longs and booleans are written unconditionally, so fields 5, 6, 9 and 11 are present in
        // every parcel this method writes.
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
