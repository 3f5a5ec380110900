/*
 * Carries one logged event across a parcel in the SafeParcel format. writeToParcel writes the four
 * fields between an object header and its closing size. The nested Creator, exposed as CREATOR,
 * reads them back by field id in any order. A round trip therefore rebuilds the same name, params,
 * origin and timestamp.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelableBase;

/**
 * One logged event as it crosses the measurement service: name (field 2), parameters (3),
 * origin (4) and timestamp in milliseconds (5).
 */
public final class EventData extends ParcelableBase {
    /**
     * The platform looks up this field by name to rebuild EventData from a parcel.
     */
    public static final Parcelable.Creator<EventData> CREATOR = new Creator();
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public EventData(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // The timestamp is left out of this text.
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is where the object's size goes. finishObjectHeader fills it in once all four
        // fields are written, and that gives the Creator the end it reads up to.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null name, params or origin is left out of the parcel, so the Creator
        // keeps that value null.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.origin, false);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Reads the fields written by writeToParcel; unknown fields are skipped. */
    static final class Creator implements Parcelable.Creator<EventData> {
        @Override
        public EventData createFromParcel(Parcel parcel) {
            // The end position returned here bounds the loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            EventParams params = null;
            String origin = null;
            long timestamp = 0;
            // Fields may come in any order. A repeated id keeps the later value, because each case
            // overwrites its local.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        // Params are rebuilt through EventParams.CREATOR from the nested object
                        // stored at this field.
                        params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
                        break;
                    case 4:
                        origin = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        timestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // Ids other than 2 to 5 are skipped by the size in their header.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws when reading did not stop exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EventData(name, params, origin, timestamp);
        }

        @Override
        public EventData[] newArray(int size) {
            // Entries start as null for the platform to fill.
            return new EventData[size];
        }
    }
}
