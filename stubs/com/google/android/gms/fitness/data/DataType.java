// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls. Its parcel layout is the one the app's creators in
// fitness.parcel read.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Collections;
import java.util.List;

/**
 * A kind of fitness data: A is its name, B its fields. W is the step count delta, E the step
 * count delta aggregated over a time bucket.
 */
public final class DataType implements Parcelable {
    public static final Parcelable.Creator<DataType> CREATOR = Creators.of("fitness.parcel.DataTypeCreator");
    public static final DataType W = new DataType("com.google.step_count.delta",
            "https://www.googleapis.com/auth/fitness.activity.read",
            "https://www.googleapis.com/auth/fitness.activity.write",
            Collections.singletonList(Field.FIELD_STEPS));
    public static final DataType E = new DataType("com.google.step_count.delta",
            "https://www.googleapis.com/auth/fitness.activity.read",
            "https://www.googleapis.com/auth/fitness.activity.write",
            Collections.singletonList(Field.FIELD_STEPS));

    public final String A;
    public final List<Field> B;
    public final String readScope;
    public final String writeScope;

    public DataType(String name, String readScope, String writeScope, List<Field> fields) {
        this.A = name;
        this.readScope = readScope;
        this.writeScope = writeScope;
        this.B = fields == null ? Collections.emptyList() : Collections.unmodifiableList(fields);
    }

    @Override
    public String toString() {
        return "DataType{" + A + B + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, A, false);
        SafeParcelWriter.writeTypedList(dest, 2, B, false);
        SafeParcelWriter.writeString(dest, 3, readScope, false);
        SafeParcelWriter.writeString(dest, 4, writeScope, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
