package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an IntParcel from its one int, field id 2. Fields that are absent keep their defaults
 * (0 or null); unknown ids are skipped.
 */
public final class IntParcelCreator implements Parcelable.Creator<IntParcel> {
    @Override
    public final IntParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntParcel(value);
    }

    @Override
    public final IntParcel[] newArray(int size) {
        return new IntParcel[size];
    }
}
