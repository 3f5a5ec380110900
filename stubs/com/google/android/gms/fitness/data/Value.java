// Stand-in: play-services-fitness is not served by any registry here; this is one value of a data
// point. Its parcel holds the format (1), whether it is set (2) and the value (3); an int is kept
// in the float's bits.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A value of one field of a data point.
 */
public final class Value implements Parcelable {
    public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
        @Override
        public Value createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int format = 0;
            boolean set = false;
            float value = 0f;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        format = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        set = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        value = SafeParcelReader.readFloat(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Value(format, set, value);
        }

        @Override
        public Value[] newArray(int size) {
            return new Value[size];
        }
    };

    public final int format;
    public final boolean isSet;
    private final float value;

    public Value(int format, boolean isSet, float value) {
        this.format = format;
        this.isSet = isSet;
        this.value = value;
    }

    /** The value as an int; only for an int field. */
    public int m() {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return Float.floatToRawIntBits(value);
    }

    /** The value as a float; only for a float field. */
    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, format);
        SafeParcelWriter.writeBoolean(dest, 2, isSet);
        SafeParcelWriter.writeFloat(dest, 3, value);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
