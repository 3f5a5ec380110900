package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a SettingsParcel from width (id 1), height (id 2), text (id 3) and timestamp (id 4).
 * Fields that are absent keep their defaults (0 or null); unknown ids are skipped.
 */
public final class SettingsParcelCreator implements Parcelable.Creator<SettingsParcel> {
    @Override
    public final SettingsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        String text = null;
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SettingsParcel(width, height, timestamp, text);
    }

    @Override
    public final SettingsParcel[] newArray(int size) {
        return new SettingsParcel[size];
    }
}
