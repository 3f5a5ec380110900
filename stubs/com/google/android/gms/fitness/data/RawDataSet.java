// Stand-in: play-services-fitness is not served by any registry here; this is a data set as sent
// between processes. Its parcel holds the source index (1) and the raw points (3).
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw points of one data source, named by its index in a list of sources.
 */
public final class RawDataSet implements Parcelable {
    public static final Parcelable.Creator<RawDataSet> CREATOR = new Parcelable.Creator<RawDataSet>() {
        @Override
        public RawDataSet createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int dataSourceIndex = 0;
            List<RawDataPoint> points = new ArrayList<>();
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        dataSourceIndex = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        points = SafeParcelReader.createTypedList(parcel, header, RawDataPoint.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new RawDataSet(dataSourceIndex, points);
        }

        @Override
        public RawDataSet[] newArray(int size) {
            return new RawDataSet[size];
        }
    };

    public final int dataSourceIndex;
    public final List<RawDataPoint> rawDataPoints;

    public RawDataSet(int dataSourceIndex, List<RawDataPoint> rawDataPoints) {
        this.dataSourceIndex = dataSourceIndex;
        this.rawDataPoints = rawDataPoints;
    }

    /** The data set this stands for, its sources looked up in the given list. */
    public DataSet toDataSet(List<DataSource> dataSources) {
        DataSource source = dataSourceIndex >= 0 && dataSourceIndex < dataSources.size()
                ? dataSources.get(dataSourceIndex) : null;
        return new DataSet(1, source, rawDataPoints, dataSources);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, dataSourceIndex);
        SafeParcelWriter.writeTypedList(dest, 3, rawDataPoints, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
