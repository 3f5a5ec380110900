// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls. Its parcel layout is the one the app's creators in
// fitness.parcel read.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A time bucket of aggregated data as sent between processes.
 */
public final class RawBucket implements Parcelable {
    public static final Parcelable.Creator<RawBucket> CREATOR = Creators.of("fitness.parcel.RawBucketCreator");

    public final long startTimeMillis;
    public final long endTimeMillis;
    public final Session session;
    public final int activity;
    public final List<RawDataSet> dataSets;
    public final int bucketType;

    public RawBucket(long startTimeMillis, long endTimeMillis, Session session, int activity,
            List<RawDataSet> dataSets, int bucketType) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.session = session;
        this.activity = activity;
        this.dataSets = dataSets;
        this.bucketType = bucketType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, startTimeMillis);
        SafeParcelWriter.writeLong(dest, 2, endTimeMillis);
        SafeParcelWriter.writeParcelable(dest, 3, session, flags, false);
        SafeParcelWriter.writeInt(dest, 4, activity);
        SafeParcelWriter.writeTypedList(dest, 5, dataSets, false);
        SafeParcelWriter.writeInt(dest, 6, bucketType);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
