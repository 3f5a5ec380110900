package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaj$ParseException;

import com.google.android.gms.common.internal.zat;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        zat signInPayload = null;
        try {
            int version = 0;
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0002':
                        signInPayload = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new SignInRequest(version, signInPayload);
        } catch (zaj$ParseException e) {
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
