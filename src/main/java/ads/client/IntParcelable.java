/*
 * Wraps one int so it can cross a Parcel in the safe-parcel format. writeToParcel writes the value
 * as field id 2 between an object header and its finish call, and IntParcelableCreator reads it
 * back by scanning for that id. The two ids must match, since the reader skips every other id and
 * then yields 0.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzw$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntParcelable extends parcel.SafeParcelableBase {

    public static final Parcelable.Creator<IntParcelable> CREATOR;
    public final int value;

    static {
        Parcelable.Creator<IntParcelable> creator = null;
        try {
            // If constructing the creator throws, the exception is swallowed and CREATOR is left
            // null.
            creator = new IntParcelableCreator();
        } catch (zzw$ArrayOutOfBoundsException unused) { }
        CREATOR = creator;
    }

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        try {
            int value = this.value;
            int beginPos = SafeParcelWriter.beginObjectHeader(parcel);
            // the value is stored as field id 2
            SafeParcelWriter.writeInt(parcel, 2, value);
            try {
                // finishObjectHeader records the object's size at beginPos, so it must run after
                // the last field is written.
                SafeParcelWriter.finishObjectHeader(parcel, beginPos);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException unused1) { }
        } catch (zzw$ArrayOutOfBoundsException unused2) { }
    }
}
