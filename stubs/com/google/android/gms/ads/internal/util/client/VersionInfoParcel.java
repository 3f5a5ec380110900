// Stand-in for the ads SDK's version info
// (com.google.android.gms.ads.internal.util.client.VersionInfoParcel), which the served
// play-services-ads classes name but whose library (play-services-ads-api) is not on the class
// path: only whether the SDK runs from the client jar, written to and read from a parcel.
package com.google.android.gms.ads.internal.util.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionInfoParcel extends AbstractSafeParcelable {
    public final boolean isClientJar;

    public VersionInfoParcel(boolean isClientJar) {
        this.isClientJar = isClientJar;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(isClientJar ? 1 : 0);
    }

    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new Parcelable.Creator<VersionInfoParcel>() {
        @Override
        public VersionInfoParcel createFromParcel(Parcel in) {
            return new VersionInfoParcel(in.readInt() != 0);
        }

        @Override
        public VersionInfoParcel[] newArray(int size) {
            return new VersionInfoParcel[size];
        }
    };
}
