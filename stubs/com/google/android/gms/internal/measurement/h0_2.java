// Stand-in for the measurement SDK's parcel helper
// (com.google.android.gms.internal.measurement.h0_2), which no registry serves. Written from its
// callers: typed reads and writes of parcelables and booleans used by the binder proxy and stub,
// the same helpers as the ads SDK's (fe_2) under this SDK's names.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.fe_2;

public final class h0_2 {
    /** The class loader of this stand-in, used when reading parcel contents. */
    public static final ClassLoader a = h0_2.class.getClassLoader();

    private h0_2() {
    }

    /** Reads a parcelable written by c: a presence int, then the object. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return fe_2.a(parcel, creator);
    }

    /** Checks that the request parcel was read to its end. */
    public static void b(Parcel parcel) {
        fe_2.c(parcel);
    }

    /** Writes a parcelable, preceded by a presence int. */
    public static void c(Parcel parcel, Parcelable value) {
        fe_2.d(parcel, value);
    }

    /** Reads a boolean written as an int. */
    public static boolean e(Parcel parcel) {
        return fe_2.g(parcel);
    }
}
