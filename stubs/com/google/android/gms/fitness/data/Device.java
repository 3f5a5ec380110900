// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls. Its parcel layout is the one the app's creators in
// fitness.parcel read.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The device that recorded fitness data.
 */
public final class Device implements Parcelable {
    public static final Parcelable.Creator<Device> CREATOR = Creators.of("fitness.parcel.DeviceCreator");

    public final int type;
    public final int platformType;
    public final String manufacturer;
    public final String model;
    public final String uid;

    public Device(int type, int platformType, String manufacturer, String model, String uid) {
        this.type = type;
        this.platformType = platformType;
        this.manufacturer = manufacturer;
        this.model = model;
        this.uid = uid;
    }

    /** manufacturer:model:uid */
    public String getStreamIdentifier() {
        return manufacturer + ":" + model + ":" + uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, manufacturer, false);
        SafeParcelWriter.writeString(dest, 2, model, false);
        SafeParcelWriter.writeString(dest, 4, uid, false);
        SafeParcelWriter.writeInt(dest, 5, type);
        SafeParcelWriter.writeInt(dest, 6, platformType);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
