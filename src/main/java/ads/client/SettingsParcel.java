/*
 * Holds an immutable width, height, text and timestamp and writes them as a safe-parcel object
 * with field ids 1 to 4. SettingsParcelCreator reads the same ids back, so the two must stay in
 * step. The constructor takes the timestamp before the text, which differs from the field order on
 * the wire.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzs$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;

import parcel.BaseParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SettingsParcel extends BaseParcelable {
    /**
     * Null if constructing the creator throws zzs$ArrayOutOfBoundsException, in which case no
     * instance can be rebuilt through CREATOR.
     */
    public static final Parcelable.Creator<SettingsParcel> CREATOR;
    public final int width;
    public final int height;
    public final String text;
    public final long timestamp;

    static {
        SettingsParcelCreator creator = null;
        try {
            creator = new SettingsParcelCreator();
        } catch (zzs$ArrayOutOfBoundsException unused) {
        }
        CREATOR = creator;
    }

    public SettingsParcel(int width, int height, long timestamp, String text) {
        this.width = width;
        this.height = height;
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        try {
            int widthValue = this.width;
            // The header marks the start position so that finishObjectHeader can patch in the
            // total length after the fields. Every field write must sit between these two calls.
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, widthValue);
            SafeParcelWriter.writeInt(parcel, 2, this.height);
            // Passing false means a null text is omitted from the parcel rather than written as an
            // explicit null, so the reader keeps its null default.
            SafeParcelWriter.writeString(parcel, 3, this.text, false);
            SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
            try {
                SafeParcelWriter.finishObjectHeader(parcel, header);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException unused) {
            }
        } catch (zzs$ArrayOutOfBoundsException unused2) {
        }
    }
}
