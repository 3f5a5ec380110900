package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an IntPairParcelable from width (id 1) and height (id 2). Fields that are absent keep
 * their defaults (0 or null); unknown ids are skipped.
 */
public final class IntPairCreator implements Parcelable.Creator<IntPairParcelable> {
    @Override
    public final IntPairParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntPairParcelable(width, height);
    }

    @Override
    public final IntPairParcelable[] newArray(int size) {
        return new IntPairParcelable[size];
    }
}
