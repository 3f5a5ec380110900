/*
 * Parcelable wrapper for a single string, written as field 15 of a SafeParcel object and read back
 * by TextParcelCreator, which CREATOR holds unless constructing it throws zzfh$ParseException.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfh$ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;
import parcel.AbstractParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextParcel extends AbstractParcelable {
    public static final Parcelable.Creator<TextParcel> CREATOR;

    static {
        Parcelable.Creator<TextParcel> creator = null;
        try {
            creator = new TextParcelCreator();
        } catch (zzfh$ParseException e) {
        }
        CREATOR = creator;
    }

    public final String text;

    public TextParcel(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        try {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            // Id 15 must match the id TextParcelCreator checks; because of the false flag a null
            // text is left out of the stream, and the creator then yields a TextParcel with null
            // text.
            SafeParcelWriter.writeString(parcel, 15, this.text, false);
            try {
                SafeParcelWriter.finishObjectHeader(parcel, header);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException ignored) {

            }
        } catch (zzfh$ParseException ignored) {

        }
    }

    // Always fails with a NullPointerException.
    public TextParcel() {
        throw null;
    }
}
