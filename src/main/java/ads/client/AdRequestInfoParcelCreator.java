package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzf$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdRequestInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ResponseInfoParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String secondString = null;
            String firstString = null;
            ResponseInfoParcel nested = null;
            IBinder binder = null;
            int intValue = 0;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch((char)header) {
                    case '\u0001':
                        intValue = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0002':
                        firstString = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0003':
                        secondString = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0004':
                        nested = SafeParcelReader.createParcelable(parcel, header, ResponseInfoParcel.CREATOR);
                        break;
                    case '\u0005':
                        binder = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResponseInfoParcel(intValue, firstString, secondString, nested, binder);
        } catch (zzf$ArrayOutOfBoundsException e) {
            return null;
        }
    }
}
