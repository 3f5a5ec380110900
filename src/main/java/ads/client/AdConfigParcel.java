/*
 * Holds eight ad configuration values and writes them in SafeParcel format, each under its own
 * field number, so AdConfigParcelCreator can rebuild the object by matching those numbers. CREATOR
 * ties the class to that creator.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import com.google.android.gms.ads.internal.client.zzu$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdConfigParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new AdConfigParcelCreator();
    /**
     * timestamp and requestInfo are the only non-final fields, so they alone can be reassigned
     * after construction.
     */
    public long timestamp;
    public final String adUnit;
    public final Bundle extras;
    public ResponseInfoParcel requestInfo;
    public final String clickUrl;
    public final String impressionUrl;
    public final String trackingUrl;
    public final String targetUrl;

    public AdConfigParcel(String adUnit,
                         long timestamp,
                         ResponseInfoParcel requestInfo,
                         Bundle extras,
                         String clickUrl,
                         String impressionUrl,
                         String trackingUrl,
                         String targetUrl) {
        this.adUnit = adUnit;
        this.timestamp = timestamp;
        this.requestInfo = requestInfo;
        this.extras = extras;
        this.clickUrl = clickUrl;
        this.impressionUrl = impressionUrl;
        this.trackingUrl = trackingUrl;
        this.targetUrl = targetUrl;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        try {
            // beginObjectHeader returns the position of a length placeholder that
            // finishObjectHeader fills in, so every field must be written between the two calls.
            int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
            // Field numbers 1 to 8 must match the cases in AdConfigParcelCreator; a renumbered
            // field reaches the reader's default branch and is skipped. With the false flag, a
            // null value is left out entirely and the reader keeps its null default.
            SafeParcelWriter.writeString(parcel, 1, adUnit, false);
            SafeParcelWriter.writeLong(parcel, 2, timestamp);
            SafeParcelWriter.writeParcelable(parcel, 3, requestInfo, flags, false);
            SafeParcelWriter.writeBundle(parcel, 4, extras, false);
            SafeParcelWriter.writeString(parcel, 5, clickUrl, false);
            SafeParcelWriter.writeString(parcel, 6, impressionUrl, false);
            SafeParcelWriter.writeString(parcel, 7, trackingUrl, false);
            SafeParcelWriter.writeString(parcel, 8, targetUrl, false);
            try {
                SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException e) {
            }
        } catch (zzu$ArrayOutOfBoundsException e) {
        }
    }
}
