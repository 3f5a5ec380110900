/*
 * Holds one app's measurement settings and identifiers as an immutable value and writes them into
 * a Parcel in SafeParcel form. The first constructor builds an instance from caller values: it
 * turns an empty instance id into null and fixes the legacy timestamp at 0 and the user id at
 * null. The second constructor stores every argument as given. writeToParcel emits each field
 * under a fixed numeric id from 2 to 29, and the CREATOR built in the static block is the
 * Parcelable entry point for reading instances back.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;
import com.google.android.gms.measurement.internal.zzq$ParseException;

import java.util.ArrayList;
import java.util.List;

import parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppMetadata extends ParcelableBase {
    /**
     * Assigned once during class initialization; Android looks up this static field to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR;
    public final boolean adsIdEnabled;
    public final String appBuild;
    public final String appInstanceId;
    public final String appName;
    public final String appPackageVersion;
    public final String appStoreId;
    public final String appVersion;
    public final boolean dataCollectionEnabled;
    public final long firstOpenTime;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public final Boolean consentFlag;
    public final String consentString;
    public final long creationTime;
    public final long sessionStartTime;
    /**
     * Raw list written with writeStringList under field 23, so its elements are expected to be
     * strings.
     */
    public final List eventFilters;
    /**
     * Always 0 when built through the first constructor; only the second constructor sets it, and
     * it is written as field 13 either way.
     */
    @Deprecated
    public final long legacyTimestamp;
    public final String gmpAppId;
    public final long installTime;
    public final long lastOpenTime;
    public final boolean measurementEnabled;
    public final boolean analyticsEnabled;
    public final String timeZoneOffset;
    public final long sessionTimeout;
    public final String packageName;
    public final int sessionCount;
    public final boolean uploadEnabled;
    public final String userId;

    static {
        try {
            CREATOR = new AppMetadataCreator();
        } catch (zzq$ParseException e) {
            // Rethrowing from a static initializer fails class initialization, so the class cannot
            // be used after this.
            throw e;
        }
    }

    /**
     * An empty or null instance id is stored as null. For example, "" becomes null, and field 3 is
     * then left out of the parcel because it is written with writeNull false. userId is always
     * null and legacyTimestamp always 0 here, whatever the caller has.
     */
    public AppMetadata(String str, String str2, String str3, long j, String str4, long j2, long j3, String str5, boolean z, boolean z2, String str6, long j4, int i, boolean z3, boolean z4, String str7, Boolean bool, long j5, List list, String str8, String str9, String str10, boolean z5, long j6) {
        q7.n_2.f(str);
        this.packageName = str;
        this.appInstanceId = true == TextUtils.isEmpty(str2) ? null : str2;
        this.gmpAppId = str3;
        this.creationTime = j;
        this.appVersion = str4;
        this.firstOpenTime = j2;
        this.lastOpenTime = j3;
        this.appStoreId = str5;
        this.measurementEnabled = z;
        this.analyticsEnabled = z2;
        this.timeZoneOffset = str6;
        this.legacyTimestamp = 0;
        this.sessionTimeout = j4;
        this.sessionCount = i;
        this.adsIdEnabled = z3;
        this.uploadEnabled = z4;
        this.consentString = str7;
        this.consentFlag = bool;
        this.installTime = j5;
        this.eventFilters = list;
        this.userId = null;
        this.appName = str8;
        this.appBuild = str9;
        this.appPackageVersion = str10;
        this.dataCollectionEnabled = z5;
        this.sessionStartTime = j6;
    }

    /**
     * Stores every argument unchanged, including userId and legacyTimestamp. The parameter order
     * differs from the other constructor: the fourth argument is appVersion, the next two longs
     * are first and last open time, and creationTime is the tenth argument, so callers must follow
     * this order exactly.
     */
    public AppMetadata(String str, String str2, String str3, String str4, long j, long j2, String str5, boolean z, boolean z2, long j3, String str6, long j4, long j5, int i, boolean z3, boolean z4, String str7, Boolean bool, long j6, ArrayList arrayList, String str8, String str9, String str10, String str11, boolean z5, long j7) {
        this.packageName = str;
        this.appInstanceId = str2;
        this.gmpAppId = str3;
        this.creationTime = j3;
        this.appVersion = str4;
        this.firstOpenTime = j;
        this.lastOpenTime = j2;
        this.appStoreId = str5;
        this.measurementEnabled = z;
        this.analyticsEnabled = z2;
        this.timeZoneOffset = str6;
        this.legacyTimestamp = j4;
        this.sessionTimeout = j5;
        this.sessionCount = i;
        this.adsIdEnabled = z3;
        this.uploadEnabled = z4;
        this.consentString = str7;
        this.consentFlag = bool;
        this.installTime = j6;
        this.eventFilters = arrayList;
        this.userId = str8;
        this.appName = str9;
        this.appBuild = str10;
        this.appPackageVersion = str11;
        this.dataCollectionEnabled = z5;
        this.sessionStartTime = j7;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        try {
            // Reserves the object header and keeps its position, so that finishObjectHeader can
            // fill in the total size once every field is written.
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            // With writeNull false, a null string is skipped entirely, and the reader sees the
            // field as absent rather than as an explicit null.
            SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
            SafeParcelWriter.writeString(parcel, 3, this.appInstanceId, false);
            SafeParcelWriter.writeString(parcel, 4, this.gmpAppId, false);
            SafeParcelWriter.writeString(parcel, 5, this.appVersion, false);
            SafeParcelWriter.writeLong(parcel, 6, this.firstOpenTime);
            SafeParcelWriter.writeLong(parcel, 7, this.lastOpenTime);
            SafeParcelWriter.writeString(parcel, 8, this.appStoreId, false);
            SafeParcelWriter.writeBoolean(parcel, 9, this.measurementEnabled);
            SafeParcelWriter.writeBoolean(parcel, 10, this.analyticsEnabled);
            SafeParcelWriter.writeLong(parcel, 11, this.creationTime);
            SafeParcelWriter.writeString(parcel, 12, this.timeZoneOffset, false);
            SafeParcelWriter.writeLong(parcel, 13, this.legacyTimestamp);
            SafeParcelWriter.writeLong(parcel, 14, this.sessionTimeout);
            SafeParcelWriter.writeInt(parcel, 15, this.sessionCount);
            SafeParcelWriter.writeBoolean(parcel, 16, this.adsIdEnabled);
            // Ids 17 and 20 are never written. The ids are the wire contract with the reader and
            // must not be renumbered.
            SafeParcelWriter.writeBoolean(parcel, 18, this.uploadEnabled);
            SafeParcelWriter.writeString(parcel, 19, this.consentString, false);
            // Field 21 appears only when the flag is set; a null consentFlag produces no field at
            // all.
            Boolean bool = this.consentFlag;
            if (bool != null) {
                try {
                    SafeParcelWriter.writeBooleanObject(parcel, 21, bool, false);
                } catch (SafeParcelWriter$ArrayOutOfBoundsException e2) {
                }
            }
            SafeParcelWriter.writeLong(parcel, 22, this.installTime);
            SafeParcelWriter.writeStringList(parcel, 23, this.eventFilters, false);
            SafeParcelWriter.writeString(parcel, 24, this.userId, false);
            SafeParcelWriter.writeString(parcel, 25, this.appName, false);
            SafeParcelWriter.writeString(parcel, 26, this.appBuild, false);
            SafeParcelWriter.writeString(parcel, 27, this.appPackageVersion, false);
            SafeParcelWriter.writeBoolean(parcel, 28, this.dataCollectionEnabled);
            SafeParcelWriter.writeLong(parcel, 29, this.sessionStartTime);
            try {
                // Must run last, because it writes the final size into the header reserved at
                // start; fields written after it would fall outside the object.
                SafeParcelWriter.finishObjectHeader(parcel, start);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException e3) {
            }
        } catch (zzq$ParseException ignored) {
        }
    }
}
