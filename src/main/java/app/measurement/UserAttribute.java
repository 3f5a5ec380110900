/*
 * Holds one user property and moves it across a Parcel in the SafeParcel layout. The public
 * constructor sorts a loose value into at most one of three typed fields. writeToParcel writes
 * each field under its fixed id, and the nested Creator reads those ids back, in any order, into
 * the private constructor. getValue turns the typed fields back into one object, and instances do
 * not change once built.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelableBase;

/**
 * One user property: name, the time it was set, its value (a Long, Double or String, or null to
 * clear it) and its origin. Parcelled as name (2), set timestamp (3), long value (4), string value
 * (6), origin (7) and double value (8).
 */
public final class UserAttribute extends ParcelableBase {
    /**
     * Readers rebuild instances through this Creator, so its field ids must stay the same as those
     * in writeToParcel.
     */
    public static final Parcelable.Creator<UserAttribute> CREATOR = new Creator();
    public final String name;
    public final long setTimestamp;
    public final Long longValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    /** The value is stored by its type; any other non-null value throws IllegalArgumentException. */
    public UserAttribute(long setTimestamp, Object value, String name, String origin) {
        this.name = name;
        this.setTimestamp = setTimestamp;
        this.origin = origin;
        // A null value clears all three value fields, so getValue then returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Only Creator calls this constructor. It takes the fields as read, so it does not enforce the
     * one-value rule of the public constructor.
     */
    private UserAttribute(String name, long setTimestamp, Long longValue, String stringValue, String origin, Double doubleValue) {
        this.name = name;
        this.setTimestamp = setTimestamp;
        this.longValue = longValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    /** The value, whichever type it has; null when cleared. */
    public final Object getValue() {
        // Checks run long, then double, then string, so if a parcel carried both a long and a
        // string, the long wins.
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        return this.stringValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeLong(parcel, 3, this.setTimestamp);
        // With false, a null value is left out of the parcel rather than written as null, and the
        // reader keeps its null default. Id 5 is never written.
        SafeParcelWriter.writeLongObject(parcel, 4, this.longValue, false);
        SafeParcelWriter.writeString(parcel, 6, this.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, this.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Reads the fields written by writeToParcel; unknown fields are skipped. */
    static final class Creator implements Parcelable.Creator<UserAttribute> {
        @Override
        public UserAttribute createFromParcel(Parcel parcel) {
            // validateObjectHeader returns this object's end position, and the loop reads field
            // headers until it gets there, so fields may arrive in any order.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            // A missing timestamp reads as 0, and a missing name, origin or value field stays
            // null.
            long setTimestamp = 0;
            Long longValue = null;
            String stringValue = null;
            String origin = null;
            Double doubleValue = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        setTimestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        longValue = SafeParcelReader.readLongObject(parcel, header);
                        break;
                    case 6:
                        stringValue = SafeParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        origin = SafeParcelReader.createString(parcel, header);
                        break;
                    case 8:
                        doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                        break;
                    default:
                        // Ids not listed, such as 5, are skipped by their stored size so that
                        // later fields still line up.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Fails if reading stopped anywhere other than the object's recorded end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new UserAttribute(name, setTimestamp, longValue, stringValue, origin, doubleValue);
        }

        @Override
        public UserAttribute[] newArray(int size) {
            return new UserAttribute[size];
        }
    }
}
