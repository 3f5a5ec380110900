/*
 * Rebuilds EventParams from a SafeParcel-encoded Parcel, keeping only the bundle stored under
 * field id 2 and skipping every other field by its size.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzav$IOException;

public final class EventParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle bundle = null;

            while (parcel.dataPosition() < end) {
                // For a header of 0x00100002, the low 16 bits give id 2, so the bundle is read;
                // any other id is skipped.
                int header = parcel.readInt();
                // The low 16 bits of the header hold the field id.
                if ((char) header == 2) {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }

            // Throws if reading stopped short of or past the object's end. A missing field 2
            // leaves the bundle null, which is passed on to EventParams.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EventParams(bundle);
        } catch (zzav$IOException ignored) {
            return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new EventParams[i];
    }
}
