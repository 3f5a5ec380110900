/*
 * Rebuilds a FlagsParcel from a safe-parcel stream by reading three booleans by field id and
 * skipping any other field. createFromParcel returns null when the stream fails to parse.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfm$ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlagsParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            boolean thirdFlag = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast keeps the low 16 bits of the header as the field id. Ids 2, 3 and 4
                // fill the three flags in that order, and a flag whose field is absent stays
                // false.
                char fieldId = (char) header;
                if (fieldId == 2) {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                } else if (fieldId == 3) {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                } else if (fieldId == 4) {
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Confirms that reading stopped exactly at the object's end position.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new FlagsParcel(firstFlag, secondFlag, thirdFlag);
        } catch (zzfm$ParseException e) {
            return null;
        }
    }
}
