package signin.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zab$ParseException;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent intent = null;
        try {
            int version = 0;
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int statusCode = 0;
            // Field ids: 1 = version, 2 = status code, 3 = resolution intent
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0002':
                        statusCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0003':
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StatusResult(version, statusCode, intent);
        } catch (zab$ParseException e) {
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
