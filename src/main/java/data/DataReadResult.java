/*
 * Carries a fitness read's Status across a binder. writeToParcel writes the status as field 2
 * inside an object header, and CREATOR reads that header back, walking the fields until the object
 * ends. Both sides must agree on field id 2, because the reader keeps nothing else.
 */
package data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Result of a fitness data read as the platform's data-read callback delivers it. The fitness
 * platform is not rebuilt here: only the read's status (field 2) is kept; the data fields are
 * skipped.
 */
public final class DataReadResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<DataReadResult> CREATOR = new Parcelable.Creator<DataReadResult>() {
        @Override
        public DataReadResult createFromParcel(Parcel parcel) {
            // end is the parcel position where this object's data stops, taken from its header;
            // the loop reads fields until the position reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Status status = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // If field 2 appears twice, the later value wins; if it never appears, status
                // stays null and the result is built with null.
                if (SafeParcelReader.getFieldId(header) == 2) {
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                } else {
                    // Any other field id is skipped by the length in its header, so extra fields
                    // do not upset the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading went past end, which means a field's length overran the object.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DataReadResult(status);
        }

        @Override
        public DataReadResult[] newArray(int size) {
            return new DataReadResult[size];
        }
    };

    public final Status status;

    public DataReadResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false a null status writes no field at all, so createFromParcel leaves
        // status null and null round-trips.
        SafeParcelWriter.writeParcelable(parcel, 2, this.status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
