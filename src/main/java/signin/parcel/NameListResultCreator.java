package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zah$ParseException;

import java.util.ArrayList;

public final class NameListResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String label = null;
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList<String> values = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        values = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case '\u0002':
                        label = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new NameListResult(label, values);
        } catch (zah$ParseException e) {
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new NameListResult[size];
    }
}
