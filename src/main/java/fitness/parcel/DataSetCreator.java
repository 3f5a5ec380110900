/*
 * Rebuilds a DataSet from a SafeParcel-encoded Parcel with the same header loop. Field 1 is a
 * DataSource, field 3 a generic list read with this class's class loader, field 4 a typed
 * DataSource list, and field 1000 an int that becomes the first constructor argument. Unknown
 * fields are skipped, and ensureAtEnd confirms that the object ended at its declared offset.
 */
package fitness.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.zzi$Exception;

import java.util.ArrayList;

public final class DataSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // items starts as an empty list, not null, so the DataSet gets a list even when field
            // 3 is absent; dataSources stays null in that case.
            ArrayList items = new ArrayList<>();
            ArrayList dataSources = null;
            DataSource dataSource = null;
            int field1000 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        dataSource = SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
                        break;
                    case 3:
                        // The class loader is passed so that Parcelable elements of the list can
                        // be resolved by class name.
                        SafeParcelReader.readList(parcel, header, items, DataSetCreator.class.getClassLoader());
                        break;
                    case 4:
                        dataSources = SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                        break;
                    // 1000 is below 65536, so this field number survives the char cast intact.
                    case 1000:
                        field1000 = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DataSet(field1000, dataSource, items, dataSources);
        } catch (zzi$Exception ex) {
            // A zzi$Exception while reading yields null rather than a DataSet.
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataSet[size];
    }
}
