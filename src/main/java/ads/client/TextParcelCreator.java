/*
 * Rebuilds a TextParcel from a SafeParcel stream by scanning field headers up to the object's end
 * and keeping the string stored under id 15.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfi$ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            String str = null;
            int t = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < t) {
                int readInt = parcel.readInt();
                // Casting to char keeps the low 16 bits, which hold the field id, so a header of
                // 0x0004000F yields 15. Other ids are skipped, and a repeated 15 overwrites the
                // earlier string.
                if (((char) readInt) != 15) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    str = SafeParcelReader.createString(parcel, readInt);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, t);
            return new TextParcel(str);
        } catch (zzfi$ParseException ignored) {
            return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextParcel[i];
    }
}
