package ipc;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads arguments of the sign-in binder calls: a parcelable behind a presence int, and a check
 * that the request was read to its end.
 */
public final class ParcelCodec {
    /** Read by callers only to make sure this class is loaded; its value means nothing. */
    public static int marker;

    private ParcelCodec() {
    }

    /** The parcelable after a presence int, or null when the int is 0. */
    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Throws BadParcelableException if the request parcel has unread data. */
    public static void checkFullyRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
