/*
 * Carries one int error code across a Binder parcel in the safe-parcel format. writeToParcel wraps
 * field 2 in an object header. CREATOR reads the header back, walks the fields up to the recorded
 * end, keeps field 2 and skips any other field.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Outcome of connecting to a platform service: 0 for success, otherwise an error code such as 4
 * (sign-in required). Parcelled with the error code as field 2, as the sign-in callbacks carry it.
 */
public final class ConnectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the parcel position where this object ends, and the
            // loop below stops there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A parcel without field 2 leaves the code at 0.
            int errorCode = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    // If field 2 appears twice, the later value wins.
                    errorCode = SafeParcelReader.readInt(parcel, header);
                } else {
                    // Skipping by each field's recorded size lets fields other than 2 pass without
                    // breaking the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the loop stopped anywhere but the recorded end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionResult(errorCode);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.errorCode);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
