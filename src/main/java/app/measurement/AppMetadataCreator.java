/*
 * Reads an AppMetadata back from a parcel in the SafeParcel format. createFromParcel finds the end
 * of the object from its header and then reads field headers in a loop. It switches on each field
 * id to fill one local per field, and once the end is reached it builds the AppMetadata from all
 * the locals. Unknown ids are skipped by their recorded size, and a final check makes sure reading
 * stopped exactly at the object's end.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds an AppMetadata from the numbered fields its writeToParcel writes (ids 2 to 29; 17 and
 * 20 are never written). Fields may arrive in any order; an absent one keeps the default set below,
 * and an absent field 21 leaves consentFlag null.
 */
public final class AppMetadataCreator implements Parcelable.Creator<AppMetadata> {
    /**
     * On success the parcel is left just past this object, so a caller can go on reading what
     * follows it.
     */
    @Override
    public final AppMetadata createFromParcel(Parcel parcel) {
        // The returned value is the data position where this object's fields stop, and the loop
        // below reads until it reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults remain for any field the parcel lacks: null for strings and the list, 0
        // for numbers and false for flags.
        String packageName = null;
        String appInstanceId = null;
        String gmpAppId = null;
        String appVersion = null;
        long firstOpenTime = 0;
        long lastOpenTime = 0;
        String appStoreId = null;
        boolean measurementEnabled = false;
        boolean analyticsEnabled = false;
        long creationTime = 0;
        String timeZoneOffset = null;
        long legacyTimestamp = 0;
        long sessionTimeout = 0;
        int sessionCount = 0;
        boolean adsIdEnabled = false;
        boolean uploadEnabled = false;
        String consentString = null;
        Boolean consentFlag = null;
        long installTime = 0;
        ArrayList eventFilters = null;
        String userId = null;
        String appName = null;
        String appBuild = null;
        String appPackageVersion = null;
        boolean dataCollectionEnabled = false;
        long sessionStartTime = 0;
        // Each pass consumes one field, first its header and then its value, whose size the header
        // records. An id seen twice keeps the later value, because each case overwrites its local.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id comes from the header, and the same header goes to each reader so it knows
            // the field's size.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    appInstanceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    gmpAppId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    appVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    firstOpenTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    lastOpenTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    appStoreId = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    measurementEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    analyticsEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    creationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    timeZoneOffset = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    legacyTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    sessionTimeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    // Field 15 is the only one read as an int; the other numeric fields are longs.
                    sessionCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    adsIdEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    uploadEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    consentString = SafeParcelReader.createString(parcel, header);
                    break;
                case 21:
                    // Read as a Boolean object rather than a primitive, so this field can carry
                    // true, false or null.
                    consentFlag = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    installTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    // The event filters arrive as a list of strings, stored in a raw ArrayList
                    // local.
                    eventFilters = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 24:
                    userId = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    appName = SafeParcelReader.createString(parcel, header);
                    break;
                case 26:
                    appBuild = SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    appPackageVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 28:
                    dataCollectionEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    sessionStartTime = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Ids 17 and 20, and any id not listed, are skipped by the size in their
                    // header, so they never shift the reading of the fields after them.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the reading position is not exactly at the recorded end, so a malformed
        // parcel fails here instead of yielding partly read data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The field-by-field constructor, which stores every value as read.
        return new AppMetadata(packageName, appInstanceId, gmpAppId, appVersion, firstOpenTime,
                lastOpenTime, appStoreId, measurementEnabled, analyticsEnabled,
                creationTime, timeZoneOffset, legacyTimestamp, sessionTimeout,
                sessionCount, adsIdEnabled, uploadEnabled, consentString, consentFlag,
                installTime, eventFilters, userId, appName, appBuild, appPackageVersion,
                dataCollectionEnabled, sessionStartTime);
    }

    @Override
    public final AppMetadata[] newArray(int size) {
        // Entries start as null; the platform fills them when it reads a typed array.
        return new AppMetadata[size];
    }
}
