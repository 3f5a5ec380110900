// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls. Its parcel layout is the one the app's creators in
// fitness.parcel read.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One named value of a data type, with its format.
 */
public final class Field implements Parcelable {
    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;
    public static final Parcelable.Creator<Field> CREATOR = Creators.of("fitness.parcel.FieldCreator");
    /** The step count of a step count delta. */
    public static final Field FIELD_STEPS = new Field(FORMAT_INT32, null, "steps");

    public final String name;
    public final int format;
    public final Boolean optional;

    public Field(int format, Boolean optional, String name) {
        this.format = format;
        this.optional = optional;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Field && ((Field) other).name.equals(name) && ((Field) other).format == format;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name + "(" + (format == FORMAT_INT32 ? "i" : "f") + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, name, false);
        SafeParcelWriter.writeInt(dest, 2, format);
        SafeParcelWriter.writeBooleanObject(dest, 3, optional, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
