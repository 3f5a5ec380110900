// Stand-in for the ads SDK's parcelable list entry (com.google.android.gms.internal.ads.uq), which
// no registry serves. MobileAdsSettingsProxy reads a typed list of it from a reply parcel
// (uq.CREATOR); no caller reads a member, so an entry carries nothing.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class uq implements Parcelable {
    public static final Parcelable.Creator<uq> CREATOR = new Parcelable.Creator<uq>() {
        @Override
        public uq createFromParcel(Parcel source) {
            return new uq();
        }

        @Override
        public uq[] newArray(int size) {
            return new uq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
