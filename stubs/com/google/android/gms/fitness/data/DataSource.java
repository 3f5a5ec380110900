// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls. Its parcel layout is the one the app's creators in
// fitness.parcel read.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Where fitness data comes from: A is its data type, E its stream identifier
 * (raw or derived, the type, then the application, device and stream name that are known).
 */
public final class DataSource implements Parcelable {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;
    public static final Parcelable.Creator<DataSource> CREATOR = Creators.of("fitness.parcel.DataSourceCreator");

    public final DataType A;
    public final int type;
    public final Device device;
    public final Application application;
    public final String streamName;
    public final String E;

    public DataSource(DataType dataType, int type, Device device, Application application, String streamName) {
        this.A = dataType;
        this.type = type;
        this.device = device;
        this.application = application;
        this.streamName = streamName;
        StringBuilder id = new StringBuilder(type == TYPE_RAW ? "raw" : "derived");
        id.append(':').append(dataType == null ? "" : dataType.A);
        if (application != null) {
            id.append(':').append(application.packageName);
        }
        if (device != null) {
            id.append(':').append(device.getStreamIdentifier());
        }
        if (streamName != null) {
            id.append(':').append(streamName);
        }
        this.E = id.toString();
    }

    @Override
    public String toString() {
        return "DataSource{" + E + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, A, flags, false);
        SafeParcelWriter.writeInt(dest, 3, type);
        SafeParcelWriter.writeParcelable(dest, 4, device, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, application, flags, false);
        SafeParcelWriter.writeString(dest, 6, streamName, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
