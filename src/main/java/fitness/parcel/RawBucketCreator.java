/*
 * Rebuilds a RawBucket from a SafeParcel-encoded Parcel: longs at fields 1 and 2, a nested Session
 * at field 3, ints at fields 4 and 6, and a typed list of RawDataSet at field 5. The header loop
 * dispatches on field number and skips unknown ones. ensureAtEnd confirms that the object ended at
 * the offset its header gave, and the locals then go to the constructor in field-number order.
 */
package fitness.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.zzy$Exception;

import java.util.ArrayList;

public final class RawBucketCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long field1 = 0;
            long field2 = 0;
            Session session = null;
            // dataSets stays null, not empty, when field 5 is absent, unlike the items list in
            // DataSetCreator, which starts empty.
            ArrayList dataSets = null;
            int field4 = 0, field6 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        field1 = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 2:
                        field2 = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        session = SafeParcelReader.createParcelable(parcel, header, Session.CREATOR);
                        break;
                    case 4:
                        field4 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        // Each element is decoded through RawDataSet.CREATOR, and a later field 5
                        // replaces the whole list.
                        dataSets = SafeParcelReader.createTypedList(parcel, header, RawDataSet.CREATOR);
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
            return new RawBucket(field1, field2, session, field4, dataSets, field6);
        } catch (zzy$Exception ex) {
            // A zzy$Exception gives null instead of a RawBucket.
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a RawBucket array of the given length with all slots null.
        return new RawBucket[size];
    }
}
