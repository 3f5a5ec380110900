/*
 * Wraps a version number and a zat payload as the argument sent with a sign-in call, serialised as
 * SafeParcel field 1 (version) and field 2 (payload). SignInRequestCreator reads these back, and
 * SignInServiceProxy writes one into its outgoing transaction.
 */
package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;
import com.google.android.gms.signin.internal.zai$ParseException;

import com.google.android.gms.common.internal.zat;

import parcelable.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInRequest extends ParcelableBase {
    public static final Parcelable.Creator<SignInRequest> CREATOR;

    static {
        Parcelable.Creator<SignInRequest> creator = null;
        try {
            creator = new SignInRequestCreator();
        } catch (zai$ParseException e) {
        }
        CREATOR = creator;
    }

    public final int version;
    public final zat payload;

    public SignInRequest(int version, zat signInPayload) {
        this.version = version;
        this.payload = signInPayload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        try {
            int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, this.version);
            // With false, a null payload is omitted from the parcel, so the reader leaves its
            // payload null, while version defaults to 0 if field 1 is absent.
            SafeParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
            try {
                SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException e) {
            }
        } catch (zai$ParseException e) {
        }
    }
}
