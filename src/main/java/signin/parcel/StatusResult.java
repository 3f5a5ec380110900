/*
 * Carries a sign-in status from the service: a version, a numeric status code and an optional
 * resolution Intent, written as SafeParcel fields 1, 2 and 3. StatusResultCreator reads them back,
 * and the version and status code default to 0 when they are absent. As a Result, it maps the code
 * to success or cancellation. SignInCallbacksStub decodes it as the second argument of transaction
 * code 3.
 */
package signin.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;
import com.google.android.gms.signin.internal.zaa$ParseException;

import parcelable.ParcelableBase;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends ParcelableBase implements Result {
    public static final Parcelable.Creator<StatusResult> CREATOR;

    static {
        Parcelable.Creator<StatusResult> creator = null;
        try {
            creator = new StatusResultCreator();
        } catch (zaa$ParseException e) {
        }
        CREATOR = creator;
    }

    public final int version;
    public final int statusCode;
    public final Intent resolution;

    public StatusResult() {
        // The no-argument form gives version 2, status code 0 and no resolution, which getStatus
        // reports as success.
        this(2, 0, null);
    }

    public StatusResult(int version, int statusCode, Intent resolution) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public final Status getStatus() {
        try {
            // A status code of 0 is the only value that yields Status.RESULT_SUCCESS.
            return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
        } catch (zaa$ParseException e) {
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        try {
            int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, this.version);
            SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
            // A null resolution is omitted rather than written, so the reader leaves its intent
            // null.
            SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, flags, false);
            try {
                SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException e) {
            }
        } catch (zaa$ParseException e) {
        }
    }
}
