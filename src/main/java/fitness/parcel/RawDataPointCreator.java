/*
 * Rebuilds a RawDataPoint from a SafeParcel-encoded Parcel: longs at fields 1, 2 and 6, a typed
 * Value array at field 3, and ints at fields 4 and 5. All of these go to the constructor in
 * field-number order once ensureAtEnd has confirmed the end offset.
 */
package fitness.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.zzz$Exception;

public final class RawDataPointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long field1 = 0, field2 = 0;
            // values stays null when field 3 is absent; otherwise createTypedArray builds each
            // element with Value.CREATOR.
            Value[] values = null;
            int field4 = 0, field5 = 0;
            long field6 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the field number in the low 16 bits, so a header of
                // 0x00080006 selects case 6.
                switch ((char) header) {
                    case 1:
                        field1 = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 2:
                        field2 = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        values = SafeParcelReader.createTypedArray(parcel, header, Value.CREATOR);
                        break;
                    case 4:
                        field4 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        field5 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 6:
                        field6 = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // Unknown field numbers are skipped by size to keep the reader aligned on
                        // the next header.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new RawDataPoint(field1, field2, values, field4, field5, field6);
        } catch (zzz$Exception ex) {
            // Only zzz$Exception is caught, and the caller then receives null.
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a RawDataPoint array of the given length with all slots null.
        return new RawDataPoint[size];
    }
}
