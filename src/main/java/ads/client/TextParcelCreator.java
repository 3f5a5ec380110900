package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a TextParcel from its one string, field id 15. Fields that are absent keep their
 * defaults (0 or null); unknown ids are skipped.
 */
public final class TextParcelCreator implements Parcelable.Creator<TextParcel> {
    @Override
    public final TextParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 15:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextParcel(text);
    }

    @Override
    public final TextParcel[] newArray(int size) {
        return new TextParcel[size];
    }
}
