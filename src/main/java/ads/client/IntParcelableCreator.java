package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzx$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int tmp = 0;
            while (parcel.dataPosition() < end) {
                int id = parcel.readInt();
                // only field id 2 is read, everything else is skipped
                if ((char) id != '\u0002') {
                    SafeParcelReader.skipUnknownField(parcel, id);
                } else {
                    tmp = SafeParcelReader.readInt(parcel, id);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new IntParcelable(tmp);
        } catch (zzx$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override
    public final Object[] newArray(int amount) {
        return new IntParcelable[amount];
    }
}
