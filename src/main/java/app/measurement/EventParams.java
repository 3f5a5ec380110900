package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelableBase;

/**
 * The parameters of one event, kept as a Bundle. Parcelled as field 2; read back through
 * EventParamsCreator.
 */
public final class EventParams extends ParcelableBase {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A copy of the parameters. */
    public final Bundle toBundle() {
        return this.bundle == null ? new Bundle() : new Bundle(this.bundle);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.bundle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
