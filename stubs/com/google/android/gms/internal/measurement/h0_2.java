// Stand-in for the measurement SDK's parcel helper
// (com.google.android.gms.internal.measurement.h0_2), which no registry serves. Written from its
// callers: typed reads and writes of parcelables and booleans used by the binder proxy and stub.
package com.google.android.gms.internal.measurement;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class h0_2 {
    /** The class loader of this stand-in, used when reading parcel contents. */
    public static final ClassLoader a = h0_2.class.getClassLoader();

    private h0_2() {
    }

    /** Reads a parcelable written by c: a presence int, then the object. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Checks that the request parcel was read to its end. */
    public static void b(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a parcelable, preceded by a presence int. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Reads a boolean written as an int. */
    public static boolean e(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
