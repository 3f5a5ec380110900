/*
 * Rebuilds a Device from a SafeParcel-encoded Parcel: strings at fields 1, 2 and 4 and ints at
 * fields 5 and 6, read in whatever order they appear until the end offset. Unknown numbers,
 * including 3, which has no case, are skipped.
 */
package fitness.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.zzn$Exception;

public final class DeviceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String field1 = null;
            String field2 = null;
            String field4 = null;
            // Both ints stay 0 and the strings stay null when their fields are absent.
            int field6 = 0, field5 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        field1 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        field2 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        field4 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        field5 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 6:
                        field6 = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes the two ints first, field 5 then field 6, followed by the
            // strings of fields 1, 2 and 4.
            return new Device(field5, field6, field1, field2, field4);
        } catch (zzn$Exception ex) {
            // A zzn$Exception yields null rather than a Device.
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Device[size];
    }
}
