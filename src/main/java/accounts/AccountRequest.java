/*
 * Moves a binder and a ConnectionResult across a binder call as a safe-parcel object.
 * writeToParcel frames fields 2 and 3 inside an object header, and CREATOR walks that frame back
 * by field id, so writer and reader agree through the ids rather than through the order of the
 * fields.
 */
package accounts;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.common.ConnectionResult;

/**
 * The account part of a sign-in response: the account accessor's binder (field 2) and the
 * result of resolving the account (field 3).
 */
public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new Parcelable.Creator<AccountRequest>() {
        @Override
        public AccountRequest createFromParcel(Parcel parcel) {
            // The returned end is the parcel position just past this object; the loop below never
            // reads beyond it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            IBinder binder = null;
            ConnectionResult connectionResult = null;
            // A field absent from the parcel leaves its variable null, so the object can be built
            // with a null binder or a null result.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        binder = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 3:
                        connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    // Unknown ids are skipped by their own length, so a writer that adds fields
                    // can still be read here.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws when reading ended past the object's recorded end, rejecting a parcel whose
            // field lengths do not add up.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AccountRequest(binder, connectionResult);
        }

        @Override
        public AccountRequest[] newArray(int size) {
            return new AccountRequest[size];
        }
    };

    public final IBinder binder;
    public final ConnectionResult connectionResult;

    public AccountRequest(IBinder binder, ConnectionResult connectionResult) {
        this.binder = binder;
        this.connectionResult = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false a null value is left out entirely, and the reader then sees
        // that field as null again.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
