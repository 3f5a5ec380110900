/*
 * Rebuilds a DataType from a SafeParcel-encoded Parcel: three strings at fields 1, 3 and 4 and a
 * typed list of Field objects at field 2. Unknown field numbers are skipped, and the end offset is
 * checked after the loop.
 */
package fitness.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.zzk$Exception;

import java.util.ArrayList;

public final class DataTypeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String field1 = null;
            String field4 = null;
            String field3 = null;
            ArrayList fields = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        field1 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        // Each list element is built by Field.CREATOR, the same shape FieldCreator
                        // decodes; the list stays null if field 2 never appears.
                        fields = SafeParcelReader.createTypedList(parcel, header, Field.CREATOR);
                        break;
                    case 3:
                        field3 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        field4 = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow the order field1, field3, field4, fields, not field-number order,
            // so the list read from field 2 comes last.
            return new DataType(field1, field3, field4, fields);
        } catch (zzk$Exception ex) {
            // A zzk$Exception gives null instead of a DataType.
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a DataType array of the given length with all slots null.
        return new DataType[size];
    }
}
