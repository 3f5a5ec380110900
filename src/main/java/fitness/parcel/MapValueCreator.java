/*
 * Rebuilds a MapValue from a SafeParcel-encoded Parcel that holds an int at field 1 and a float at
 * field 2. Unknown fields are skipped, the end offset is checked, and a zzw$Exception yields null.
 */
package fitness.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.zzw$Exception;

public final class MapValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Both default to zero, so an object with no known fields decodes as MapValue(0,
            // 0.0f).
            float field2 = 0.0f;
            int field1 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        field1 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        field2 = SafeParcelReader.readFloat(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new MapValue(field1, field2);
        } catch (zzw$Exception ex) {
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a MapValue array of the given length with all slots null.
        return new MapValue[size];
    }
}
