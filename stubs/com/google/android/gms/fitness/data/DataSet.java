// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls. Its parcel layout is the one the app's creators in
// fitness.parcel read.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * The data points of one data source: C holds them, raw points resolved against the list of
 * sources they came with.
 */
public final class DataSet implements Parcelable {
    public static final Parcelable.Creator<DataSet> CREATOR = Creators.of("fitness.parcel.DataSetCreator");

    public final int versionCode;
    public final DataSource dataSource;
    public final List<DataPoint> C = new ArrayList<>();
    public final List<DataSource> dataSources;

    public DataSet(int versionCode, DataSource dataSource, List<?> points, List<DataSource> dataSources) {
        this.versionCode = versionCode;
        this.dataSource = dataSource;
        this.dataSources = dataSources == null ? new ArrayList<>() : dataSources;
        if (points != null) {
            for (Object point : points) {
                if (point instanceof DataPoint) {
                    C.add((DataPoint) point);
                } else if (point instanceof RawDataPoint) {
                    C.add(new DataPoint(this.dataSources, (RawDataPoint) point));
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, dataSource, flags, false);
        SafeParcelWriter.writeList(dest, 3, C, false);
        SafeParcelWriter.writeTypedList(dest, 4, dataSources, false);
        SafeParcelWriter.writeInt(dest, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
