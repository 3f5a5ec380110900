/*
 * Rebuilds a DataPoint from a SafeParcel-encoded Parcel. validateObjectHeader gives the end offset
 * of the object. The loop then reads one field header at a time and picks a reader by field
 * number, and ensureAtEnd checks that reading stopped exactly at that offset. Fields may arrive in
 * any order: an absent field keeps its default of 0 or null, and a repeated field overwrites the
 * earlier value. The two DataSource fields and the Value array are decoded through those classes'
 * CREATORs.
 */
package fitness.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.zzg$Exception;

public final class DataPointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long field3 = 0, field4 = 0, field7 = 0;
            DataSource dataSource = null, otherDataSource = null;
            Value[] values = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast to char keeps the low 16 bits of the header, which hold the field
                // number, so a header of 0x00080003 goes to case 3.
                switch ((char) header) {
                    case 1:
                        dataSource = SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
                        break;
                    case 3:
                        field3 = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        field4 = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 5:
                        values = SafeParcelReader.createTypedArray(parcel, header, Value.CREATOR);
                        break;
                    case 6:
                        otherDataSource = SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
                        break;
                    case 7:
                        field7 = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // An unknown field number is skipped over by its encoded size, so the next
                        // readInt lands on the following header.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Constructor order is not field-number order: the field 6 DataSource sits between the
            // values and field 7.
            return new DataPoint(dataSource, field3, field4, values, otherDataSource, field7);
        } catch (zzg$Exception ex) {
            // Only zzg$Exception is caught, and the caller then gets null instead of a DataPoint.
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a DataPoint array of the requested length with every slot null, as
        // Parcelable.Creator requires.
        return new DataPoint[size];
    }
}
