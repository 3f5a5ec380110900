// Stand-in for the ads SDK's parcel helper (com.google.android.gms.internal.ads.fe_2), which no
// registry serves. Written from its callers: typed reads and writes of parcelables, binders and
// booleans used by the binder proxies and stubs.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class fe_2 {
    /** The class loader of this stand-in, used when reading parcel contents. */
    public static final ClassLoader a = fe_2.class.getClassLoader();

    private fe_2() {
    }

    /** Reads a parcelable written by d/e: a presence int, then the object. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Checks that the request parcel was read to its end. */
    public static void c(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a parcelable argument, preceded by a presence int. */
    public static void d(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes a parcelable return value, preceded by a presence int. */
    public static void e(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    /** Writes an interface as a strong binder (null for a null interface). */
    public static void f(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Reads a boolean written as an int. */
    public static boolean g(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
