/*
 * Carries the answer to an account-resolution request: a version number, a ConnectionResult and an
 * AccountRequest, packed into a Parcel as SafeParcel fields 1, 2 and 3.
 * ResolveAccountResponseCreator decodes the same ids and skips any it does not know, so the writer
 * and reader ids must stay aligned. SignInCallbacksStub decodes this type for transaction code 8.
 */
package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;
import com.google.android.gms.signin.internal.zak$ParseException;

import accounts.AccountRequest;

import app.common.ConnectionResult;
import parcelable.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResolveAccountResponse extends ParcelableBase {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR;

    static {
        Parcelable.Creator<ResolveAccountResponse> creator = null;
        try {
            creator = new ResolveAccountResponseCreator();
        } catch (zak$ParseException e) {
        }
        CREATOR = creator;
    }

    public final int version;
    public final ConnectionResult connectionResult;
    public final AccountRequest accountRequest;

    public ResolveAccountResponse(int version, ConnectionResult connectionResult, AccountRequest accountRequest) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.accountRequest = accountRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        try {
            int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, this.version);
            // The false flag means a null connectionResult or accountRequest is left out of the
            // parcel rather than written as a null marker, and the reader then leaves that field
            // null.
            SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags, false);
            SafeParcelWriter.writeParcelable(parcel, 3, this.accountRequest, flags, false);
            try {
                SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException e) {
            }
        } catch (zak$ParseException e) {
        }
    }
}
