// Stand-in: play-services-fitness is not served by any registry here; this is a fitness session.
// Its parcel holds start (1) and end (2) in milliseconds, name (3), identifier (4) and
// description (5).
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A time span of activity that fitness data can be grouped by.
 */
public final class Session implements Parcelable {
    public static final Parcelable.Creator<Session> CREATOR = new Parcelable.Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long startMillis = 0;
            long endMillis = 0;
            String name = null;
            String identifier = null;
            String description = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        startMillis = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 2:
                        endMillis = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        identifier = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        description = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Session(startMillis, endMillis, name, identifier, description);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    /**
     * The library's Session keeps its values private behind getters such as getName() and
     * getStartTime(TimeUnit), and also holds an activity and an app package. This stub exposes
     * only these five values, as public fields.
     */
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String name;
    public final String identifier;
    public final String description;

    /**
     * The library builds a Session through Session.Builder. This stub's public constructor takes
     * any values unchecked.
     */
    public Session(long startTimeMillis, long endTimeMillis, String name, String identifier, String description) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.name = name;
        this.identifier = identifier;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, startTimeMillis);
        SafeParcelWriter.writeLong(dest, 2, endTimeMillis);
        SafeParcelWriter.writeString(dest, 3, name, false);
        SafeParcelWriter.writeString(dest, 4, identifier, false);
        SafeParcelWriter.writeString(dest, 5, description, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
