/*
 * Wraps one version string as a safe-parcel object: writeToParcel frames it as field 1 and the
 * nested Creator reads it back by that id.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import safeparcel.SafeParcelBase;

/**
 * The version of the lite ads SDK, as LiteSdkInfo returns it (transaction 1). Parcelled as field 1.
 */
public final class LiteSdkVersionParcel extends SafeParcelBase {
    public static final Parcelable.Creator<LiteSdkVersionParcel> CREATOR = new Creator();
    public final String version;

    public LiteSdkVersionParcel(String version) {
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // A null version is left out rather than written, and the reader then returns null.
        SafeParcelWriter.writeString(parcel, 1, this.version, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Reads the field written by writeToParcel; unknown fields are skipped. */
    static final class Creator implements Parcelable.Creator<LiteSdkVersionParcel> {
        @Override
        public LiteSdkVersionParcel createFromParcel(Parcel parcel) {
            // end is the position just past this object and bounds the loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String version = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Only id 1 is taken; a repeated id 1 overwrites the earlier value, so the last
                // one wins.
                if (SafeParcelReader.getFieldId(header) == 1) {
                    version = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading went past end, so a bad field length fails here rather than later.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LiteSdkVersionParcel(version);
        }

        @Override
        public LiteSdkVersionParcel[] newArray(int size) {
            return new LiteSdkVersionParcel[size];
        }
    }
}
