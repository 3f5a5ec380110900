// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls. Its parcel layout is the one the app's creators in
// fitness.parcel read.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A data point as sent between processes: its data source is an index into a list of sources.
 */
public final class RawDataPoint implements Parcelable {
    public static final Parcelable.Creator<RawDataPoint> CREATOR = Creators.of("fitness.parcel.RawDataPointCreator");

    public final long timestampNanos;
    public final long startTimeNanos;
    public final Value[] values;
    public final int dataSourceIndex;
    public final int originalDataSourceIndex;
    public final long rawTimestamp;

    public RawDataPoint(long timestampNanos, long startTimeNanos, Value[] values, int dataSourceIndex,
            int originalDataSourceIndex, long rawTimestamp) {
        this.timestampNanos = timestampNanos;
        this.startTimeNanos = startTimeNanos;
        this.values = values;
        this.dataSourceIndex = dataSourceIndex;
        this.originalDataSourceIndex = originalDataSourceIndex;
        this.rawTimestamp = rawTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, timestampNanos);
        SafeParcelWriter.writeLong(dest, 2, startTimeNanos);
        SafeParcelWriter.writeTypedArray(dest, 3, values, flags, false);
        SafeParcelWriter.writeInt(dest, 4, dataSourceIndex);
        SafeParcelWriter.writeInt(dest, 5, originalDataSourceIndex);
        SafeParcelWriter.writeLong(dest, 6, rawTimestamp);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
