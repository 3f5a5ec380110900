// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls. Its parcel layout is the one the app's creators in
// fitness.parcel read.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * One reading: A is its data source, C its time in nanoseconds, D its values (one per field of
 * the data type), E the source it was first recorded by, or null.
 */
public final class DataPoint implements Parcelable {
    public static final Parcelable.Creator<DataPoint> CREATOR = Creators.of("fitness.parcel.DataPointCreator");

    public final DataSource A;
    public final long C;
    public final long startTimeNanos;
    public final Value[] D;
    public final DataSource E;
    public final long rawTimestamp;

    public DataPoint(DataSource dataSource, long timestampNanos, long startTimeNanos, Value[] values,
            DataSource originalDataSource, long rawTimestamp) {
        this.A = dataSource;
        this.C = timestampNanos;
        this.startTimeNanos = startTimeNanos;
        this.D = values == null ? new Value[0] : values;
        this.E = originalDataSource;
        this.rawTimestamp = rawTimestamp;
    }

    /** The point a raw point stands for, its sources looked up in the given list. */
    public DataPoint(List<DataSource> dataSources, RawDataPoint raw) {
        this(sourceAt(dataSources, raw.dataSourceIndex), raw.timestampNanos, raw.startTimeNanos,
                raw.values, sourceAt(dataSources, raw.originalDataSourceIndex), raw.rawTimestamp);
    }

    private static DataSource sourceAt(List<DataSource> dataSources, int index) {
        return dataSources != null && index >= 0 && index < dataSources.size() ? dataSources.get(index) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, A, flags, false);
        SafeParcelWriter.writeLong(dest, 3, C);
        SafeParcelWriter.writeLong(dest, 4, startTimeNanos);
        SafeParcelWriter.writeTypedArray(dest, 5, D, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, E, flags, false);
        SafeParcelWriter.writeLong(dest, 7, rawTimestamp);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
