/*
 * Rebuilds a SettingsParcel from a safe-parcel object. It reads tagged fields until it reaches the
 * end offset given by the header, then checks that it stopped exactly there.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // t is the end offset of this object. The loop stops there, leaving any data after it for
        // the caller.
        int t = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        // Fields missing from the parcel keep these defaults: width 0, height 0, timestamp 0 and a
        // null text.
        int width = 0;
        int height = 0;
        long timestamp = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the id, hence the char cast. The full int
            // is passed on so the reader can find the field's size.
            switch ((char) readInt) {
                case 1:
                    width = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    height = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    text = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    timestamp = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so parcels from a writer with extra fields still
                    // decode.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not end exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, t);
        // Arguments follow the constructor's order, with timestamp before text.
        return new SettingsParcel(width, height, timestamp, text);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SettingsParcel[i];
    }
}
