/*
 * Wraps a single int and writes it in SafeParcel format under field number 2, the only field
 * IntParcelCreator reads back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import com.google.android.gms.ads.internal.client.zzdu$ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntParcel> CREATOR = new IntParcelCreator();
    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        try {
            int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
            // The number 2 must match the check in IntParcelCreator. Any other number is skipped
            // on read, and the value comes back as 0.
            SafeParcelWriter.writeInt(parcel, 2, this.value);
            try {
                SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException e) {
            }
        } catch (zzdu$ParseException e) {
        }
    }
}
