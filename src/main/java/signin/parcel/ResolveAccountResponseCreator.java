package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zal$ParseException;

import accounts.AccountRequest;

import app.common.ConnectionResult;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        AccountRequest accountRequest = null;
        try {
            int version = 0;
            ConnectionResult connectionResult = null;
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\u0002':
                        connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    case '\u0003':
                        accountRequest = SafeParcelReader.createParcelable(parcel, header, AccountRequest.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResolveAccountResponse(version, connectionResult, accountRequest);
        } catch (zal$ParseException e) {
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
