/*
 * Holds a list of strings and a label that arrive as a sign-in result, and writes them into a
 * Parcel in the SafeParcel layout: field 1 is the string list and field 2 is the label.
 * NameListResultCreator reads the same ids back, so the writer and reader must keep these numbers
 * in step. The result reports success or cancellation purely from whether the label is present.
 */
package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;
import com.google.android.gms.signin.internal.zag$ParseException;

import parcelable.ParcelableBase;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class NameListResult extends ParcelableBase implements Result {
    /**
     * Set once in the static block, and left null if constructing the creator throws the caught
     * exception.
     */
    public static final Parcelable.Creator<NameListResult> CREATOR;

    static {
        Parcelable.Creator<NameListResult> creator = null;
        try {
            creator = new NameListResultCreator();
        } catch (zag$ParseException e) {
        }
        CREATOR = creator;
    }

    public final List values;
    public final String label;

    public NameListResult(String label, ArrayList values) {
        this.values = values;
        this.label = label;
    }

    @Override
    public final Status getStatus() {
        try {
            // A non-null label, even an empty one, gives RESULT_SUCCESS, and a null label gives
            // RESULT_CANCELED; the values list plays no part in the status.
            return this.label != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
        } catch (zag$ParseException e) {
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        try {
            int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
            // Passing false means a null list is left out of the parcel rather than written as a
            // null marker, so the reader leaves values null.
            SafeParcelWriter.writeStringList(parcel, 1, this.values, false);
            SafeParcelWriter.writeString(parcel, 2, this.label, false);
            try {
                SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException e) {
            }
        } catch (zag$ParseException e) {
        }
    }
}
