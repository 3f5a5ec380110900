/*
 * Rebuilds a DataSource from a SafeParcel-encoded Parcel. The loop reads field headers until the
 * end offset from validateObjectHeader. Fields 1, 4 and 5 are nested objects decoded by the
 * DataType, Device and Application CREATORs; field 3 is an int and field 6 a string. The collected
 * values are then passed to the constructor in field-number order.
 */
package fitness.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Application;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.zzj$Exception;

public final class DataSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Each local keeps its default until its field appears, so a parcel without field 4
            // builds a DataSource with a null device, and a missing field 3 gives 0.
            DataType dataType = null;
            Device device = null;
            Application application = null;
            String field6 = null;
            int field3 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        dataType = SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
                        break;
                    case 3:
                        field3 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        device = SafeParcelReader.createParcelable(parcel, header, Device.CREATOR);
                        break;
                    case 5:
                        application = SafeParcelReader.createParcelable(parcel, header, Application.CREATOR);
                        break;
                    case 6:
                        field6 = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // ensureAtEnd fails when the position differs from end, so a nested reader that
            // consumed too few or too many bytes is detected here instead of shifting the next
            // object in the parcel.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DataSource(dataType, field3, device, application, field6);
        } catch (zzj$Exception ex) {
            // Only zzj$Exception is turned into a null result; other exception types reach the
            // caller.
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a DataSource array of the given length with all slots null.
        return new DataSource[size];
    }
}
