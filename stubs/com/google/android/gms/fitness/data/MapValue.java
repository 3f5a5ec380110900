// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls. Its parcel layout is the one the app's creators in
// fitness.parcel read.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A value in a map field: its format and the value.
 */
public final class MapValue implements Parcelable {
    public static final Parcelable.Creator<MapValue> CREATOR = Creators.of("fitness.parcel.MapValueCreator");

    public final int format;
    public final float value;

    public MapValue(int format, float value) {
        this.format = format;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, format);
        SafeParcelWriter.writeFloat(dest, 2, value);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
